/*
 * Binds a BmiCheckViewModel to the BMI check screen. It sets three strings on text views, gives
 * one visibility value to a spacer and a status text, and attaches five click listeners that
 * forward to the model. Property callbacks and setViewModel only set bits in dirtyFlags under the
 * instance lock. executeBindings later takes and clears those bits in one step and refreshes only
 * the views whose mask overlaps them. The constructor maps the inflated hierarchy into fixed
 * slots, passes the four image views to the superclass, and calls invalidateAll so that the first
 * pass updates every view.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiCheckViewModel;

public class FragmentBmiCheckBindingImpl extends FragmentBmiCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps the ids of four image views to slots 10 to 13 of the array that mapBindings fills;
        // the private constructor casts exactly those slots to ImageView for the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.imageView4, 13);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final Space spacer;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final Button closeButton;
    @NonNull
    private final LinearLayout optionTwoLayout;
    @NonNull
    private final LinearLayout optionOneLayout;
    @NonNull
    private final LinearLayout optionThreeLayout;
    @NonNull
    private final LinearLayout optionFourLayout;
    // variables
    @Nullable
    private CloseClickListener closeListener;
    @Nullable
    private Answer1ClickListener answer1Listener;
    @Nullable
    private Answer2ClickListener answer2Listener;
    @Nullable
    private Answer3ClickListener answer3Listener;
    @Nullable
    private Answer4ClickListener answer4Listener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long dirtyFlags = -1;

    public FragmentBmiCheckBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: slots 0 to 9 hold the views stored in fields here, and 10 to 13
        // hold the id-mapped image views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // Each observed property of the view model marks its own dirty bit.
    private boolean onDataFieldChange(@Nullable BmiCheckViewModel data, int fieldId) {
        // Field 0 stands for the model as a whole and sets the same bit as setViewModel; every
        // mask in executeBindings contains 0x1, so all views refresh.
        if (fieldId == 0) {
            synchronized(FragmentBmiCheckBindingImpl.this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true reports the change as handled, so a rebind is scheduled.
            return true;
        }
        else if (fieldId == 23) {
            // Locks the same monitor that executeBindings and invalidateAll use, so a bit set
            // while a pass is clearing the flags stays set for the following pass.
            synchronized(FragmentBmiCheckBindingImpl.this) {
                // Bit 0x2 lies only in mask 0x23, which re-reads bmiText into labelText.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(FragmentBmiCheckBindingImpl.this) {
                // Bit 0x4 lies only in mask 0x25, which re-reads styleLabel into valueText.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(FragmentBmiCheckBindingImpl.this) {
                // Bit 0x8 lies only in mask 0x29, which re-reads resultVisibility for spacer and
                // statusText.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(FragmentBmiCheckBindingImpl.this) {
                // Bit 0x10 lies only in mask 0x31, which re-reads styleComment into statusText.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id sets no bit and returns false, so it causes no refresh.
        return false;
    }

    /**
     * Any nonzero bit, including the initial all-ones value, means executeBindings still has work
     * to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 is in every mask, so the next pass refreshes all
                // views and listeners whatever bits were pending.
                dirtyFlags = 0x20L;
        }
        // Only schedules executeBindings; it does not run the pass here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists (the count 1 given to the superclass) and setViewModel
        // registers it; any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onDataFieldChange((BmiCheckViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BmiCheckViewModel data) {
        // Moves observation to the new model, so its property changes reach onFieldChange under
        // local id 0.
        updateRegistration(0, data);
        this.viewModel = data;
        synchronized(this) {
            // Sets 0x1 because every mask includes it, so all reads and listener assignments run
            // again for the new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        // Only requests a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay when data is null: both texts become null, both visibility calls get
        // 0 (View.VISIBLE) and every listener is set to null.
        int dataResultVisibility = 0;
        String dataStyleLabel = null;
        String dataBmiText = null;
        // Read once, so every view in this pass is filled from the same model.
        BmiCheckViewModel data = this.viewModel;
        String dataStyleComment = null;
        @Nullable FragmentBmiCheckBindingImpl.Answer1ClickListener dataOnAnswer1ClickAndroidViewViewOnClickListener = null;
        @Nullable FragmentBmiCheckBindingImpl.CloseClickListener dataOnCloseClickAndroidViewViewOnClickListener = null;
        @Nullable FragmentBmiCheckBindingImpl.Answer4ClickListener dataOnAnswer4ClickAndroidViewViewOnClickListener = null;
        @Nullable FragmentBmiCheckBindingImpl.Answer2ClickListener dataOnAnswer2ClickAndroidViewViewOnClickListener = null;
        @Nullable FragmentBmiCheckBindingImpl.Answer3ClickListener dataOnAnswer3ClickAndroidViewViewOnClickListener = null;

        // Bit key: 0x1 is the whole model (field 0 or setViewModel), 0x2 field 23, 0x4 field 196,
        // 0x8 field 47, 0x10 field 46 and 0x20 invalidateAll; 0x3f is their union, so any pending
        // bit enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Example: a change to field 196 leaves the flags at 0x4. 0x4 & 0x25 is nonzero,
                // so only styleLabel is read. 0x4 & 0x29 is zero, so resultVisibility keeps its
                // default and its setter is skipped.
                if ((dirtyFlags & 0x25L) != 0) {
                        if (data != null) {
                            // read data.styleLabel
                            dataStyleLabel = data.getStyleLabel();
                        }
                }
                // Listeners depend only on the model reference, so they refresh on 0x1 or 0x20 and
                // never on a single field change.
                if ((dirtyFlags & 0x21L) != 0) {
                        if (data != null) {
                            // Each listener is created once and kept in a field; setData points it
                            // at the current model, so later passes reuse the same object.
                            if (answer2Listener == null) {
                                answer2Listener = new FragmentBmiCheckBindingImpl.Answer2ClickListener();
                            }
                            dataOnAnswer2ClickAndroidViewViewOnClickListener = answer2Listener.setData(data);
                            if (answer3Listener == null) {
                                answer3Listener = new FragmentBmiCheckBindingImpl.Answer3ClickListener();
                            }
                            dataOnAnswer3ClickAndroidViewViewOnClickListener = answer3Listener.setData(data);
                            if (answer4Listener == null) {
                                answer4Listener = new FragmentBmiCheckBindingImpl.Answer4ClickListener();
                            }
                            dataOnAnswer4ClickAndroidViewViewOnClickListener = answer4Listener.setData(data);
                            if (closeListener == null) {
                                closeListener = new FragmentBmiCheckBindingImpl.CloseClickListener();
                            }
                            dataOnCloseClickAndroidViewViewOnClickListener = closeListener.setData(data);
                            if (answer1Listener == null) {
                                answer1Listener = new FragmentBmiCheckBindingImpl.Answer1ClickListener();
                            }
                            dataOnAnswer1ClickAndroidViewViewOnClickListener = answer1Listener.setData(data);
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (data != null) {
                            // read data.resultVisibility
                            dataResultVisibility = data.getResultVisibility();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (data != null) {
                            // read data.styleComment
                            dataStyleComment = data.getStyleComment();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        if (data != null) {
                            // read data.bmiText
                            dataBmiText = data.getBmiText();
                        }
                }
        }
        // The setters reuse the read masks, so a view is touched only in a pass that read its
        // value.
        if ((dirtyFlags & 0x23L) != 0) {
                TextViewBindingAdapter.setText(this.labelText, dataBmiText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                TextViewBindingAdapter.setText(this.valueText, dataStyleLabel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                this.spacer.setVisibility(dataResultVisibility);
                // spacer and statusText share one visibility value.
                this.statusText.setVisibility(dataResultVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // statusText gets its visibility under 0x29 and its text under 0x31, so either can
                // update without the other.
                TextViewBindingAdapter.setText(this.statusText, dataStyleComment);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // With a null model these calls receive null, which removes the earlier click
                // handling.
                this.closeButton.setOnClickListener(dataOnCloseClickAndroidViewViewOnClickListener);
                // Listeners go by slot: answer 1 goes to optionTwoLayout, answer 2 to
                // optionOneLayout, and answers 3 and 4 to their namesakes.
                this.optionTwoLayout.setOnClickListener(dataOnAnswer1ClickAndroidViewViewOnClickListener);
                this.optionOneLayout.setOnClickListener(dataOnAnswer2ClickAndroidViewViewOnClickListener);
                this.optionThreeLayout.setOnClickListener(dataOnAnswer3ClickAndroidViewViewOnClickListener);
                this.optionFourLayout.setOnClickListener(dataOnAnswer4ClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class Answer1ClickListener implements android.view.View.OnClickListener{
        private BmiCheckViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener. Otherwise it returns this
         * same instance, whose onClick forwards to onAnswer1Click on the stored model.
         */
        public Answer1ClickListener setData(BmiCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAnswer1Click(arg0);
        }
    }    public static class CloseClickListener implements android.view.View.OnClickListener{
        private BmiCheckViewModel value;
        /**
         * Same pattern as Answer1ClickListener, forwarding to onCloseClick.
         */
        public CloseClickListener setData(BmiCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }    public static class Answer4ClickListener implements android.view.View.OnClickListener{
        private BmiCheckViewModel value;
        /**
         * Same pattern, forwarding to onAnswer4Click.
         */
        public Answer4ClickListener setData(BmiCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAnswer4Click(arg0);
        }
    }    public static class Answer3ClickListener implements android.view.View.OnClickListener{
        private BmiCheckViewModel value;
        /**
         * Same pattern, forwarding to onAnswer3Click.
         */
        public Answer3ClickListener setData(BmiCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAnswer3Click(arg0);
        }
    }    public static class Answer2ClickListener implements android.view.View.OnClickListener{
        private BmiCheckViewModel value;
        /**
         * Same pattern, forwarding to onAnswer2Click.
         */
        public Answer2ClickListener setData(BmiCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAnswer2Click(arg0);
        }
    }

    /**
     * bindings is the slot array from mapBindings: slots 0 to 9 are cast to the view types of the
     * fields below, and slots 10 to 13 go to the superclass.
     */
    private FragmentBmiCheckBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 1 is the number of observable local fields; setViewModel uses slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Each bound view's tag is cleared once the view has been stored in its field.
        this.scrollView.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        this.spacer = (android.widget.Space) bindings[3];
        this.spacer.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.closeButton = (android.widget.Button) bindings[5];
        this.closeButton.setTag(null);
        this.optionTwoLayout = (android.widget.LinearLayout) bindings[6];
        this.optionTwoLayout.setTag(null);
        this.optionOneLayout = (android.widget.LinearLayout) bindings[7];
        this.optionOneLayout.setTag(null);
        this.optionThreeLayout = (android.widget.LinearLayout) bindings[8];
        this.optionThreeLayout.setTag(null);
        this.optionFourLayout = (android.widget.LinearLayout) bindings[9];
        this.optionFourLayout.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Comes after every field is assigned because the scheduled first pass uses all of them.
        invalidateAll();
    }
}
