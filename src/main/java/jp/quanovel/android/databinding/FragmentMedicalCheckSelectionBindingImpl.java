/*
 * Concrete binding for the medical check selection layout, built the same way as the result
 * binding. mapBindings fills two slots, the root FrameLayout at 0 and the RecyclerView at 1. The
 * constructor ends with invalidateAll, so a rebind is requested at once. Dirty bits come from
 * invalidateAll (2) and from a whole-model change on local field 0 (1); executeBindings only
 * zeroes them.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionViewModel2;

public class FragmentMedicalCheckSelectionBindingImpl extends FragmentMedicalCheckSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.quanovel.android.R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final FrameLayout mRootFrame;

    private long mDirtyFlags = -1L;

    /**
     * Wraps the private constructor so that mapBindings runs before super, since the views it
     * finds are arguments to the parent constructor.
     */
    public FragmentMedicalCheckSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMedicalCheckSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mRootFrame = (FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag word under the instance lock that invalidateAll and onChangeViewModel
        // also take, so the 64-bit value is read consistently with its writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionViewModel2 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the model only. No flag is raised and no rebind is requested here, so
     * hasPendingBindings is unchanged by this call.
     */
    @Override
    public void setViewModel(@Nullable MedicalCheckSelectionViewModel2 ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
