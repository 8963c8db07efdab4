/*
 * Connects the top screen's two buttons to a DeviceTransferCodeTopViewModel through dirty bits.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the bits under the lock, then gives firstButton a listener that calls
 * onBackClick and secondButton one that calls onSettingsClick. The listener objects are created
 * lazily and reused, each pointed at the current model, and a null model yields null listeners.
 * Bit 0x1 marks a new model and 0x2 a full invalidate.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds two buttons to the back and settings handlers of DeviceTransferCodeTopViewModel.
 */
public class FragmentDeviceTransferTopBindingImpl extends FragmentDeviceTransferTopBinding {

    /**
     * No included layouts, so mapBindings resolves only the views tagged in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final android.widget.Button firstButton;
    @NonNull
    private final android.widget.Button secondButton;
    /**
     * Created on the first bind with a non-null model, then reused and repointed on later binds.
     */
    private FirstClickListener mFirstClickListener;
    private SecondClickListener mSecondClickListener;

    public FragmentDeviceTransferTopBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the count of views mapBindings collects: the root ScrollView at index 0 and the
        // buttons at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceTransferTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, matching the updateRegistration call in setViewModel.
        super(bindingComponent, root, 1
            );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        // Clears the binding tag once the view is captured. The root gets its own tag from
        // setRootTag below.
        this.scrollRoot.setTag(null);
        this.firstButton = (android.widget.Button) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (android.widget.Button) bindings[2];
        this.secondButton.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Queues the first pass. With no model set yet, it attaches null listeners to both
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already passes the 0x3 test in
                // executeBindings and so covers any bit set earlier.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setViewModel or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopViewModel ViewModel) {
        // The model is registered, but only a whole-model notification (id 0) sets a dirty bit.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        // Only schedules the pass, so the buttons keep their old listeners until executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, in setViewModel. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return updateDirtyFlag((jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopViewModel) object, fieldId);
        }
        return false;
    }
    private boolean updateDirtyFlag(jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopViewModel ViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding request a rebind.
            return true;
        }

        // Every other property id is ignored because no view here depends on a model property.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set while this pass runs are kept for the
            // next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirstClickListener viewModelOnBackClickAndroidViewViewOnClickListener = null;
        SecondClickListener viewModelOnSettingsClickAndroidViewViewOnClickListener = null;
        // Read once, so both listeners are built from the same model within this pass.
        jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopViewModel viewModel = mViewModel;

        // With a null model both buttons get null listeners, which clears their clicks.
        if ((dirtyFlags & 0x3L) != 0) {


                // read viewModel == null ? null : viewModel::onSettingsClick
                viewModelOnSettingsClickAndroidViewViewOnClickListener = (((viewModel) == null) ? (null) : (mSecondClickListener == null ? (mSecondClickListener = new FragmentDeviceTransferTopBindingImpl.SecondClickListener()) : mSecondClickListener).setViewModel(viewModel));
                // read viewModel == null ? null : viewModel::onBackClick
                viewModelOnBackClickAndroidViewViewOnClickListener = (((viewModel) == null) ? (null) : (mFirstClickListener == null ? (mFirstClickListener = new FragmentDeviceTransferTopBindingImpl.FirstClickListener()) : mFirstClickListener).setViewModel(viewModel));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // firstButton goes back and secondButton opens settings.
            this.firstButton.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(viewModelOnSettingsClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopViewModel value;
        /**
         * Returns null for a null model, so no listener is attached that would dereference null on
         * click.
         */
        public FirstClickListener setViewModel(jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener was attached by executeBindings, because
            // setViewModel returns null for a null model.
            this.value.onBackClick(view); 
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopViewModel value;
        public SecondClickListener setViewModel(jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopViewModel value) {
            this.value = value;
            // Same rule as FirstClickListener: the instance is handed out only for a non-null
            // model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSettingsClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
