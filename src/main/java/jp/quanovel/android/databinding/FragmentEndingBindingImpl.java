/*
 * Concrete binding for fragment_ending. The public constructor maps the view tree into a
 * seven-slot array, and the private one passes slots 1 to 6, cast to their view types, to the
 * superclass. The dirty flags only record whether a pass is pending: invalidateAll sets the single
 * bit 0x1 and requests a rebind, executeBindings clears the flags under the lock without touching
 * any view, and hasPendingBindings stays true until that happens. Nothing is registered as an
 * observable, so onFieldChange always returns false.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.UnScrollView;

/**
 * Binds fragment_ending: every view is found by id; the layout has no variable.
 */
public class FragmentEndingBindingImpl extends FragmentEndingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.end_roll, 4);
        sViewsWithIds.put(R.id.end_roll_textview, 5);
        sViewsWithIds.put(R.id.titles, 6);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEndingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 must exceed the highest slot in sViewsWithIds (6); slot 0 is not read by
        // this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEndingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (UnScrollView) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[6]
            );
        setRootTag(root);
        // listeners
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock keeps an invalidate made during a pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    //end
}
