/*
 * Concrete binding for the tutorial dialog that binds no data. It maps the inflated hierarchy into
 * a six-slot array, passes five slots to the base class and keeps the root ScrollView. Its only
 * state is mDirtyFlags, which invalidateAll() sets in the constructor, executeBindings() clears
 * and hasPendingBindings() reads. Every method that touches it does so under the instance lock.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import jp.quanovel.android.R;

public class IconMessageTutorialDialogBindingImpl extends IconMessageTutorialDialogBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 holds the root, so the
     * ids take slots 1 to 5, which is why the array size passed below is 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iconMessageTutorial02, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.iconMessageTutorial03, 3);
        sViewsWithIds.put(R.id.iconMessageTutorial04, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
    }
    // views
    private final ScrollView mScrollRoot;

    public IconMessageTutorialDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IconMessageTutorialDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: slot 5
        // (btnClose) first, then 1, 3, 4 and 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.mScrollRoot = (ScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already run when the constructor calls this, so the
                // assignment replaces the initial all-ones value with the single bit 0x1.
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
        // No fields are observed, so nothing but invalidateAll() ever sets the flags.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the flags is what makes hasPendingBindings() return false after
            // the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
