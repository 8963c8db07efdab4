/*
 * Binds the device transfer settings screen to a DeviceTransferSettingViewModel. The two password
 * EditTexts are bound both ways. Three buttons get the model's toggle, submit and close click
 * handlers, the first button also shows the toggle label, and a FrameLayout follows the model's
 * progress visibility. Property changes reported by the model go through onFieldChange and
 * onViewModelChange, which set bits in dirtyFlags. The next executeBindings takes and clears those
 * bits and updates only the views whose mask they hit. User edits flow the other way through the
 * two InverseBindingListener fields into the model's setters.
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

import jp.quanovel.android.presentation.screens.device_transfer.setting.DeviceTransferSettingViewModel;

public class FragmentDeviceTransferSettingBindingImpl extends FragmentDeviceTransferSettingBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id map, and fills its
     * seven slots from the layout's binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout rootLayout;
    private final Button firstButton;
    private final Button secondButton;
    private final Button thirdButton;
    private final FrameLayout optionalLayout;
    // listeners
    private CloseClickListener closeClickListener;
    private PasswordToggleClickListener passwordToggleClickListener;
    private SubmitClickListener submitClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text to viewModel.setPassword
            String text = TextViewBindingAdapter.getTextString(password1);
            // The model is read at each change, so a model swapped in by setViewModel receives
            // later edits; with no model set, the edit stays only in the EditText.
            DeviceTransferSettingViewModel viewModel = FragmentDeviceTransferSettingBindingImpl.this.viewModel;
            boolean viewModelNotNull = false;
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {


                viewModel.setPassword(text);
            }
        }
    };
    private InverseBindingListener secondInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text to viewModel.setPasswordConfirmation
            String text = TextViewBindingAdapter.getTextString(password2);
            // Mirrors the first callback for password2, so with no model the confirmation text is
            // not stored anywhere else.
            DeviceTransferSettingViewModel viewModel = FragmentDeviceTransferSettingBindingImpl.this.viewModel;
            boolean viewModelNotNull = false;
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {


                viewModel.setPasswordConfirmation(text);
            }
        }
    };
    // dirty flag
    private  long dirtyFlags = -1L;

    /**
     * mapBindings fills a 7-slot array: 0 is the root FrameLayout, 1 and 2 the EditTexts, 3 to 5
     * the buttons and 6 the progress FrameLayout.
     */
    public FragmentDeviceTransferSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceTransferSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model at local id 0. The EditTexts at indices 1 and 2
        // become the parent's password1 and password2.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The binding tags are only needed while mapBindings runs, so each view's tag is reset
        // once the view is captured.
        this.rootLayout.setTag(null);
        this.firstButton = (Button) bindings[3];
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[4];
        this.secondButton.setTag(null);
        this.thirdButton = (Button) bindings[5];
        this.thirdButton.setTag(null);
        this.optionalLayout = (FrameLayout) bindings[6];
        this.optionalLayout.setTag(null);
        this.password1.setTag(null);
        this.password2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x20, which sets off the first full bind and
        // the one-time attachment of the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a property change until executeBindings clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask in executeBindings contains 0x20, so this
                // bit alone matches them all and any earlier bits add nothing.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed object and is registered in setViewModel; any other id
        // is ignored and reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((DeviceTransferSettingViewModel) object, fieldId);
        }
        return false;
    }
    // marks the bindings that depend on the changed view model property as dirty
    private boolean onViewModelChange(DeviceTransferSettingViewModel object, int fieldId) {
        // Bits are 0x1 whole model, 0x2 password, 0x4 confirmation, 0x8 toggle label and 0x10
        // progress visibility; 0x20 comes only from invalidateAll. Field id 0 sets 0x1, which
        // every property mask contains, so everything is re-read. Returning true asks for a
        // rebind, and unknown ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 149) {
            // password
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 150) {
            // passwordConfirmation
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 194) {
            // passwordToggleLabel
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 123) {
            // progressVisibility
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DeviceTransferSettingViewModel ViewModel) {
        // Moves observation from any previous model to this one under local id 0. With null,
        // executeBindings then pushes null text, visibility 0 (View.VISIBLE) and null listeners to
        // the views.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every mask except the watcher-only 0x20 contains 0x1, so all model values are read
            // again.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes arriving during the bind
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceTransferSettingViewModel viewModel = this.viewModel;
        String viewModelPasswordToggleLabel = null;
        CloseClickListener viewModelOnCloseClick = null;
        PasswordToggleClickListener viewModelOnPasswordToggleClick = null;
        int viewModelProgressVisibility = 0;
        String viewModelPasswordConfirmation = null;
        String viewModelPassword = null;
        SubmitClickListener viewModelOnSubmitClick = null;

        // 0x3f covers all six bits, and each inner mask is 0x20 plus 0x1 plus one property bit.
        // For example, a password change sets 0x2: 0x2 & 0x23 is nonzero while 0x2 & 0x29, 0x21,
        // 0x25 and 0x31 are zero, so only getPassword is read and only password1 is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordToggleLabel
                        viewModelPasswordToggleLabel = viewModel.getPasswordToggleLabel();
                    }
            }
            // No property bit is in 0x21, so handlers are rebuilt only on a full bind or when the
            // model itself is replaced.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onCloseClick
                        viewModelOnCloseClick = (((closeClickListener == null) ? (closeClickListener = new CloseClickListener()) : closeClickListener).setModel(viewModel));
                        // read viewModel::onSubmitClick
                        viewModelOnSubmitClick = (((submitClickListener == null) ? (submitClickListener = new SubmitClickListener()) : submitClickListener).setModel(viewModel));
                        // read viewModel::onPasswordToggleClick
                        viewModelOnPasswordToggleClick = (((passwordToggleClickListener == null) ? (passwordToggleClickListener = new PasswordToggleClickListener()) : passwordToggleClickListener).setModel(viewModel));
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordConfirmation
                        viewModelPasswordConfirmation = viewModel.getPasswordConfirmation();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
            }
        }
        // firstButton toggles the password, secondButton submits and thirdButton closes; with no
        // model, all three listeners are cleared.
        if ((dirtyFlags & 0x21L) != 0) {

            this.firstButton.setOnClickListener(viewModelOnPasswordToggleClick);
            this.secondButton.setOnClickListener(viewModelOnSubmitClick);
            this.thirdButton.setOnClickListener(viewModelOnCloseClick);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.firstButton, viewModelPasswordToggleLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.optionalLayout.setVisibility(viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.password1, viewModelPassword);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only under 0x20, so the watchers are attached once per full bind; each edit
            // then runs the matching inverse callback, which writes the text into the model.
            TextViewBindingAdapter.setTextWatcher(this.password1, null, null, null, firstInputCallback);
            TextViewBindingAdapter.setTextWatcher(this.password2, null, null, null, secondInputCallback);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.password2, viewModelPasswordConfirmation);
        }
    }
    // Listener Stub Implementations
    public static class CloseClickListener implements View.OnClickListener{
        private DeviceTransferSettingViewModel model;
        /**
         * Returns null for a null model, so the view's listener is cleared rather than left
         * pointing at a handler with nothing to call.
         */
        public CloseClickListener setModel(DeviceTransferSettingViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the click to the model stored by the last setModel.
            this.model.onCloseClick(view);
        }
    }
    public static class PasswordToggleClickListener implements View.OnClickListener{
        private DeviceTransferSettingViewModel model;
        public PasswordToggleClickListener setModel(DeviceTransferSettingViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.model.onPasswordToggleClick(view);
        }
    }
    public static class SubmitClickListener implements View.OnClickListener{
        private DeviceTransferSettingViewModel model;
        public SubmitClickListener setModel(DeviceTransferSettingViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.model.onSubmitClick(view);
        }
    }
}
