/*
 * Places the layout's root and five views, found by id, into numbered slots and hands five of them
 * to the base binding. Nothing is bound or observed, so a rebind only clears the pending flag.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public class FragmentMomAgeRegisterBindingImpl extends FragmentMomAgeRegisterBinding  {

    private static final ViewDataBinding.IncludedLayouts hasPendingBindings = null;
    /**
     * Id-to-slot table for mapBindings. Slot 0 is the root and slots 1 to 5 come from these ids,
     * which is why six slots are requested below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.momAge, 2);
        sViewsWithIds.put(R.id.btnLater, 3);
        sViewsWithIds.put(R.id.btnNext, 4);
        sViewsWithIds.put(R.id.loadingContainer, 5);
    }

    private final FrameLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so a bind is reported as pending even before the constructor's
     * invalidateAll() narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public FragmentMomAgeRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, hasPendingBindings, sViewsWithIds));
    }

    private FragmentMomAgeRegisterBindingImpl(DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // A local field count of 0 means no observable is registered. The views go in the base
        // constructor's parameter order, not slot order, so the TextView from slot 2 is passed
        // last.
        super(bindingComponent, root, 0,
            (ImageButton) bindings[1],
            (Button) bindings[3],
            (Button) bindings[4],
            (FrameLayout) bindings[5],
            (TextView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so clearing the flags is the whole rebind, and
            // hasPendingBindings() returns false afterwards.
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
        // With no observed fields, no change ever requests a rebind.
        return false;
    }
}
