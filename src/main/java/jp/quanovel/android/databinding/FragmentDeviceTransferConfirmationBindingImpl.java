/*
 * Binds a DeviceTransferConfirmationViewModel to a screen with a code field, a password field,
 * four buttons and a progress overlay. The view model sits in observed slot 0. markDirtyForField
 * turns each property-change id into one dirty bit and invalidateAll sets bit 32. executeBindings
 * snapshots the bits and updates only the views whose mask they hit. Edits in the two text fields
 * flow the other way, through inverse listeners that call setCode and setPassword. Clicks go
 * through four small listener objects that are created once and re-pointed at the current view
 * model.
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

import jp.quanovel.android.presentation.screens.device_transfer.confirmation.DeviceTransferConfirmationViewModel;

public class FragmentDeviceTransferConfirmationBindingImpl extends FragmentDeviceTransferConfirmationBinding {
    /**
     * Both tables are null, so child views reach mapBindings only through their binding tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private BackClickListener mFieldListener;
    private ConfirmClickListener mConfirmListener;
    private ShareDeviceTransferCodeClickListener mBackListener;
    private TogglePasswordClickListener mTogglePasswordListener;
    // Two-way binding: pushes the edited text back to the view model
    private InverseBindingListener mNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean hasViewModel;
            // Reads the field's current text. When no view model is set, nothing is passed on and
            // the text is held only by the field itself.
            String text = TextViewBindingAdapter.getTextString(FragmentDeviceTransferConfirmationBindingImpl.this.mNameEditText);
            DeviceTransferConfirmationViewModel deviceTransferConfirmationViewModel = FragmentDeviceTransferConfirmationBindingImpl.this.viewModel;
            if (deviceTransferConfirmationViewModel != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                deviceTransferConfirmationViewModel.setCode(text);
            }
        }
    };
    /**
     * Works like mNameListener, but reads the password field and hands the text to setPassword.
     */
    private InverseBindingListener mNoteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean hasViewModel;
            String text = TextViewBindingAdapter.getTextString(FragmentDeviceTransferConfirmationBindingImpl.this.password);
            DeviceTransferConfirmationViewModel deviceTransferConfirmationViewModel = FragmentDeviceTransferConfirmationBindingImpl.this.viewModel;
            if (deviceTransferConfirmationViewModel != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                deviceTransferConfirmationViewModel.setPassword(text);
            }
        }
    };
    /**
     * Bit 1 is the view model, bits 2, 4, 8 and 16 are the properties picked in markDirtyForField,
     * and bit 32 is a full invalidation. The -1 start is overwritten with 32 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mRootLayout;
    private final EditText mNameEditText;
    private final Button passwordToggleButton;
    private final Button shareButton;
    private final Button confirmButton;
    private final Button backButton;
    private final FrameLayout progressLayout;

    /**
     * Click target for the password toggle button. One instance per binding is kept in
     * mTogglePasswordListener and re-pointed by bind on each pass whose flags hit mask 33. bind
     * returns null for a null view model, and that null leaves the button with no listener.
     */
    public static class TogglePasswordClickListener implements View.OnClickListener {

        private DeviceTransferConfirmationViewModel viewModel;

        public TogglePasswordClickListener bind(DeviceTransferConfirmationViewModel deviceTransferConfirmationViewModel) {
            this.viewModel = deviceTransferConfirmationViewModel;
            if (deviceTransferConfirmationViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Calls the view model set by the latest bind.
            this.viewModel.onTogglePasswordClick(view);
        }
    }

    /**
     * Cached and re-pointed like TogglePasswordClickListener, and stored in mBackListener. A null view
     * model yields no listener.
     */
    public static class ShareDeviceTransferCodeClickListener implements View.OnClickListener {

        private DeviceTransferConfirmationViewModel viewModel;

        public ShareDeviceTransferCodeClickListener bind(DeviceTransferConfirmationViewModel deviceTransferConfirmationViewModel) {
            this.viewModel = deviceTransferConfirmationViewModel;
            if (deviceTransferConfirmationViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.shareDeviceTransferCode(view);
        }
    }

    /**
     * Cached and re-pointed like TogglePasswordClickListener. A null view model yields no listener.
     */
    public static class ConfirmClickListener implements View.OnClickListener {

        private DeviceTransferConfirmationViewModel viewModel;

        public ConfirmClickListener bind(DeviceTransferConfirmationViewModel deviceTransferConfirmationViewModel) {
            this.viewModel = deviceTransferConfirmationViewModel;
            if (deviceTransferConfirmationViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onConfirmClick(view);
        }
    }

    /**
     * Cached and re-pointed like TogglePasswordClickListener, and stored in mFieldListener. A null view
     * model yields no listener.
     */
    public static class BackClickListener implements View.OnClickListener {

        private DeviceTransferConfirmationViewModel viewModel;

        public BackClickListener bind(DeviceTransferConfirmationViewModel deviceTransferConfirmationViewModel) {
            this.viewModel = deviceTransferConfirmationViewModel;
            if (deviceTransferConfirmationViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onBackClick(view);
        }
    }

    public FragmentDeviceTransferConfirmationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight slots: 0 is the root, 1 the code field, 2 the field handed to the superclass, 3 to
        // 6 the toggle, share, confirm and back buttons, and 7 the progress overlay.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    // Sets the dirty bit for the changed view model property
    private boolean markDirtyForField(DeviceTransferConfirmationViewModel deviceTransferConfirmationViewModel, int fieldId) {
        // Id 0 means the whole object changed. The other ids land on bits 2, 4, 8 and 16, which
        // executeBindings tests through masks 35, 37, 41 and 49. An unknown id returns false, so
        // the change is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 148) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 194) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 123) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: 32 is in every mask, so the next pass rewrites every view and also
            // installs the two text watchers, which only a pass with bit 32 does.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the view model is observed, so any other slot reports nothing.
        if (localFieldId != 0) {
            return false;
        }
        return markDirtyForField((DeviceTransferConfirmationViewModel) object, fieldId);
    }

    @Override
    public void setViewModel(DeviceTransferConfirmationViewModel deviceTransferConfirmationViewModel) {
        // Moves observation in slot 0 to the new object, so property changes of any previous view
        // model no longer reach markDirtyForField.
        updateRegistration(0, deviceTransferConfirmationViewModel);
        this.viewModel = deviceTransferConfirmationViewModel;
        synchronized (this) {
            // Bit 1 is in every mask except the watcher test on 32. So all values taken from the
            // view model are refreshed, while the text watchers stay as installed.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int progressVisibility;
        long dirtyFlags;
        TogglePasswordClickListener togglePasswordClickListener;
        String passwordToggleText;
        ConfirmClickListener confirmClickListener;
        BackClickListener backClickListener;
        ShareDeviceTransferCodeClickListener shareDeviceTransferCodeClickListener;
        String password;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change arriving during this pass
            // sets a new bit for a later pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeviceTransferConfirmationViewModel deviceTransferConfirmationViewModel = this.viewModel;
        String code = null;
        // 63 covers all six bits. Each property mask is 32 | 1 plus its own bit: 41 adds 8 for the
        // toggle text, 35 adds 2 for the code, 37 adds 4 for the password and 49 adds 16 for
        // progress. Mask 33 has no extra bit and covers the listeners.
        if ((dirtyFlags & 63) != 0) {
            // With a null view model every value stays null or 0, and the guarded writes below
            // then apply those defaults to the views.
            if ((dirtyFlags & 41) == 0 || deviceTransferConfirmationViewModel == null) {
                passwordToggleText = null;
            } else {
                passwordToggleText = deviceTransferConfirmationViewModel.getPasswordToggleText();
            }
            if ((dirtyFlags & 33) == 0 || deviceTransferConfirmationViewModel == null) {
                backClickListener = null;
                togglePasswordClickListener = null;
                confirmClickListener = null;
                shareDeviceTransferCodeClickListener = null;
            } else {
                // Each listener is created on first use and stored, so later passes re-point the
                // same instance instead of allocating a new one.
                BackClickListener cachedCancelClickListener = this.mFieldListener;
                if (cachedCancelClickListener == null) {
                    cachedCancelClickListener = new BackClickListener();
                    this.mFieldListener = cachedCancelClickListener;
                }
                backClickListener = cachedCancelClickListener.bind(deviceTransferConfirmationViewModel);
                ConfirmClickListener cachedSendClickListener = this.mConfirmListener;
                if (cachedSendClickListener == null) {
                    cachedSendClickListener = new ConfirmClickListener();
                    this.mConfirmListener = cachedSendClickListener;
                }
                confirmClickListener = cachedSendClickListener.bind(deviceTransferConfirmationViewModel);
                ShareDeviceTransferCodeClickListener cachedBackClickListener = this.mBackListener;
                if (cachedBackClickListener == null) {
                    cachedBackClickListener = new ShareDeviceTransferCodeClickListener();
                    this.mBackListener = cachedBackClickListener;
                }
                shareDeviceTransferCodeClickListener = cachedBackClickListener.bind(deviceTransferConfirmationViewModel);
                TogglePasswordClickListener cachedConfirmClickListener = this.mTogglePasswordListener;
                if (cachedConfirmClickListener == null) {
                    cachedConfirmClickListener = new TogglePasswordClickListener();
                    this.mTogglePasswordListener = cachedConfirmClickListener;
                }
                togglePasswordClickListener = cachedConfirmClickListener.bind(deviceTransferConfirmationViewModel);
            }
            // Example: flags of 4 after a password change give 4 & 35 == 0 and 4 & 49 == 0, so
            // code stays null and progressVisibility is 0. Those values are never written, because
            // their guards below fail too; only 4 & 37 passes, and only the password text is set.
            if ((dirtyFlags & 35) != 0 && deviceTransferConfirmationViewModel != null) {
                code = deviceTransferConfirmationViewModel.getCode();
            }
            if ((dirtyFlags & 49) != 0 && deviceTransferConfirmationViewModel != null) {
                progressVisibility = deviceTransferConfirmationViewModel.getProgressVisibility();
            } else {
                // 0 is View.VISIBLE, so whenever this default is applied the overlay is shown.
                progressVisibility = 0;
            }
            if ((dirtyFlags & 37) != 0 && deviceTransferConfirmationViewModel != null) {
                password = deviceTransferConfirmationViewModel.getPassword();
            } else {
                password = null;
            }
        } else {
            passwordToggleText = null;
            backClickListener = null;
            togglePasswordClickListener = null;
            confirmClickListener = null;
            shareDeviceTransferCodeClickListener = null;
            progressVisibility = 0;
            password = null;
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the new text equals its
        // current text.
        if ((dirtyFlags & 35) != 0) {
            TextViewBindingAdapter.setText(this.mNameEditText, code);
        }
        if ((32 & dirtyFlags) != 0) {
            // Passes only the InverseBindingListener, with the before, on and after callbacks set
            // to null. Because only invalidateAll sets bit 32, this does not run after
            // setViewModel.
            TextViewBindingAdapter.setTextWatcher(this.mNameEditText, null, null, null, this.mNameListener);
            TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, this.mNoteListener);
        }
        if ((dirtyFlags & 33) != 0) {
            // A null listener variable removes that button's click listener.
            this.passwordToggleButton.setOnClickListener(togglePasswordClickListener);
            this.shareButton.setOnClickListener(shareDeviceTransferCodeClickListener);
            this.confirmButton.setOnClickListener(confirmClickListener);
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.passwordToggleButton, passwordToggleText);
        }
        if ((49 & dirtyFlags) != 0) {
            this.progressLayout.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 37) != 0) {
            TextViewBindingAdapter.setText(this.password, password);
        }
    }

    private FragmentDeviceTransferConfirmationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local observed field, the view model. bindings[2] goes to the superclass, and every
        // other slot is kept in this class's own fields.
        super(bindingComponent, view, 1, (EditText) bindings[2]);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.mNameEditText = (EditText) bindings[1];
        this.mNameEditText.setTag((Object) null);
        this.passwordToggleButton = (Button) bindings[3];
        this.passwordToggleButton.setTag((Object) null);
        this.shareButton = (Button) bindings[4];
        this.shareButton.setTag((Object) null);
        this.confirmButton = (Button) bindings[5];
        this.confirmButton.setTag((Object) null);
        this.backButton = (Button) bindings[6];
        this.backButton.setTag((Object) null);
        this.progressLayout = (FrameLayout) bindings[7];
        this.progressLayout.setTag((Object) null);
        // Clears the tag on the superclass's password field as well.
        this.password.setTag((Object) null);
        setRootTag(view);
        // Sets bit 32, so the first executeBindings writes every view and installs the text
        // watchers.
        invalidateAll();
    }
}
