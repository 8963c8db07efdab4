/*
 * Binds the subsidy introduction dialog layout, extracting the root LinearLayout, the ViewPager
 * and the CircleIndicator so the base binding can expose them. No observable fields are
 * registered, so view-model changes never reach onFieldChange. The dirty mask is set by
 * construction and invalidateAll and cleared by executeBindings, which updates no view.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionViewModel;

public class FragmentSubsidyIntroductionDialogBindingImpl extends FragmentSubsidyIntroductionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slots must match the casts in the private constructor: the pager is read from slot
        // 1 and the indicator from slot 2.
        sViewsWithIds.put(jp.quanovel.android.R.id.view_pager, 1);
        sViewsWithIds.put(jp.quanovel.android.R.id.indicator, 2);
    }
    // views
    @NonNull
    private final LinearLayout mRootView;

    private long mDirtyFlags = -1L;

    public FragmentSubsidyIntroductionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSubsidyIntroductionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange can return false for every
        // call.
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (value 2) marks a full rebind; assigning rather than OR-ing drops the initial
            // all-ones value.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable SubsidyIntroductionViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
