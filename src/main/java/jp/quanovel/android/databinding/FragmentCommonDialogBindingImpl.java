/*
 * Provides a concrete binding for a common dialog layout that has no bound variables. It only
 * captures the root LinearLayout and five child views and hands the children to its superclass.
 * Because nothing is observed, executeBindings just clears the dirty flag and writes to no view.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public class FragmentCommonDialogBindingImpl extends FragmentCommonDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array, so mapBindings places the
        // title at 1 through the positive button at 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_dialog_title, 1);
        sViewsWithIds.put(R.id.common_dialog_spacer, 2);
        sViewsWithIds.put(R.id.common_dialog_description, 3);
        sViewsWithIds.put(R.id.common_dialog_btn_negative, 4);
        sViewsWithIds.put(R.id.common_dialog_btn_positive, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public FragmentCommonDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCommonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the superclass's parameter order, which differs from slot order:
        // buttons 4 and 5 first, then the description, spacer and title. There are zero local
        // observed fields.
        super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[5], (TextView) bindings[3], (Space) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since there are no variables to track separately.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass and hasPendingBindings
            // turns false.
            this.dirtyFlags = 0L;
        }
    }
}
