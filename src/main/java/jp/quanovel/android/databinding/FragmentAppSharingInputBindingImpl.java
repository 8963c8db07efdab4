/*
 * Keeps the app-sharing input views in step with an AppSharingInputViewModel in both directions.
 * setViewModel registers the model as observable field 0. Each property change reported to
 * onFieldChange ORs one bit into dirtyFlags, and requestRebind later runs executeBindings, which
 * takes a snapshot of the bits, clears them, and refreshes only the views whose mask overlaps
 * them. Text edits flow back through two inverse listeners that call the model's setters, and
 * three buttons reach the model through cached click listeners. Every read and write of dirtyFlags
 * holds the binding's lock.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public class FragmentAppSharingInputBindingImpl extends FragmentAppSharingInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.terms_link, 9);
        sViewsWithIds.put(R.id.password, 10);
    }
    /**
     * These views have no public field and are kept only so executeBindings can update them.
     */
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.EditText emailInput;
    private final android.widget.Button shareButton;
    private final android.widget.Button copyButton;
    private final android.widget.Button confirmButton;
    private final android.widget.Space spacer;
    private final android.widget.FrameLayout progressFrame;
    // click listeners, created lazily and reused
    private CloseClickListener closeListener;
    private SubmitClickListener submitListener;
    private PasswordVisibilityClickListener passwordVisibilityListener;

    /**
     * Once executeBindings installs it, this runs on every change to emailInput's text and pushes
     * the text into the model's sharingId. It does nothing while no model is set.
     * TextViewBindingAdapter.setText skips text equal to what is already shown, so the model's
     * value echoing back into emailInput does not loop.
     */
    private androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sharingId
            java.lang.String viewModelSharingId = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setSharingId(viewModelSharingId);
            }
        }
    };
    /**
     * Works like emailWatcher, but for codeInput. Edits go to setPassword, and the forward pass
     * writes getPassword back into the same view.
     */
    private androidx.databinding.InverseBindingListener codeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            java.lang.String viewModelPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(viewModelPassword);
            }
        }
    };
    /**
     * Pending-update bits: 0x1 comes from setViewModel and field id 0, 0x2 through 0x20 each come
     * from one model property, and 0x40 comes from invalidateAll. The starting value -1L has every
     * bit set, so hasPendingBindings is true until the first pass clears it.
     */
    private long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is visible
        // here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public FragmentAppSharingInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the view array size, indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAppSharingInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 means only the view model, at local field 0, is observed. Slots 7, 2, 9 and
        // 10 become the superclass's container, codeInput, termsLink and password.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            );
        // Clears the tag each view carried for mapping, leaving the tag free for other use.
        this.container.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailInput = (android.widget.EditText) bindings[1];
        this.emailInput.setTag(null);
        this.shareButton = (android.widget.Button) bindings[3];
        this.shareButton.setTag(null);
        this.copyButton = (android.widget.Button) bindings[4];
        this.copyButton.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[5];
        this.confirmButton.setTag(null);
        this.spacer = (android.widget.Space) bindings[6];
        this.spacer.setTag(null);
        this.progressFrame = (android.widget.FrameLayout) bindings[8];
        this.progressFrame.setTag(null);
        this.codeInput.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings contains 0x40, so 0x40
                // alone refreshes all views and also installs the text watchers.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered. Any other id returns false, and
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return handleFieldChange((jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputViewModel) object, fieldId);
        }
        return false;
    }
    private boolean handleFieldChange(jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputViewModel viewModel, int fieldId) {
        // Each recognized field id ORs in exactly one bit. Example: id 148 sets 0x4; of the masks
        // in executeBindings, only 0x45 matches it, so the pass re-reads getPassword and sets just
        // codeInput's text. An unrecognized id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 75: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 148: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 194: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 74: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 123: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputViewModel ViewModel) {
        // Swaps the observed model: the old one stops reporting to onFieldChange, and the new one,
        // which may be null, starts. Bit 0x1 appears in every model-derived mask, so all of those
        // views refresh, while the watchers installed under 0x40 stay in place.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them in one locked step. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputViewModel viewModel = mViewModel;
        // With a null model, these defaults are what get written: null text, visibility 0
        // (View.VISIBLE) and no click listeners.
        java.lang.String passwordToggleLabel = null;
        int helpVisibility = 0;
        java.lang.String viewModelSharingId = null;
        int progressVisibility = 0;
        java.lang.String viewModelPassword = null;
        PasswordVisibilityClickListener viewModelShareListener = null;
        SubmitClickListener viewModelCopyListener = null;
        CloseClickListener viewModelConfirmListener = null;
        // 0x7f is the union of all seven bits, so the reads are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the property's own bit plus 0x1 (model replaced) and 0x40 (full
            // refresh). For example, 0x51 is 0x10 | 0x1 | 0x40 for helpVisibility.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helpVisibility
                        helpVisibility = viewModel.getHelpVisibility();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordToggleLabel
                        passwordToggleLabel = viewModel.getPasswordToggleLabel();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        progressVisibility = viewModel.getProgressVisibility();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sharingId
                        viewModelSharingId = viewModel.getSharingId();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
            }
        }
        // Listeners depend only on which model is set, so they are rebound on 0x1 or 0x40 and
        // never on a property bit. The cached instances are created once and then only repointed.
        if ((dirtyFlags & 0x41L) != 0) {

            if (viewModel != null) {
                if (closeListener == null) {
                    closeListener = new CloseClickListener();
                }
                viewModelConfirmListener = closeListener.setViewModel(viewModel);
                if (submitListener == null) {
                    submitListener = new SubmitClickListener();
                }
                viewModelCopyListener = submitListener.setViewModel(viewModel);
                if (passwordVisibilityListener == null) {
                    passwordVisibilityListener = new PasswordVisibilityClickListener();
                }
                viewModelShareListener = passwordVisibilityListener.setViewModel(viewModel);
            }
        }
        // container and spacer receive the same value, so they always show or hide together.
        if ((dirtyFlags & 0x51L) != 0) {

            this.container.setVisibility(helpVisibility);
            this.spacer.setVisibility(helpVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelSharingId);
        }
        // Watchers are attached only on a full refresh. Replacing the model does not need to
        // reattach them, because they read mViewModel each time the text changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeWatcher);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // When the model is null, these locals are still null, so the calls remove any earlier
            // handlers.
            this.shareButton.setOnClickListener(viewModelShareListener);
            this.copyButton.setOnClickListener(viewModelCopyListener);
            this.confirmButton.setOnClickListener(viewModelConfirmListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareButton, passwordToggleLabel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.progressFrame.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelPassword);
        }
    }
    /**
     * Repointed on each rebind. setViewModel returns null for a null model, so its result can go
     * straight to setOnClickListener. onClick expects a model, because executeBindings attaches
     * this object only after passing it a non-null one.
     */
    public static class PasswordVisibilityClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputViewModel viewModel;
        public PasswordVisibilityClickListener setViewModel(jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onPasswordVisibilityClicked(arg0);
        }
    }
    /**
     * Same pattern as PasswordVisibilityClickListener, forwarding the clicked view to
     * onSubmitClicked.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputViewModel viewModel;
        public SubmitClickListener setViewModel(jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSubmitClicked(arg0);
        }
    }
    /**
     * Same pattern as PasswordVisibilityClickListener, forwarding the clicked view to
     * onCloseClicked.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputViewModel viewModel;
        public CloseClickListener setViewModel(jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onCloseClicked(arg0);
        }
    }
}
