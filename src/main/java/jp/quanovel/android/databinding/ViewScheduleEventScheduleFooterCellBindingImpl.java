/*
 * Binding for a footer row that holds only a divider and runs the usual dirty-flag cycle. The
 * constructor maps the one view and calls invalidateAll, which sets a bit and schedules a pass;
 * executeBindings then clears the bits without touching any view.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds nothing: the only view is the divider, and no variables or observed fields exist.
 */
public class ViewScheduleEventScheduleFooterCellBindingImpl extends ViewScheduleEventScheduleFooterCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View divider;
    /**
     * Set to -1, every bit on, in the constructor, then narrowed to 1 by invalidateAll; either
     * value makes hasPendingBindings report true.
     */
    private long mDirtyFlags;

    private ViewScheduleEventScheduleFooterCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local fields, because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Index 0 is the only slot, because mapBindings was asked for an array of size 1.
        this.divider = (View) bindings[0];
        this.divider.setTag((Object) null);
        // Stores this binding on the root view so the library can find it from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public ViewScheduleEventScheduleFooterCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts and no id-only views exist, so both lookup tables passed here are
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, ViewScheduleEventScheduleFooterCellBindingImpl.sIncludes, ViewScheduleEventScheduleFooterCellBindingImpl.sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 changes no view. It only makes hasPendingBindings report true until the next
            // pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags so hasPendingBindings turns false; no view is touched.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
