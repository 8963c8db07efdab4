/*
 * Binds the device transfer input screen to a DeviceTransferInputViewModel in both directions.
 * setViewModel, invalidateAll and onViewModelChange set bits in mDirtyFlags and schedule a rebind.
 * executeBindings takes and clears those bits under the object lock, calls only the getters whose
 * bits are set, and pushes the values into the views. Typing in either EditText fires an
 * InverseBindingListener that writes the text back to the view model. Each click listener is
 * created once, then re-bound to the current view model, and forwards clicks to its handler.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.presentation.screens.device_transfer.input.DeviceTransferInputViewModel;

public class FragmentDeviceTransferInputBindingImpl extends FragmentDeviceTransferInputBinding {
    /**
     * Both are null, so mapBindings collects only the seven views counted in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    /**
     * Device transfer id field: getDeviceTransferId fills it, and firstFieldWatcher sends edits
     * back.
     */
    private final EditText mboundView1;
    /**
     * Password toggle button: its text is getPasswordToggleText and its clicks go to
     * onTogglePasswordClicked.
     */
    private final Button mboundView2;
    /**
     * Clicks go to onNextClicked.
     */
    private final Button mboundView3;
    /**
     * Clicks go to onBackClicked.
     */
    private final Button mboundView4;
    /**
     * Its visibility follows getLoadingVisibility.
     */
    private final FrameLayout mboundView5;
    // listeners
    private NextClickListener nextClickListener;
    /**
     * Like nextClickListener, created on the first bind with a non-null view model and reused
     * after that.
     */
    private BackClickListener backClickListener;
    private TogglePasswordClickListener togglePasswordClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited device transfer id back to the view model
            String text = TextViewBindingAdapter.getTextString(FragmentDeviceTransferInputBindingImpl.this.mboundView1);
            // With no view model the edit is not stored anywhere, and the view keeps its text.
            DeviceTransferInputViewModel viewModel = FragmentDeviceTransferInputBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setDeviceTransferId(text);
            }
        }
    };
    /**
     * Same as firstFieldWatcher, but for the password EditText held by the base class.
     */
    private InverseBindingListener secondFieldWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited password back to the view model
            String text = TextViewBindingAdapter.getTextString(FragmentDeviceTransferInputBindingImpl.this.editText);
            DeviceTransferInputViewModel viewModel = FragmentDeviceTransferInputBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setPassword(text);
            }
        }
    };

    public FragmentDeviceTransferInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 matches the slots bindings[0] to bindings[6] that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceTransferInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which is the view model registered in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each mapped view has its tag cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 went to the base's editText, so from here the mboundView numbers are one below
        // their slot numbers.
        this.mboundView2 = (Button) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[6];
        this.mboundView5.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        // Sets flag 0x20 so the first executeBindings both fills every view and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. 0x20 is part of every mask in
                // executeBindings, so a full invalidation refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so this reports pending work even before invalidateAll
            // resets them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(jp.quanovel.android.presentation.screens.device_transfer.input.DeviceTransferInputViewModel ViewModel) {
        // Registers the view model as local field 0, so its change reports arrive in
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new view model refreshes all texts, the
            // visibility and the click listeners, but does not re-attach the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((DeviceTransferInputViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(DeviceTransferInputViewModel ViewModel, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unrecognised ids return false and mark nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps any bit set by a change during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the view model once into a local keeps the whole pass on one object.
        jp.quanovel.android.presentation.screens.device_transfer.input.DeviceTransferInputViewModel viewModel = this.viewModel;
        String viewModelDeviceTransferId = null;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelPasswordToggleText = null;
        NextClickListener androidDatabindingViewUtilsNoOnClickViewModel = null;
        BackClickListener viewModelAndroidDatabindingViewUtilsNoOnClickViewModel1 = null;
        // These defaults stay when the view model is null: null texts, null listeners, and
        // visibility 0 (View.VISIBLE).
        int viewModelLoadingVisibility = 0;
        TogglePasswordClickListener viewModelAndroidDatabindingViewUtilsNoOnClickViewModel2 = null;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceTransferId
                    viewModelDeviceTransferId = viewModel.getDeviceTransferId();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordToggleText
                    viewModelPasswordToggleText = viewModel.getPasswordToggleText();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
            }

            // Listeners are rebound only when the view model itself is replaced (0x1) or on full
            // invalidation (0x20); a single property change leaves them as they are.
            if ((dirtyFlags & 0x21L) != 0) {

                if (viewModel != null) {
                    // read (NextClickListener) viewModel::onNextClicked
                    androidDatabindingViewUtilsNoOnClickViewModel = (((nextClickListener == null) ? (nextClickListener = new NextClickListener()) : nextClickListener).bind(viewModel));
                    // read (BackClickListener) viewModel::onBackClicked
                    viewModelAndroidDatabindingViewUtilsNoOnClickViewModel1 = (((backClickListener == null) ? (backClickListener = new BackClickListener()) : backClickListener).bind(viewModel));
                    // read (TogglePasswordClickListener) viewModel::onTogglePasswordClicked
                    viewModelAndroidDatabindingViewUtilsNoOnClickViewModel2 = (((togglePasswordClickListener == null) ? (togglePasswordClickListener = new TogglePasswordClickListener()) : togglePasswordClickListener).bind(viewModel));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // Example: a deviceTransferId change leaves flags at 0x2, and 0x2 & 0x23 is nonzero,
            // so only this setText runs. setText skips text that already matches, so the watcher's
            // write-back does not loop.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDeviceTransferId);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on full invalidation, so the watchers are attached once by the
            // constructor's pass rather than on every view model change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, firstFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, secondFieldWatcher);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // A null view model yields null listeners here, which clears the buttons' click
            // handlers.
            this.mboundView2.setOnClickListener(viewModelAndroidDatabindingViewUtilsNoOnClickViewModel2);
            this.mboundView3.setOnClickListener(androidDatabindingViewUtilsNoOnClickViewModel);
            this.mboundView4.setOnClickListener(viewModelAndroidDatabindingViewUtilsNoOnClickViewModel1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordToggleText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Takes the int from getLoadingVisibility as it is, or 0 with no view model.
            this.mboundView5.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Applies the password read under mask 0x25, as for the id field.
            TextViewBindingAdapter.setText(this.editText, viewModelPassword);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener {
        private DeviceTransferInputViewModel value;
        /**
         * Returns null for a null view model, so the button gets no listener at all instead of one
         * whose onClick would dereference null.
         */
        public BackClickListener bind(DeviceTransferInputViewModel param0) {
            this.value = param0;
            return (param0 == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the view model from the latest bind; one instance serves all rebinds.
            this.value.onBackClicked(arg0);
        }
    }
    public static class TogglePasswordClickListener implements android.view.View.OnClickListener {
        private DeviceTransferInputViewModel value;
        /**
         * Same null rule as BackClickListener.bind.
         */
        public TogglePasswordClickListener bind(DeviceTransferInputViewModel param0) {
            this.value = param0;
            return (param0 == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTogglePasswordClicked(arg0);
        }
    }
    public static class NextClickListener implements android.view.View.OnClickListener {
        private DeviceTransferInputViewModel value;
        /**
         * Same null rule as BackClickListener.bind.
         */
        public NextClickListener bind(DeviceTransferInputViewModel param0) {
            this.value = param0;
            return (param0 == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.deviceTransferId
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.passwordToggleText
        flag 4 (0x10L): viewModel.loadingVisibility
        flag 5 (0x20L): null
    flag mapping end*/
}
