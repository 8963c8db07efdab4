/*
 * Concrete binding for the medical check result layout. It maps the root FrameLayout and the
 * RecyclerView out of the inflated tree and tracks rebinding through a dirty-flag word.
 * invalidateAll and onChangeResult raise bits and hasPendingBindings reads them. executeBindings
 * clears them under the same lock and touches no views.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public class FragmentMedicalCheckResultBindingImpl extends FragmentMedicalCheckResultBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the RecyclerView has an id entry, at slot 1. Slot 0 is the root, so mapBindings is
        // asked for 2 slots.
        viewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentMedicalCheckResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    /**
     * Passes 1 as the local field count, matching the single local field id 0 handled in
     * onFieldChange.
     */
    private FragmentMedicalCheckResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Replaces the flags rather than ORing them: 0x2 alone marks a full rebind, dropping
            // the -1 start value set by the field initializer.
            mDirtyFlags = 0x2L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeResult((jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResult(jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultViewModel Result, int fieldId) {

        // Only a whole-object change (field id 0) sets bit 0x1 and returns true. Any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): all
        flag 1 (0x2L): null
    flag mapping end*/
}
