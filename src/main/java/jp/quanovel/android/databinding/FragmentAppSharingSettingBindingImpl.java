/*
 * Binds the app-sharing setting screen to an AppSharingSettingViewModel in both directions. The
 * model reports property changes through onFieldChange, which turns each into a bit of
 * mDirtyFlags. A later executeBindings pass reads only the getters whose bits are set and pushes
 * the values into the role label, the buttons, the progress layout and the two password fields.
 * Typing in either EditText goes the other way through the two InverseBindingListeners, which call
 * setPassword or setPasswordConfirmation. Button clicks reach the model through three cached
 * listener objects that are re-pointed at the current model when it changes, and every method that
 * touches mDirtyFlags does so inside synchronized (this).
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.app_sharing.setting.AppSharingSettingViewModel;

public class FragmentAppSharingSettingBindingImpl extends FragmentAppSharingSettingBinding {
    /**
     * No included layouts, so mapBindings fills slots only from the layout's binding tags and from
     * sViewsWithIds.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots in the bindings array:
     * terms_link goes to slot 8, which the constructor passes up as confirmText.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily in executeBindings and reused on later passes; bind re-points it at the
     * current model.
     */
    private PasswordVisibilityClickListener mPasswordVisibilityListener;
    // Two-way binding: pushes the edited text back to the view model
    private InverseBindingListener mFirstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean hasViewModel;
            // getTextString converts the editor's CharSequence to a String, so the model only ever
            // receives String values.
            String text = TextViewBindingAdapter.getTextString(FragmentAppSharingSettingBindingImpl.this.firstEditText);
            AppSharingSettingViewModel appSharingSettingViewModel = FragmentAppSharingSettingBindingImpl.this.viewModel;
            // With no view model the edit stays only in the view: nothing is stored and no error
            // is raised.
            if (appSharingSettingViewModel != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                appSharingSettingViewModel.setPassword(text);
            }
        }
    };
    /**
     * Bits, as used by the masks in executeBindings: 1 = model replaced or all properties changed,
     * 2 = role label, 4 = password, 8 = password confirmation, 16 = toggle label, 32 = progress
     * visibility, 64 = full rebind. The constructor's invalidateAll replaces the all-ones start
     * value with 64 before the first pass.
     */
    private long mDirtyFlags = -1;
    private CancelClickListener mCancelClickListener;
    private RegisterClickListener mCancelListener;
    /**
     * Mirrors mFirstTextListener for secondEditText and feeds setPasswordConfirmation instead.
     */
    private InverseBindingListener mSecondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean hasViewModel;
            String text = TextViewBindingAdapter.getTextString(FragmentAppSharingSettingBindingImpl.this.secondEditText);
            AppSharingSettingViewModel appSharingSettingViewModel = FragmentAppSharingSettingBindingImpl.this.viewModel;
            if (appSharingSettingViewModel != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                appSharingSettingViewModel.setPasswordConfirmation(text);
            }
        }
    };
    /**
     * Views without a public field. The constructor takes them from bindings slots 0, 4, 5, 6, 7
     * and 1, in the order declared.
     */
    private final FrameLayout rootLayout;
    private final Button passwordToggleButton;
    private final Button registerButton;
    private final Button cancelButton;
    private final FrameLayout progressLayout;
    private final TextView roleLabel;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.terms_link, 8);
    }

    /**
     * Forwards clicks to onPasswordVisibilityClicked on whatever model the last bind call set.
     * bind returns null for a null model, and passing that null to setOnClickListener leaves the
     * button with no click handler.
     */
    public static class PasswordVisibilityClickListener implements View.OnClickListener {

        private AppSharingSettingViewModel viewModel;

        public PasswordVisibilityClickListener bind(AppSharingSettingViewModel appSharingSettingViewModel) {
            this.viewModel = appSharingSettingViewModel;
            if (appSharingSettingViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // The model is read at click time, so a later bind changes the target without
            // registering the listener again.
            this.viewModel.onPasswordVisibilityClicked(view);
        }
    }

    /**
     * Cached and re-pointed like PasswordVisibilityClickListener. A null view model yields no listener.
     */
    public static class CancelClickListener implements View.OnClickListener {

        private AppSharingSettingViewModel viewModel;

        public CancelClickListener bind(AppSharingSettingViewModel appSharingSettingViewModel) {
            this.viewModel = appSharingSettingViewModel;
            if (appSharingSettingViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onCancelClicked(view);
        }
    }

    /**
     * Cached and re-pointed like PasswordVisibilityClickListener, and stored in mCancelListener. A null view
     * model yields no listener.
     */
    public static class RegisterClickListener implements View.OnClickListener {

        private AppSharingSettingViewModel viewModel;

        public RegisterClickListener bind(AppSharingSettingViewModel appSharingSettingViewModel) {
            this.viewModel = appSharingSettingViewModel;
            if (appSharingSettingViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onRegisterClicked(view);
        }
    }

    public FragmentAppSharingSettingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a nine-slot array from the inflated view tree. The private constructor
        // casts each slot to a fixed view type, so slot order must match the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    // Sets the dirty bit for the changed view model property
    private boolean markDirtyForField(AppSharingSettingViewModel appSharingSettingViewModel, int fieldId) {
        // Field 0 means every property changed. It sets bit 1, which every mask in executeBindings
        // includes, so all values are reread and reapplied.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 210) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 149) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 150) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 194) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 123) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else {
            // Returning false tells the base class that this id needs no rebind.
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
            // Assigns rather than ORs: bit 64 alone is enough, because every mask in
            // executeBindings includes it, and only this bit attaches the text watchers.
            this.mDirtyFlags = 64;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, registered by setViewModel, is observed; callbacks for any other id
        // are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return markDirtyForField((AppSharingSettingViewModel) object, fieldId);
    }

    @Override
    public void setViewModel(AppSharingSettingViewModel appSharingSettingViewModel) {
        // Registers for the model's property-change callbacks under local field 0 and drops the
        // listener on the previous model. A null model just clears the registration.
        updateRegistration(0, appSharingSettingViewModel);
        this.viewModel = appSharingSettingViewModel;
        synchronized (this) {
            // Bit 1 makes the next pass reread every property and rebuild the click listeners.
            this.mDirtyFlags |= 1;
        }
        // Announces the variable change under its generated id, so observers of this binding can
        // react.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        CancelClickListener cancelClickListener;
        String passwordToggleLabel;
        String roleLabelText;
        String password;
        long dirtyFlags;
        RegisterClickListener registerClickListener;
        PasswordVisibilityClickListener passwordVisibilityClickListener;
        String passwordConfirmation;
        synchronized (this) {
            // Snapshot and clear happen together under the lock. Bits set by changes that arrive
            // during the pass stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppSharingSettingViewModel appSharingSettingViewModel = this.viewModel;
        // 0 is View.VISIBLE. A null model therefore shows the progress layout whenever bit 1, 32
        // or 64 is set.
        int progressVisibility = 0;
        // 127 covers all seven bits. The else branch runs only when no bit is set, and then none
        // of the writes below fire either.
        if ((dirtyFlags & 127) != 0) {
            // 81 = 64|16|1: the toggle label is read on a full rebind, a model change or its own
            // property change. With no model it becomes null.
            if ((dirtyFlags & 81) == 0 || appSharingSettingViewModel == null) {
                passwordToggleLabel = null;
            } else {
                passwordToggleLabel = appSharingSettingViewModel.getPasswordToggleLabel();
            }
            // 65 = 64|1: the three listeners are rebuilt only when the model may have changed, not
            // for a single property change.
            if ((dirtyFlags & 65) == 0 || appSharingSettingViewModel == null) {
                passwordVisibilityClickListener = null;
                cancelClickListener = null;
                registerClickListener = null;
            } else {
                CancelClickListener cachedResetClickListener = this.mCancelClickListener;
                if (cachedResetClickListener == null) {
                    cachedResetClickListener = new CancelClickListener();
                    this.mCancelClickListener = cachedResetClickListener;
                }
                // bind returns null only for a null model, and this branch runs only with a model,
                // so all three listeners are non-null here.
                cancelClickListener = cachedResetClickListener.bind(appSharingSettingViewModel);
                PasswordVisibilityClickListener cachedCopyClickListener = this.mPasswordVisibilityListener;
                if (cachedCopyClickListener == null) {
                    cachedCopyClickListener = new PasswordVisibilityClickListener();
                    this.mPasswordVisibilityListener = cachedCopyClickListener;
                }
                PasswordVisibilityClickListener boundCopyClickListener = cachedCopyClickListener.bind(appSharingSettingViewModel);
                RegisterClickListener cachedShareClickListener = this.mCancelListener;
                if (cachedShareClickListener == null) {
                    cachedShareClickListener = new RegisterClickListener();
                    this.mCancelListener = cachedShareClickListener;
                }
                passwordVisibilityClickListener = boundCopyClickListener;
                registerClickListener = cachedShareClickListener.bind(appSharingSettingViewModel);
            }
            // 73, 69 and 67 follow the same pattern as 81, each adding one property bit (8, 4 or
            // 2) to 64|1.
            if ((dirtyFlags & 73) == 0 || appSharingSettingViewModel == null) {
                passwordConfirmation = null;
            } else {
                passwordConfirmation = appSharingSettingViewModel.getPasswordConfirmation();
            }
            if ((dirtyFlags & 69) == 0 || appSharingSettingViewModel == null) {
                password = null;
            } else {
                password = appSharingSettingViewModel.getPassword();
            }
            if ((dirtyFlags & 67) == 0 || appSharingSettingViewModel == null) {
                roleLabelText = null;
            } else {
                roleLabelText = appSharingSettingViewModel.getRoleLabel();
            }
            if ((dirtyFlags & 97) != 0 && appSharingSettingViewModel != null) {
                progressVisibility = appSharingSettingViewModel.getProgressVisibility();
            }
        } else {
            passwordVisibilityClickListener = null;
            roleLabelText = null;
            cancelClickListener = null;
            registerClickListener = null;
            password = null;
            passwordConfirmation = null;
            passwordToggleLabel = null;
        }
        // Each write uses the same mask as its read. A null caused by a clear bit is never
        // written, but a null caused by a missing model is written and clears the view.
        if ((dirtyFlags & 67) != 0) {
            TextViewBindingAdapter.setText(this.roleLabel, roleLabelText);
        }
        if ((dirtyFlags & 65) != 0) {
            this.passwordToggleButton.setOnClickListener(passwordVisibilityClickListener);
            this.registerButton.setOnClickListener(registerClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 81) != 0) {
            TextViewBindingAdapter.setText(this.passwordToggleButton, passwordToggleLabel);
        }
        if ((dirtyFlags & 97) != 0) {
            this.progressLayout.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 69) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches.
            // A value typed by the user and echoed back through setPassword therefore does not
            // re-set the field or fire the watcher again.
            TextViewBindingAdapter.setText(this.firstEditText, password);
        }
        // Text watchers are attached only on a full rebind, once per invalidateAll, not on each
        // property change.
        if ((64 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, this.mFirstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, this.mSecondTextListener);
        }
        if ((dirtyFlags & 73) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, passwordConfirmation);
        }
    }

    private FragmentAppSharingSettingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field, the view model. Slots 2, 3 and 8 become the public fields; slot 8 is
        // the terms_link view.
        super(bindingComponent, view, 1, (EditText) bindings[2], (EditText) bindings[3], (TextView) bindings[8]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing each tag removes the markers that mapBindings used to find the views.
        this.rootLayout.setTag((Object) null);
        this.roleLabel = (TextView) bindings[1];
        this.roleLabel.setTag((Object) null);
        this.passwordToggleButton = (Button) bindings[4];
        this.passwordToggleButton.setTag((Object) null);
        this.registerButton = (Button) bindings[5];
        this.registerButton.setTag((Object) null);
        this.cancelButton = (Button) bindings[6];
        this.cancelButton.setTag((Object) null);
        this.progressLayout = (FrameLayout) bindings[7];
        this.progressLayout.setTag((Object) null);
        this.firstEditText.setTag((Object) null);
        this.secondEditText.setTag((Object) null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(view);
        // Queues the first full pass. It runs even with no view model, writing nulls, leaving the
        // progress layout visible and attaching the text watchers.
        invalidateAll();
    }
}
