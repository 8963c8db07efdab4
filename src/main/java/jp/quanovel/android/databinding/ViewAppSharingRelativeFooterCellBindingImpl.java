/*
 * Concrete binding for the footer cell; it binds no variables. mapBindings yields a one-slot array
 * holding the root TextView, kept as label. mDirtyFlags starts as all ones, is set to 0x1 by
 * invalidateAll in the constructor, and is cleared by executeBindings, so hasPendingBindings
 * reports true only until a pass has run.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ViewAppSharingRelativeFooterCellBindingImpl extends ViewAppSharingRelativeFooterCellBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.TextView label;

    private long mDirtyFlags = -1L;
    public ViewAppSharingRelativeFooterCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private ViewAppSharingRelativeFooterCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which returns false for every change.
        super(bindingComponent, root, 0
            );
        this.label = (android.widget.TextView) bindings[0];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assignment, not OR, replaces the initial all-ones value with the single bit 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
