/*
 * Builds the binding for the history tab layout. The public constructor has mapBindings fill three
 * slots, and the private one hands the image and text views to the parent and keeps the root
 * layout itself. No field is observed, so the dirty flag only records whether the pass requested
 * at construction, or by a later invalidateAll, has run yet.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

/**
 * A binding with no expressions. The icon and label are found by id in slots 1 and 2 and passed to
 * the parent.
 */
public class ViewBabyKicksHistoryTabBindingImpl extends ViewBabyKicksHistoryTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, so only the two child views need an id-to-slot entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baby_kicks_history_tab_icon, 1);
        sViewsWithIds.put(R.id.baby_kicks_history_tab_label, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // runtime
    private long mDirtyFlags = -1L;

    public ViewBabyKicksHistoryTabBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must exceed the highest slot read, 2, or indexing bindings[2] in the private
        // constructor would fail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBabyKicksHistoryTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the root and child views are assigned, so the pending pass sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 only marks a pass as pending. hasPendingBindings is true until executeBindings
            // clears it.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing can mark this binding dirty after construction, so only invalidateAll ever
        // schedules a pass.
        return false;
    }
}
