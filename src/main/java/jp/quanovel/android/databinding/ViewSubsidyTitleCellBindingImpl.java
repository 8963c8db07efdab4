/*
 * Binds a SubsidyTitleItem to a title cell: a FrameLayout container and one TextView that shows
 * the item's title. Bit 0x1 of mDirtyFlags records a new or changed item, and 0x2 records a full
 * invalidation. executeBindings clears both and sets the text when either is present.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewSubsidyTitleCellBindingImpl extends ViewSubsidyTitleCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final TextView titleView;
    // one bit per pending change; all bits set so the first pass binds everything
    private long mDirtyFlags = -1L;

    public ViewSubsidyTitleCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The two-slot array holds the container in slot 0 and the title view in slot 1, both
        // found by layout tag because sViewsWithIds is null.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        2,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ViewSubsidyTitleCellBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] infos
    ) {
        // One local field: slot 0 observes the view model.
        super(bindingComponent, root, 1);

        this.container = (FrameLayout) infos[0];
        this.container.setTag(null);

        this.titleView = (TextView) infos[1];
        this.titleView.setTag(null);

        this.setRootTag(root);
        // Narrows the all-ones initial flags to 0x2, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirty(
                        (jp.quanovel.android.presentation.screens.subsidies.SubsidyTitleItem) object,
                        fieldId
                );
        }

        return false;
    }

    private boolean markDirty(jp.quanovel.android.presentation.screens.subsidies.SubsidyTitleItem object, int fieldId) {
        // Only field id 0 marks the item dirty; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(jp.quanovel.android.presentation.screens.subsidies.SubsidyTitleItem viewModel) {
        // Moves observation slot 0 to the new item, so its later property changes arrive in
        // onFieldChange.
        updateRegistration(0, viewModel);

        this.viewModel = viewModel;

        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags
        long dirtyFlags;

        synchronized (this) {
            // Taken and reset under the lock, so bits set while the text is being written are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // variables
        jp.quanovel.android.presentation.screens.subsidies.SubsidyTitleItem vViewModel = this.viewModel;

        // Stays null when no item is set, so the title text is cleared.
        String vViewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (vViewModel != null) {
                vViewModelTitle = vViewModel.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the text is
            // rewritten even if the item did not change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vViewModelTitle);
        }
    }
}
