/*
 * Concrete binding for the introduction dialog. It captures the root layout, view pager and page
 * indicator, and stores a view model without binding anything to the views. Its dirty flags only
 * record that a pass is pending. executeBindings clears them without touching any view, and no
 * observable field is registered, so property changes are ignored.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.quanovel.android.R;
import jp.quanovel.android.bodyweight.ui.BodyWeightManagementViewModel;

import me.relex.circleindicator.CircleIndicator;

public class FragmentBodyWeightManagementIntroductionDialogBindingImpl extends FragmentBodyWeightManagementIntroductionDialogBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mRootLayout;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // view_pager takes slot 1 and indicator slot 2, after the root at 0. The constructor
        // passes slot 2 first because the base constructor takes the indicator before the pager.
        viewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    public FragmentBodyWeightManagementIntroductionDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no change ever arrives here.
        return false;
    }

    // The view model is stored only; the layout has no bound expressions
    @Override
    public void setViewModel(BodyWeightManagementViewModel bodyWeightManagementViewModel) {
        this.viewModel = bodyWeightManagementViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
            this.mDirtyFlags = 0;
        }
    }

    private FragmentBodyWeightManagementIntroductionDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CircleIndicator) bindings[2], (ViewPager) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
