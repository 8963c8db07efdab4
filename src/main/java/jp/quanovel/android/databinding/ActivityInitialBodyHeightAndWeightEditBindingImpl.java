/*
 * Keeps two BodyDataEditView inputs, two clear buttons, a progress container and the post button
 * in step with an observable InitialBodyHeightAndWeightEditViewModel, in both directions.
 * setViewModel registers the model in observer slot 0, and its property notifications reach
 * onFieldChange, which sets one dirty bit per property. executeBindings swaps the bits out under
 * the lock and refreshes only the views whose mask overlaps them. Text typed into either input
 * flows back through the inverse listeners into setHeight or setWeight. The click listeners are
 * three reused holder objects that point at the current model.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityInitialBodyHeightAndWeightEditBindingImpl extends ActivityInitialBodyHeightAndWeightEditBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the toolbar is found by id, in slot 7; slots 0 to 6 come from tagged views in the
     * layout.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(jp.quanovel.android.R.id.toolbar, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final jp.quanovel.android.presentation.components.BodyDataEditView heightInput;
    private final android.widget.ImageButton firstActionButton;
    private final jp.quanovel.android.presentation.components.BodyDataEditView weightInput;
    private final android.widget.ImageButton secondActionButton;
    private final android.widget.FrameLayout actionContainer;
    // variables
    private FirstActionClickListener firstActionListener;
    private SecondActionClickListener secondActionListener;
    private ThirdActionClickListener thirdActionListener;
    /**
     * Runs when the height input's text changes and copies that text into the model; while no
     * model is set it does nothing, so text typed before setViewModel is not stored.
     */
    private androidx.databinding.InverseBindingListener heightInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.height
            //         is viewModel.setHeight((java.lang.String) newValue)
            java.lang.String heightInputGetTextInt = TextViewBindingAdapter.getTextString(heightInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setHeight(((java.lang.String) heightInputGetTextInt));
            }
        }
    };
    /**
     * Works like the height listener but writes the weight input's text through setWeight.
     */
    private androidx.databinding.InverseBindingListener weightInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weight
            //         is viewModel.setWeight((java.lang.String) newValue)
            java.lang.String weightInputGetTextInt = TextViewBindingAdapter.getTextString(weightInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setWeight(((java.lang.String) weightInputGetTextInt));
            }
        }
    };

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows this to 0x80.
     */
    private long mDirtyFlags = -1L;
    public ActivityInitialBodyHeightAndWeightEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: indices 0 to 6 from tagged views, plus the toolbar at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ActivityInitialBodyHeightAndWeightEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves one observer slot, which setViewModel fills with the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.heightInput = (jp.quanovel.android.presentation.components.BodyDataEditView) bindings[2];
        this.heightInput.setTag(null);
        this.firstActionButton = (android.widget.ImageButton) bindings[3];
        this.firstActionButton.setTag(null);
        this.weightInput = (jp.quanovel.android.presentation.components.BodyDataEditView) bindings[4];
        this.weightInput.setTag(null);
        this.secondActionButton = (android.widget.ImageButton) bindings[5];
        this.secondActionButton.setTag(null);
        this.actionContainer = (android.widget.FrameLayout) bindings[6];
        this.actionContainer.setTag(null);
        this.postButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x80 is part of every mask executeBindings tests, so a full invalidation refreshes
            // every view; it is also the only bit that installs the two text watchers.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered observable, the view model.
            case 0 :
                return onChangeViewModel((jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id from the model into a dirty bit that matches one mask in
     * executeBindings; for example, id 32 sets 0x10 (weight) and id 25 sets 0x4 (height). Id 0
     * sets 0x1, which every mask includes, so it refreshes all model-driven views. Any other id
     * returns false and requests no rebind.
     */
    private boolean onChangeViewModel(jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditViewModel ViewModel, int fieldId) {

        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditViewModel viewModel) {
        // Moves the observer from any previous model to this one before storing it, so
        // notifications from the old model stop reaching this binding.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags out under the lock means changes that arrive during binding set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values bound when the model is null: null texts, visibility 0, a disabled
        // post button and cleared click listeners.
        java.lang.String weight = null;
        FirstActionClickListener viewModelClearHeightAndroidViewViewFirstActionClickListener = null;
        int heightHintVisibility = 0;
        int weightHintVisibility = 0;
        SecondActionClickListener viewModelClearWeightAndroidViewViewSecondActionClickListener = null;
        boolean viewModelIsInputInRange = false;
        ThirdActionClickListener viewModelSaveAndroidViewViewThirdActionClickListener = null;
        int viewModelProgressVisibility = 0;
        jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditViewModel viewModel = mViewModel;
        java.lang.String viewModelHeight = null;

        // Example: if only the weight changed, dirtyFlags is 0x10. Then 0x10 & 0x91 is non-zero,
        // so the weight is read and written to weightInput, while 0x10 & 0x85 is zero, so the
        // height input is left untouched.
        if ((dirtyFlags & 0xffL) != 0) {



                if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.weightHintVisibility
                        weightHintVisibility = viewModel.getWeightHintVisibility();
                    }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.weight
                        weight = viewModel.getWeight();
                    }
                }
                // The listeners depend only on a new model (0x1) or a full pass (0x80), never on a
                // single property change.
                if ((dirtyFlags & 0x81L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::clearHeight
                        viewModelClearHeightAndroidViewViewFirstActionClickListener = (((firstActionListener == null) ? (firstActionListener = new FirstActionClickListener()) : firstActionListener).withViewModel(viewModel));
                        // read viewModel::clearWeight
                        viewModelClearWeightAndroidViewViewSecondActionClickListener = (((secondActionListener == null) ? (secondActionListener = new SecondActionClickListener()) : secondActionListener).withViewModel(viewModel));
                        // read viewModel::save
                        viewModelSaveAndroidViewViewThirdActionClickListener = (((thirdActionListener == null) ? (thirdActionListener = new ThirdActionClickListener()) : thirdActionListener).withViewModel(viewModel));
                    }
                }
                // The post button is enabled only while the model reports its input in range; with
                // no model it stays disabled.
                if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputInRange
                        viewModelIsInputInRange = viewModel.isInputInRange();
                    }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.heightHintVisibility
                        heightHintVisibility = viewModel.getHeightHintVisibility();
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.height
                        viewModelHeight = viewModel.getHeight();
                    }
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.heightInput, viewModelHeight);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The watchers go on only during a full pass; null before, on and after callbacks
            // leave just the inverse listener attached.
            TextViewBindingAdapter.setTextWatcher(this.heightInput, null, null, null, heightInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.weightInput, null, null, null, weightInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // A null listener, produced when the model is null, clears each button's click
            // handling.
            this.firstActionButton.setOnClickListener(viewModelClearHeightAndroidViewViewFirstActionClickListener);
            this.secondActionButton.setOnClickListener(viewModelClearWeightAndroidViewViewSecondActionClickListener);
            this.postButton.setOnClickListener(viewModelSaveAndroidViewViewThirdActionClickListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The clear-height button's visibility is the model's heightHintVisibility, passed
            // straight to setVisibility.
            this.firstActionButton.setVisibility(heightHintVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.weightInput, weight);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.secondActionButton.setVisibility(weightHintVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The container's visibility follows progressVisibility, read when bits 0x40, 0x1 or
            // 0x80 are set.
            this.actionContainer.setVisibility(viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.postButton.setEnabled(viewModelIsInputInRange);
        }
    }
    // Listener Stub Implementations
    public static class ThirdActionClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model whose save runs on click; withViewModel re-points it and returns null
         * for a null model, so the post button's listener is cleared.
         */
        private jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditViewModel value;
        public ThirdActionClickListener withViewModel(jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.save(arg0);
        }
    }
    public static class SecondActionClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern as the save holder, but a click calls clearWeight on the current model.
         */
        private jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditViewModel value;
        public SecondActionClickListener withViewModel(jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearWeight(arg0);
        }
    }
    public static class FirstActionClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern again; a click calls clearHeight on the current model.
         */
        private jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditViewModel value;
        public FirstActionClickListener withViewModel(jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearHeight(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): all
        flag 1 (0x2L): inputInRange
        flag 2 (0x4L): height
        flag 3 (0x8L): heightHintVisibility
        flag 4 (0x10L): weight
        flag 5 (0x20L): weightHintVisibility
        flag 6 (0x40L): progressVisibility
        flag 7 (0x80L): null
    flag mapping end*/
}
