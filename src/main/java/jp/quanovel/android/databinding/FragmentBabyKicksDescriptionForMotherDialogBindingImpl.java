/*
 * Binds the mother-facing kicks description dialog, whose layout holds a view pager and a page
 * indicator under a LinearLayout root. The id map places the pager at index 1 and the indicator at
 * index 2, so mapBindings can hand both to the parent constructor. setViewModel only stores the
 * model: it sets no dirty bit and requests no rebind. executeBindings updates no views and only
 * clears the flags.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.kicks.description.KicksDescriptionViewModel;

public class FragmentBabyKicksDescriptionForMotherDialogBindingImpl extends FragmentBabyKicksDescriptionForMotherDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids are located by id during mapping rather than by tag; these indices must
        // match the casts in the private constructor.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    @NonNull
    private final LinearLayout mRootView;

    private long mDirtyFlags = -1L;

    public FragmentBabyKicksDescriptionForMotherDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentBabyKicksDescriptionForMotherDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (me.relex.circleindicator.CircleIndicator) bindings[2], (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        mRootView = (LinearLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable KicksDescriptionViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
