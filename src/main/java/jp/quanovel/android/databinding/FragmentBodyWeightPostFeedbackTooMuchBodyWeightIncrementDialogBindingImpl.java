/*
 * Binds a dialog layout made of a root linear layout and one action button to a
 * FeedbackDialogViewModel, routing button clicks to onCloseClicked. setViewModel and invalidateAll
 * mark bits 0x1 and 0x2 in a locked dirty-flag word and request a rebind. executeBindings clears
 * that word and reattaches the click listener when either bit is set. The private constructor at
 * the end of the class captures the views from the mapped array and triggers the first pass.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.quanovel.android.l.a.injectorsF.FeedbackDialogViewModel;

public class FragmentBodyWeightPostFeedbackTooMuchBodyWeightIncrementDialogBindingImpl extends FragmentBodyWeightPostFeedbackTooMuchBodyWeightIncrementDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created lazily on the first binding that has a non-null view model, then reused for later
     * models.
     */
    @Nullable
    private ItemActionClickListener buttonListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2. Any non-zero
     * value means a binding pass is pending.
     */
    private long dirtyFlags = -1;

    private final LinearLayout root;
    private final Button actionButton;

    public FragmentBodyWeightPostFeedbackTooMuchBodyWeightIncrementDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: index 0 is the root layout and index 1 is the action button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, since the constructor passes zero local fields,
        // so no field change can dirty this binding.
        return false;
    }

    @Override
    public void setViewModel(@Nullable FeedbackDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock, so bits set while this pass runs are kept for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedbackDialogViewModel viewModel = this.viewModel;
        @Nullable FragmentBodyWeightPostFeedbackTooMuchBodyWeightIncrementDialogBindingImpl.ItemActionClickListener viewModelActionAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Without a view model the listener stays null, and setOnClickListener detaches
                // any handler from the button.
                if (viewModel != null) {
                    if (buttonListener == null) {
                        buttonListener = new FragmentBodyWeightPostFeedbackTooMuchBodyWeightIncrementDialogBindingImpl.ItemActionClickListener();
                    }
                    viewModelActionAndroidViewViewOnClickListener = buttonListener.setAction(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.actionButton.setOnClickListener(viewModelActionAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ItemActionClickListener implements android.view.View.OnClickListener{
        private FeedbackDialogViewModel action;
        /**
         * A null argument returns null, letting the caller treat a missing model as no listener.
         */
        public ItemActionClickListener setAction(FeedbackDialogViewModel value) {
            this.action = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.action.onCloseClicked(arg0);
        }
    }

    private FragmentBodyWeightPostFeedbackTooMuchBodyWeightIncrementDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observable local fields.
        super(bindingComponent, root, 0
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.actionButton = (Button) bindings[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the button is wired or cleared without waiting for
        // setViewModel.
        invalidateAll();
    }
}
