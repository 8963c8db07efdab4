/*
 * Binding for the initial BMI setting dialog layout; its only views with ids are a view pager and
 * a circle indicator, which are handed to the superclass. It has no binding expressions, so no
 * slot is observed and setViewModel only stores the model. executeBindings just clears the dirty
 * flags, so a rebind changes no view.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.bmisetting.BodyWeightManagementViewModel;
import jp.quanovel.android.presentation.components.NoSwipableViewPager;

import me.relex.circleindicator.CircleIndicator;

public class FragmentBodyWeightManagementInitialBmiSettingDialogBindingImpl extends FragmentBodyWeightManagementInitialBmiSettingDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 of the bindings array receive the view pager and the indicator; slot 0 is
        // the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }
    // views
    private final LinearLayout root;
    private long dirtyFlags = -1L;

    public FragmentBodyWeightManagementInitialBmiSettingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array: root, pager and indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBodyWeightManagementInitialBmiSettingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (CircleIndicator) bindings[2]
            , (NoSwipableViewPager) bindings[1]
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
    public void setViewModel(BodyWeightManagementViewModel viewModel) {
        // Stores the model without registering it or requesting a rebind, since no view reads from
        // it.
        this.viewModel = viewModel;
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
            // 0x2 is the full-invalidation bit; it only keeps hasPendingBindings true until
            // executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
