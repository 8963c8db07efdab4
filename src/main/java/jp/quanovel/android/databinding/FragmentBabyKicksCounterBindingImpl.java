/*
 * Binds the counter layout to a BabyKicksCounterViewModel2: the constructor collects views from
 * the inflated tree, setViewModel registers the model as observed local field 0, and
 * property-change callbacks turn property ids into bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, reads only the view-model getters whose bits are set, and
 * pushes the values into the image, texts, text colour and click listeners. Bit 0x40 stands for a
 * full refresh and bit 0x1 for a new view model; both are in every mask, so either one rebinds
 * every view.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public class FragmentBabyKicksCounterBindingImpl extends FragmentBabyKicksCounterBinding {

    /**
     * No included layouts, so mapBindings resolves only tagged views and the id-mapped ones below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // counter_info and warning are found by id, and they fill slots 10 and 11. Adding another
        // id-mapped view needs a free slot and a larger count in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.counter_info, 10);
        sViewsWithIds.put(R.id.warning, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.Button plusButton;
    @NonNull
    private final android.widget.Button minusButton;
    @NonNull
    private final android.widget.LinearLayout countContainer;
    /**
     * Each listener object is created on the first bind with a non-null view model and then
     * reused; later rebinds only swap the model it forwards to.
     */
    private DecrementClickListener mDecrementClickListener;
    private CounterInfoClickListener mCounterInfoClickListener;
    private HistoryClickListener mHistoryClickListener;
    private IncrementClickListener mIncrementClickListener;
    private ResetClickListener mResetClickListener;

    public FragmentBabyKicksCounterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed to mapBindings must cover every index the private constructor reads, 0
        // through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 9 come from binding tags in the layout and 10 to 11 from sViewsWithIds. The
     * setTag calls below on imageView, titleView, actionButton and secondLayout rely on super
     * having assigned those fields. The 1 passed to super is the count of observed local fields,
     * matching the single slot used by updateRegistration(0, ...).
     */
    private FragmentBabyKicksCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Clears the tag that mapBindings read to locate each view; the id-mapped counterInfo and
        // warning are left as they are.
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.plusButton = (android.widget.Button) bindings[7];
        this.plusButton.setTag(null);
        this.minusButton = (android.widget.Button) bindings[8];
        this.minusButton.setTag(null);
        this.countContainer = (android.widget.LinearLayout) bindings[9];
        this.countContainer.setTag(null);
        this.actionButton.setTag(null);
        this.secondLayout.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll then schedules the first full
        // bind through flag 0x40.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone matches every mask in executeBindings, so
                // any narrower pending bits are covered by the full rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any flag is set until executeBindings clears mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel2 ViewModel) {
        // Registers the observer on this model under local field 0, so its later property changes
        // arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model re-reads every getter and rewires every
            // listener on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with property id 220, then asks for a rebind so the
        // new model reaches the views.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered; any other id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return updateDirtyFlag((jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel2) object, fieldId);
        }
        return false;
    }
    /**
     * Maps one property id to one dirty bit, and returning true tells the base class a rebind is
     * needed. For example, fieldId 86 sets 0x8, which only the 0x49 mask matches, so
     * executeBindings re-reads getElapsedText and updates subtitleText alone. Unknown ids return
     * false and leave the flags unchanged.
     */
    private boolean updateDirtyFlag(jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel2 ViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }

        // title
        if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // imageDrawable
        if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // subtitle
        if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // recordText
        if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // recordTextColor
        if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null: null texts, drawable and listeners, and
        // colour 0, which the views then receive as they are.
        int recordTextColorViewModelGetRecordTextColor = 0;
        android.graphics.drawable.Drawable imageDrawableViewModelGetImageDrawable = null;
        DecrementClickListener viewModelOnMinusClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitle = null;
        CounterInfoClickListener viewModelOnCountClickedAndroidViewViewOnClickListener = null;
        HistoryClickListener viewModelOnRecordClickedAndroidViewViewOnClickListener = null;
        IncrementClickListener viewModelOnPlusClickedAndroidViewViewOnClickListener = null;
        ResetClickListener viewModelOnSaveClickedAndroidViewViewOnClickListener = null;
        // Read once into a local, so every getter in this pass uses the same model even if
        // mViewModel is replaced meanwhile.
        jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel2 viewModel = mViewModel;
        java.lang.String viewModelRecordText = null;
        java.lang.String viewModelSubtitle = null;

        // 0x7f covers bits 0 to 6, so this block runs whenever any flag is set; each inner mask is
        // 0x40 and 0x1 plus at most one property bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listeners depend only on the model itself, so no single property change rewires
            // them. setCounter returns null for a null model, which leaves the views with no click
            // listener.
            if ((dirtyFlags & 0x41L) != 0) {

                    // read viewModel == null ? null : viewModel::onDecrementClick
                    viewModelOnMinusClickedAndroidViewViewOnClickListener = (((viewModel) == null) ? (null) : (mDecrementClickListener == null ? (mDecrementClickListener = new FragmentBabyKicksCounterBindingImpl.DecrementClickListener()) : mDecrementClickListener).setCounter(viewModel));
                    // read viewModel == null ? null : viewModel::onCountClicked
                    viewModelOnCountClickedAndroidViewViewOnClickListener = (((viewModel) == null) ? (null) : (mCounterInfoClickListener == null ? (mCounterInfoClickListener = new FragmentBabyKicksCounterBindingImpl.CounterInfoClickListener()) : mCounterInfoClickListener).setCounter(viewModel));
                    // read viewModel == null ? null : viewModel::onRecordClicked
                    viewModelOnRecordClickedAndroidViewViewOnClickListener = (((viewModel) == null) ? (null) : (mHistoryClickListener == null ? (mHistoryClickListener = new FragmentBabyKicksCounterBindingImpl.HistoryClickListener()) : mHistoryClickListener).setCounter(viewModel));
                    // read viewModel == null ? null : viewModel::onIncrementClick
                    viewModelOnPlusClickedAndroidViewViewOnClickListener = (((viewModel) == null) ? (null) : (mIncrementClickListener == null ? (mIncrementClickListener = new FragmentBabyKicksCounterBindingImpl.IncrementClickListener()) : mIncrementClickListener).setCounter(viewModel));
                    // read viewModel == null ? null : viewModel::onSaveClicked
                    viewModelOnSaveClickedAndroidViewViewOnClickListener = (((viewModel) == null) ? (null) : (mResetClickListener == null ? (mResetClickListener = new FragmentBabyKicksCounterBindingImpl.ResetClickListener()) : mResetClickListener).setCounter(viewModel));
            }
            // Bit 0x8 selects getElapsedText, shown later in subtitleText.
            if ((dirtyFlags & 0x49L) != 0) {

                    // read viewModel == null ? null : viewModel.subtitle
                    viewModelSubtitle = ((viewModel) == null) ? (null) : viewModel.getElapsedText();
            }
            // Bit 0x10 selects getCountText, shown later in titleView.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read viewModel == null ? null : viewModel.countText
                    viewModelRecordText = ((viewModel) == null) ? (null) : viewModel.getCountText();
            }
            // Bit 0x20 selects getCountTextColor; a null model yields colour 0.
            if ((dirtyFlags & 0x61L) != 0) {


                    // read viewModel == null ? null : viewModel.countTextColor
                    recordTextColorViewModelGetRecordTextColor = ((viewModel) == null) ? (0) : viewModel.getCountTextColor();
            }
            // Bit 0x4 selects getCountDrawable for imageView.
            if ((dirtyFlags & 0x45L) != 0) {


                    // read viewModel == null ? null : viewModel.countDrawable
                    imageDrawableViewModelGetImageDrawable = ((viewModel) == null) ? (null) : viewModel.getCountDrawable();
            }
            // Bit 0x2 selects getDateText for titleText.
            if ((dirtyFlags & 0x43L) != 0) {


                    // read viewModel == null ? null : viewModel.title
                    viewModelTitle = ((viewModel) == null) ? (null) : viewModel.getDateText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {

            // Each view write repeats the mask of the value it uses, so a view is touched only
            // when that value was re-read above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, imageDrawableViewModelGetImageDrawable);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // titleView takes both the count text and, below, the count colour; the two bits
            // update on their own, so a colour-only change leaves the text as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelRecordText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.titleView.setTextColor(recordTextColorViewModelGetRecordTextColor);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // plusButton calls onIncrementClick, minusButton onDecrementClick, countContainer
            // onCounterInfoClick, actionButton onHistoryClick and secondLayout onResetClick, each
            // through its own listener class.
            this.plusButton.setOnClickListener(viewModelOnPlusClickedAndroidViewViewOnClickListener);
            this.minusButton.setOnClickListener(viewModelOnMinusClickedAndroidViewViewOnClickListener);
            this.countContainer.setOnClickListener(viewModelOnCountClickedAndroidViewViewOnClickListener);
            this.actionButton.setOnClickListener(viewModelOnRecordClickedAndroidViewViewOnClickListener);
            this.secondLayout.setOnClickListener(viewModelOnSaveClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DecrementClickListener implements android.view.View.OnClickListener{
        /**
         * The model clicks are forwarded to; setCounter replaces it on each rebind.
         */
        private jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel2 value;
        /**
         * Returning null for a null model lets executeBindings pass the result straight to
         * setOnClickListener, clearing the handler instead of attaching one with no model to call.
         */
        public DecrementClickListener setCounter(jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on setCounter having stored a non-null model, since executeBindings attaches
            // this listener only in that case.
            this.value.onDecrementClick(view); 
        }
    }
    /**
     * Same contract as DecrementClickListener, forwarding to onCounterInfoClick.
     */
    public static class CounterInfoClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel2 value;
        public CounterInfoClickListener setCounter(jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCounterInfoClick(view); 
        }
    }
    /**
     * Same contract as DecrementClickListener, forwarding to onHistoryClick. It is attached to
     * actionButton.
     */
    public static class HistoryClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel2 value;
        public HistoryClickListener setCounter(jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onHistoryClick(view); 
        }
    }
    /**
     * Same contract as DecrementClickListener, forwarding to onIncrementClick.
     */
    public static class IncrementClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel2 value;
        public IncrementClickListener setCounter(jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // plusButton's handler; each click passes the clicked view to onIncrementClick.
            this.value.onIncrementClick(view); 
        }
    }
    /**
     * Same contract as DecrementClickListener, forwarding to onResetClick. It is attached to
     * secondLayout.
     */
    public static class ResetClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel2 value;
        public ResetClickListener setCounter(jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onResetClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.imageDrawable
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel.recordText
        flag 5 (0x20L): viewModel.recordTextColor
        flag 6 (0x40L): null
    flag mapping end*/
}
