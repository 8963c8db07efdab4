/*
 * Binds the first subsidy introduction page: a root LinearLayout, a Button and an ImageView whose
 * click listeners forward to the view model's onNextClicked and onCloseClicked. setViewModel
 * registers the model as observable field 0, marks bit 0 dirty and requests a rebind. Model
 * notifications arrive through onFieldChange and set the same bit. executeBindings snapshots and
 * clears the mask, then reattaches both listeners, reusing one cached instance of each listener
 * class across rebinds.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionPage1ViewModel;

public class FragmentSubsidyIntroductionPage1BindingImpl extends FragmentSubsidyIntroductionPage1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings collects only the tagged views: root in slot 0, button in slot
     * 1, image in slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button actionButton;
    @NonNull
    private final ImageView iconView;
    // listeners
    @Nullable
    private FragmentSubsidyIntroductionPage1BindingImpl.ButtonClickListener buttonListener;
    @Nullable
    private FragmentSubsidyIntroductionPage1BindingImpl.IconClickListener iconListener;

    /**
     * Bit 0 means the view model changed and bit 1 means invalidateAll; starting at -1 keeps
     * hasPendingBindings true until the first bind.
     */
    private long dirtyFlags = -1;

    public FragmentSubsidyIntroductionPage1BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSubsidyIntroductionPage1BindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onViewModelChanged(SubsidyIntroductionPage1ViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((SubsidyIntroductionPage1ViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SubsidyIntroductionPage1ViewModel viewModel) {
        // Observing in slot 0 routes the model's change notifications to onFieldChange case 0;
        // passing null drops the previous registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock means a change that lands during binding sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so both listeners are bound to the same instance even if
        // setViewModel runs concurrently.
        SubsidyIntroductionPage1ViewModel viewModel = this.viewModel;
        FragmentSubsidyIntroductionPage1BindingImpl.ButtonClickListener viewModelOnNextClickedAndroidViewViewAndroid = null;
        FragmentSubsidyIntroductionPage1BindingImpl.IconClickListener viewModelOnCloseClickedAndroidViewViewAndroid = null;

        // Mask 0x03 covers both bits: after the first invalidateAll the flags are 0x2 and after
        // setViewModel they include 0x1, and either gives a non-zero result.
        if ((dirtyFlags & 0x03L) != 0) {


            if (((dirtyFlags & 0x03L) != 0)) {
                if (viewModel != null) {
                    if (this.buttonListener == null) {
                        this.buttonListener = new FragmentSubsidyIntroductionPage1BindingImpl.ButtonClickListener();
                    }
                    viewModelOnNextClickedAndroidViewViewAndroid = this.buttonListener.setValue(viewModel);
                    if (this.iconListener == null) {
                        this.iconListener = new FragmentSubsidyIntroductionPage1BindingImpl.IconClickListener();
                    }
                    viewModelOnCloseClickedAndroidViewViewAndroid = this.iconListener.setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x03L) != 0) {

            // When the model is null both locals stay null, so this removes any listener attached
            // for a previous model.
            this.actionButton.setOnClickListener(viewModelOnNextClickedAndroidViewViewAndroid);
            this.iconView.setOnClickListener(viewModelOnCloseClickedAndroidViewViewAndroid);
        }
    }

    // Listener Stub Implementations
    public static class ButtonClickListener implements android.view.View.OnClickListener {
        /**
         * Model captured by the last setValue; each click forwards to its onNextClicked.
         */
        private SubsidyIntroductionPage1ViewModel viewModel;

        /**
         * Returning null for a null model lets the caller hand the result straight to
         * setOnClickListener to clear the click handler.
         */
        public ButtonClickListener setValue(SubsidyIntroductionPage1ViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onNextClicked(view);
        }
    }

    public static class IconClickListener implements android.view.View.OnClickListener {
        private SubsidyIntroductionPage1ViewModel viewModel;

        /**
         * Same contract as ButtonClickListener.setValue; this instance forwards clicks to
         * onCloseClicked.
         */
        public IconClickListener setValue(SubsidyIntroductionPage1ViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onCloseClicked(view);
        }
    }
}
