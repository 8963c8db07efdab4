/*
 * Shows a RecommendedHeaderItem's title in a TextView inside a FrameLayout. The constructor maps
 * two views and requests a full rebind, and setViewModel stores the item without observing it and
 * sets bit 0x1. executeBindings clears the flags under the lock and writes the title when either
 * 0x1 or the full-rebind bit 0x2 is set. Because the item is not registered, changes inside it
 * only show after setViewModel or invalidateAll.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.article.menu.RecommendedHeaderItem;

public class ViewArticleMenuRecommendedHeaderCellBindingImpl extends ViewArticleMenuRecommendedHeaderCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mFrameLayout;
    @NonNull
    private final TextView mTitleText;

    private long mDirtyFlags = -1L;

    public ViewArticleMenuRecommendedHeaderCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the frame and index 1 is the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewArticleMenuRecommendedHeaderCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mFrameLayout = (FrameLayout) bindings[0];
        this.mFrameLayout.setTag(null);
        this.mTitleText = (TextView) bindings[1];
        this.mTitleText.setTag(null);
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
            // 2 is the full-rebind bit, which lies within the 0x3 mask that executeBindings tests.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable RecommendedHeaderItem ViewModel) {
        // Only the reference is kept; without updateRegistration, the item's own changes are not
        // observed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTitle = null;
        RecommendedHeaderItem ViewModel = viewModel;

        // A null item leaves the title null, so setText clears the TextView.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.title
                    ViewModelTitle = ViewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, ViewModelTitle);
        }
    }
}
