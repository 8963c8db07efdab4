/*
 * Captures a root LinearLayout and five child views by id and passes the children to the parent
 * constructor; binding passes write nothing to the views and only clear the dirty flags.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import jp.quanovel.android.R;

/**
 * Binds the baby message layout, which has no variables. Bit 0x1 is the only dirty bit, and only
 * invalidateAll() sets it.
 */
public class ViewBabyMessageBindingImpl extends ViewBabyMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot that mapBindings fills, leaving slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.baby_message_text, 1);
        sViewsWithIds.put(R.id.baby_message_read_more, 2);
        sViewsWithIds.put(R.id.baby_message_icon_open_in_app, 3);
        sViewsWithIds.put(R.id.baby_message_icon_open_in_browser, 4);
        sViewsWithIds.put(R.id.baby_message_space, 5);
    }
    // views
    private final LinearLayout mRoot;

    public ViewBabyMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 6 covers the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewBabyMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields matches onFieldChange always returning false; the children
        // are passed in the parent's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so invalidateAll replaces the all-bits starting
        // value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the flags makes hasPendingBindings() return false after the first
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
