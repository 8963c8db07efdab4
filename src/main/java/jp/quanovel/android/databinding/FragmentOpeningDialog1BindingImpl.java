/*
 * Binds a dialog view model to a linear layout that holds two buttons. The model is registered in
 * observable slot 0. A new model, or the model's whole-object change notification (field id 0),
 * sets bit 0x1, and invalidateAll() sets 0x2. executeBindings() then points cached listeners at
 * the model, so skipButton calls onNegativeClick and confirmButton calls onPositiveClick.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOpeningDialog1BindingImpl extends FragmentOpeningDialog1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; all three slots, the root and the two buttons, are placed
        // without this table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final Button skipButton;
    @NonNull
    private final Button confirmButton;
    // listeners
    @Nullable
    private SkipClickListener skipListener;
    @Nullable
    private ConfirmClickListener confirmListener;

    /**
     * Starts at -1 (all bits set), so a bind is pending before invalidateAll() sets 0x2.
     */
    private long dirtyFlags = -1L;
    public FragmentOpeningDialog1BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOpeningDialog1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Sets one local field, the view model slot. No views are passed to the base class; all
        // three are kept here.
        super(bindingComponent, root, 1
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.skipButton = (Button) bindings[1];
        this.skipButton.setTag(null);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable jp.quanovel.android.presentation.screens.opening.OpeningDialog1ViewModel ViewModel) {
        // Registers the model in slot 0, replacing any earlier one, so that its change
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; any other slot falls through to false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((jp.quanovel.android.presentation.screens.opening.OpeningDialog1ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.quanovel.android.presentation.screens.opening.OpeningDialog1ViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) matters, because the bindings read no single
        // property. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local dirtyFlags shadows the field, so the field is reached through this; the
            // copy and the reset both happen under the lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        jp.quanovel.android.presentation.screens.opening.OpeningDialog1ViewModel viewModel = this.viewModel;
        SkipClickListener viewModelSkipListener = null;
        ConfirmClickListener viewModelConfirmListener = null;

        // Example: setViewModel sets 0x1, and 0x1 & 0x3 is nonzero, so both listeners are rebuilt
        // and attached. A null model leaves both of them null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelSkipListener = (((skipListener) == null) ? (skipListener = new SkipClickListener()) : skipListener).setValue(viewModel);
                viewModelConfirmListener = (((confirmListener) == null) ? (confirmListener = new ConfirmClickListener()) : confirmListener).setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null listeners remove the handlers set by an earlier bind.
            this.confirmButton.setOnClickListener(viewModelConfirmListener);
            this.skipButton.setOnClickListener(viewModelSkipListener);
        }
    }

    /**
     * Forwards clicks to onNegativeClick. A null model makes setValue return null, so no listener is
     * installed.
     */
    public static class SkipClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.opening.OpeningDialog1ViewModel value;
        /**
         * Kept in skipListener and re-pointed on each pass rather than created again.
         */
        public SkipClickListener setValue(jp.quanovel.android.presentation.screens.opening.OpeningDialog1ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNegativeClick(arg0);
        }
    }
    /**
     * Forwards clicks to onPositiveClick, with the same null rule.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.opening.OpeningDialog1ViewModel value;
        /**
         * Kept in confirmListener and re-pointed on each pass, in the same way as the skip
         * listener.
         */
        public ConfirmClickListener setValue(jp.quanovel.android.presentation.screens.opening.OpeningDialog1ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPositiveClick(arg0);
        }
    }
}
