/*
 * Connects the dialog's views to a BodyWeightInitialViewModel. Three buttons call the model's
 * cancel, save and close handlers, and the BodyDataEditView both shows the weight text and writes
 * edits back to it. The save button is enabled only while the model reports isValid. Changes reach
 * the views through the bit set mDirtyFlags: setItem and the model's property notifications set
 * bits, and executeBindings takes and clears them under the lock, then refreshes only the views
 * whose bits are set. Bit 3 is set only by invalidateAll, so a full rebind touches every view and
 * is the only case that installs the text watcher.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.BodyDataEditView;
import jp.quanovel.android.l.a.initialweight.BodyWeightInitialViewModel;

public class FragmentBodyWeightManagementInitialBodyWeightSettingDialogBindingImpl extends FragmentBodyWeightManagementInitialBodyWeightSettingDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the views that have no binding expressions their slots in the mapBindings array:
        // content 5, textView2 6 and textView 7. The constructor reads slots 0 to 4 as the root
        // layout and the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.textView, 7);
    }
    // views
    @NonNull
    private final LinearLayout mRootView;
    @NonNull
    private final ImageButton mImageButton;
    // variables
    @Nullable
    private BodyDataEditOnClickListenerU mOnClickListener1;
    @Nullable
    private BodyDataEditOnClickListenerT mOnClickListener2;
    @Nullable
    private BodyDataEditOnClickListenerV mOnClickListener3;
    /**
     * This is the two-way path back from the view. When the edit view's text changes, it reads the
     * text as a string and passes it to setWeightText. If no view model is set, the edit is not
     * stored anywhere.
     */
    private androidx.databinding.InverseBindingListener mInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weightText
            //         is viewModel.setWeightText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mBodyDataEditView);
            // localize variables for thread safety
            // viewModel
            jp.quanovel.android.l.a.initialweight.BodyWeightInitialViewModel viewModel = FragmentBodyWeightManagementInitialBodyWeightSettingDialogBindingImpl.this.viewModel;
            // viewModel.setWeightText((java.lang.String) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setWeightText(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts as all ones so hasPendingBindings is true from the start. The constructor's
     * invalidateAll then narrows it to bit 3. Bits: 0 is a new model or field id 0, 1 is field id
     * 32, 2 is field id 111, and 3 is a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final Button mFirstButton;
    @NonNull
    private final BodyDataEditView mBodyDataEditView;
    @NonNull
    private final Button mSecondButton;

    public FragmentBodyWeightManagementInitialBodyWeightSettingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 8 view slots, with sViewsWithIds supplying slots 5 to
        // 7, and hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBodyWeightManagementInitialBodyWeightSettingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, which setItem uses to observe the view model. Slot 5 goes
        // to inputField, 7 to unitText and 6 to hintText, so by sViewsWithIds inputField is the
        // content view, unitText is textView and hintText is textView2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mRootView = (LinearLayout) bindings[0];
        // Each captured view has its tag reset to null.
        this.mRootView.setTag(null);
        this.mImageButton = (ImageButton) bindings[1];
        this.mImageButton.setTag(null);
        this.mBodyDataEditView = (BodyDataEditView) bindings[2];
        this.mBodyDataEditView.setTag(null);
        this.mFirstButton = (Button) bindings[3];
        this.mFirstButton.setTag(null);
        this.mSecondButton = (Button) bindings[4];
        this.mSecondButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with bit 3 alone instead of ORing them in. Every mask in
            // executeBindings includes bit 3, so this still refreshes all views.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setItem. This binding has no other
                // slot, so anything else returns false.
                return onChangeViewModel((jp.quanovel.android.l.a.initialweight.BodyWeightInitialViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property change on the view model into a dirty bit and returns true to request a
     * rebind. Field id 0 sets bit 0, the same bit setItem uses, which refreshes listeners, text
     * and enabled state. 32 sets bit 1, which refreshes only the weight text through mask 0xb. 111
     * sets bit 2, which refreshes only the save button's enabled state through mask 0xd. Other ids
     * return false.
     */
    private boolean onChangeViewModel(jp.quanovel.android.l.a.initialweight.BodyWeightInitialViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable BodyWeightInitialViewModel Item) {
        // Moves observation to the new model before storing it, so the old model's property
        // changes no longer mark this binding dirty. With null, nothing stays observed.
        updateRegistration(0, Item);
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own variable, then schedules executeBindings.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock means bits set during the view updates below are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BodyWeightInitialViewModel ViewModel = viewModel;
        jp.quanovel.android.databinding.FragmentBodyWeightManagementInitialBodyWeightSettingDialogBindingImpl.BodyDataEditOnClickListenerU ViewModelOnCloseClickedAndroidViewViewOnClickListener = null;
        jp.quanovel.android.databinding.FragmentBodyWeightManagementInitialBodyWeightSettingDialogBindingImpl.BodyDataEditOnClickListenerT ViewModelOnCancelClickedAndroidViewViewOnClickListener = null;
        jp.quanovel.android.databinding.FragmentBodyWeightManagementInitialBodyWeightSettingDialogBindingImpl.BodyDataEditOnClickListenerV ViewModelOnSaveClickedAndroidViewViewOnClickListener = null;
        java.lang.String weightText = null;
        boolean viewModelIsValid = false;

        // 0xf is the union of all masks below. With none of those bits set, nothing is read from
        // the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // Listeners depend only on which model is set, so they are rebuilt on bit 0 or a full
            // rebind. Each stub is created once and rebound to the current model. With a null
            // model the locals stay null and the buttons' listeners are cleared.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel::onCloseClicked
                        ViewModelOnCloseClickedAndroidViewViewOnClickListener = (((mOnClickListener1 == null) ? (mOnClickListener1 = new BodyDataEditOnClickListenerU()) : mOnClickListener1).bind(ViewModel));
                        // read viewModel::onCancelClicked
                        ViewModelOnCancelClickedAndroidViewViewOnClickListener = (((mOnClickListener2 == null) ? (mOnClickListener2 = new BodyDataEditOnClickListenerT()) : mOnClickListener2).bind(ViewModel));
                        // read viewModel::onSaveClicked
                        ViewModelOnSaveClickedAndroidViewViewOnClickListener = (((mOnClickListener3 == null) ? (mOnClickListener3 = new BodyDataEditOnClickListenerV()) : mOnClickListener3).bind(ViewModel));
                    }
            }


            // Mask 0xb matches a new model (bit 0), a weight text change (bit 1) or a full rebind
            // (bit 3).
            if ((dirtyFlags & 0xbL) != 0) {



                    if (ViewModel != null) {
                        // read viewModel.weightText
                        weightText = ViewModel.getWeightText();
                    }
            }
            // Mask 0xd matches a new model, an isValid change (bit 2) or a full rebind. A null
            // model leaves the value false, which disables save.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (ViewModel != null) {
                        // read viewModel.isValid
                        viewModelIsValid = ViewModel.isValid();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The image button runs cancel, the first button save and the second button close.
            this.mImageButton.setOnClickListener(ViewModelOnCancelClickedAndroidViewViewOnClickListener);
            this.mFirstButton.setOnClickListener(ViewModelOnSaveClickedAndroidViewViewOnClickListener);
            this.mSecondButton.setOnClickListener(ViewModelOnCloseClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBodyDataEditView, weightText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only when bit 3 is set, that is after invalidateAll, not on each model or
            // text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mBodyDataEditView, null, null, null, mInverseBindingListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mFirstButton.setEnabled(viewModelIsValid);
        }
    }
    // Listener Stub Implementations
    public static class BodyDataEditOnClickListenerU implements android.view.View.OnClickListener{
        private BodyWeightInitialViewModel mViewModel;
        /**
         * Stores the model and returns this stub, or null when the model is null, so a null model
         * yields no listener on the view.
         */
        public BodyDataEditOnClickListenerU bind(BodyWeightInitialViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this stub only when bind got a non-null model.
            this.mViewModel.onCloseClicked(arg0);
        }
    }
    /**
     * Same contract as the close stub, forwarding to onCancelClicked.
     */
    public static class BodyDataEditOnClickListenerT implements android.view.View.OnClickListener{
        private BodyWeightInitialViewModel mViewModel;
        public BodyDataEditOnClickListenerT bind(BodyWeightInitialViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onCancelClicked(arg0);
        }
    }
    /**
     * Same contract as the close stub, forwarding to onSaveClicked.
     */
    public static class BodyDataEditOnClickListenerV implements android.view.View.OnClickListener{
        private BodyWeightInitialViewModel mViewModel;
        public BodyDataEditOnClickListenerV bind(BodyWeightInitialViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onSaveClicked(arg0);
        }
    }
}
