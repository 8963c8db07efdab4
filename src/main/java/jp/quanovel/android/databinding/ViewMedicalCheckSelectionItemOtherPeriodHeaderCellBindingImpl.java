/*
 * Binding for the other-period header cell, whose layout holds only a root frame layout with no
 * bound expressions. The view model given to setViewModel is stored but neither observed nor
 * shown, and executeBindings only clears the pending bits.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewMedicalCheckSelectionItemOtherPeriodHeaderCellBindingImpl extends ViewMedicalCheckSelectionItemOtherPeriodHeaderCellBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout rootLayout;

    public ViewMedicalCheckSelectionItemOtherPeriodHeaderCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root frame layout at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewMedicalCheckSelectionItemOtherPeriodHeaderCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setViewModel(jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckItemViewModel ViewModel) {
        // Stores the view model only, without calling updateRegistration or requestRebind as the
        // other cell bindings do, so setting it changes nothing on screen.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // The cast selects the private overload below by its parameter type, so this is not a
            // recursive call.
            return onFieldChange((jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChange(jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // any property of the view model
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the view model, so a pass has nothing to do beyond clearing the
            // pending bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
