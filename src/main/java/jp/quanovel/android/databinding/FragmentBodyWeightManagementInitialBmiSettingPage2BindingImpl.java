/*
 * Binds page two of the initial BMI setting flow to a BmiSettingPage2ViewModel in both directions.
 * The model's bmi string is shown in a BodyDataEditView, and edits typed into that view are
 * written back through setBmi. The clear and next buttons forward clicks to the model's
 * onSkipClicked and onNextClicked, and the next button is enabled only while the model reports
 * valid. setViewModel and property notifications set bits in mDirtyFlags; executeBindings
 * snapshots and clears those bits, then updates only the views whose bits are set.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.presentation.components.BodyDataEditView;
import jp.quanovel.android.bmisetting.BmiSettingPage2ViewModel;

public class FragmentBodyWeightManagementInitialBmiSettingPage2BindingImpl extends FragmentBodyWeightManagementInitialBmiSettingPage2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions, placed in slots 4 to 6 of the bindings array and
        // passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.quanovel.android.R.id.content, 4);
        sViewsWithIds.put(jp.quanovel.android.R.id.textView2, 5);
        sViewsWithIds.put(jp.quanovel.android.R.id.textView, 6);
    }
    // views
    @NonNull
    private final BodyDataEditView bodyDataEdit;
    @NonNull
    private final android.widget.ImageButton clearButton;
    @NonNull
    private final Button nextButton;
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private CancelClickListener cancelListener;
    @Nullable
    private SaveClickListener saveListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener bodyAttrChanged = new InverseBindingListener() {
        // Text watcher callback: it reads the view's current text and, when a model is bound,
        // stores it through setBmi; with no model the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.bmi
            //         is viewModel.setBmi((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(bodyDataEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.quanovel.android.bmisetting.BmiSettingPage2ViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setBmi(((java.lang.String) text));
            }
        }
    };

    public FragmentBodyWeightManagementInitialBmiSettingPage2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 hold the root layout, clear button, edit view and next button, and 4
        // to 6 hold the views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBodyWeightManagementInitialBmiSettingPage2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (content) becomes firstTextView, slot 6 (textView) becomes secondTextView and
        // slot 5 (textView2) becomes thirdTextView, in that argument order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.bodyDataEdit = (jp.quanovel.android.presentation.components.BodyDataEditView) bindings[2];
        this.bodyDataEdit.setTag(null);
        this.clearButton = (android.widget.ImageButton) bindings[1];
        this.clearButton.setTag(null);
        this.nextButton = (android.widget.Button) bindings[3];
        this.nextButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set from its field initializer, which runs before this
        // constructor body; invalidateAll narrows it to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches every mask that executeBindings tests (0x7, 0x5 and 0x4), so it
                // refreshes all views, and it is the only bit that attaches the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable BmiSettingPage2ViewModel ViewModel) {
        // Registers the new model in slot 0, so its property changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches masks 0x7 and 0x5, so a new model refreshes the text, both listeners
            // and the enabled state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BmiSettingPage2ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole model (0x1) and fieldId 111 marks only valid (0x2). For example, a
     * notification with fieldId 111 sets 0x2, so executeBindings passes mask 0x7 but not 0x5: it
     * re-reads isValid alone and leaves the text and listeners untouched.
     */
    private boolean onChangeViewModel(BmiSettingPage2ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared before the model is read, so a change arriving during binding sets new bits
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBmi = null;
        CancelClickListener viewModelCancelListener = null;
        jp.quanovel.android.bmisetting.BmiSettingPage2ViewModel viewModel = mViewModel;
        // Stays false when there is no model, which leaves the next button disabled.
        boolean viewModelIsValid = false;
        SaveClickListener viewModelSaveListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The text and listeners are re-read only for a new model or a full invalidation, not
            // for a change in valid alone.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bmi
                    viewModelBmi = viewModel.getBmi();
                    // read viewModel::onSkipClicked
                    viewModelCancelListener = (((cancelListener == null) ? (cancelListener = new CancelClickListener()) : cancelListener).withItem(viewModel));
                    // read viewModel::onNextClicked
                    viewModelSaveListener = (((saveListener == null) ? (saveListener = new SaveClickListener()) : saveListener).withItem(viewModel));
                }
            }
            // Whenever a model exists, isValid is read for any set bit.
            if (viewModel != null) {
                // read viewModel.valid
                viewModelIsValid = viewModel.isValid();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.clearButton.setOnClickListener(viewModelCancelListener);
            TextViewBindingAdapter.setText(this.bodyDataEdit, viewModelBmi);
            this.nextButton.setOnClickListener(viewModelSaveListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only under 0x4, so the watcher is installed on a full invalidation, not on
            // every model or validity change.
            TextViewBindingAdapter.setTextWatcher(this.bodyDataEdit, null, null, null, bodyAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.nextButton.setEnabled(viewModelIsValid);
        }
    }
    // Listener Stub Implementations
    public static class CancelClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model from the latest withItem call; one instance is reused across rebinds.
         */
        private BmiSettingPage2ViewModel item;

        public CancelClickListener withItem(BmiSettingPage2ViewModel item) {
            this.item = item;
            // Returns null for a null model, so a caller that installs the result sets no
            // listener; executeBindings calls this only with a non-null model.
            return item == null ? null: this;
        }
        @Override
        public void onClick(android.view.View view) {
            item.onSkipClicked(view);
        }
    }
    /**
     * Same pattern as CancelClickListener, forwarding clicks to onNextClicked.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private BmiSettingPage2ViewModel item;

        public SaveClickListener withItem(BmiSettingPage2ViewModel item) {
            this.item = item;
            return item == null ? null: this;
        }
        @Override
        public void onClick(android.view.View view) {
            item.onNextClicked(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.valid
        flag 2 (0x4L): null
    flag mapping end*/
}
