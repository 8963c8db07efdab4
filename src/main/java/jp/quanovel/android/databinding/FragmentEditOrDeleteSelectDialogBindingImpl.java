/*
 * Holds the three buttons of the edit-or-delete dialog layout without binding any values or
 * listeners to them. The local field count of zero means nothing is observed, so onFieldChange
 * always returns false and executeBindings only clears the single 0x1 bit that invalidateAll sets.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public class FragmentEditOrDeleteSelectDialogBindingImpl extends FragmentEditOrDeleteSelectDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three buttons take slots 1 to 3 and the root layout takes slot 0. The constructor
        // passes them to the base in the order of slots 2, 1 and 3, that is edit, delete and
        // cancel.
        sViewsWithIds.put(R.id.edit_or_delete_select_dialog_btn_delete, 1);
        sViewsWithIds.put(R.id.edit_or_delete_select_dialog_btn_edit, 2);
        sViewsWithIds.put(R.id.edit_or_delete_select_dialog_btn_cancel, 3);
    }
    // views
    private final LinearLayout root;
    private long dirtyFlags = -1L;

    public FragmentEditOrDeleteSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the bindings array size, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEditOrDeleteSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (Button) bindings[3]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit makes hasPendingBindings report false once the constructor's pass
            // has run.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
