/*
 * Binds the header cell, whose only captured view is the RelativeLayout root, and writes no values
 * to any view. The flags exist only so that hasPendingBindings reports when a pass is due.
 * invalidateAll sets 0x2, a change to field 0 of a BabyKickHeaderItem observed in slot 0 sets 0x1,
 * and executeBindings just clears them.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.babykicks.list.BabyKickHeaderItem;

public class ViewBabyKickHeaderCellBindingImpl extends ViewBabyKickHeaderCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final RelativeLayout rootLayout;

    /**
     * Starts with all bits set and is reset to 0x2 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public ViewBabyKickHeaderCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewBabyKickHeaderCellBindingImpl(DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock is the whole pass, since there is nothing to apply.
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BabyKickHeaderItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(BabyKickHeaderItem babyKickHeaderItem, int fieldId) {
        // Only field id 0 counts; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
