/*
 * Binds the empty user-schedule cell, whose root view is itself the title TextView, and has no
 * variables or observed fields. The constructor maps that single view, clears its tag and
 * invalidates, setting flag 0x1. executeBindings only resets the flag, so hasPendingBindings turns
 * false after the first pass and nothing is ever written to the TextView.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewScheduleUserScheduleEmptyCellBindingImpl extends ViewScheduleUserScheduleEmptyCellBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    @NonNull
    private final TextView titleView;
    
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }
    
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    
    public ViewScheduleUserScheduleEmptyCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    
    // Instantiate and set fields.
    private ViewScheduleUserScheduleEmptyCellBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            );
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

}
