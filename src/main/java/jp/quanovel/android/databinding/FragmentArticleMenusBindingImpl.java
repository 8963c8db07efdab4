/*
 * Binds the fragment_articles menus layout to an ArticleMenusViewModel whose only bound value is
 * progress visibility, applied to the FrameLayout in slot 1. setViewModel and property callbacks
 * set bits in mDirtyFlags. executeBindings clears them under the lock and applies the visibility
 * when any bit is set. The recycler view and ad view are found by id through sViewsWithIds and
 * handed to the superclass as fields.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.article.menu.ArticleMenusViewModel;

public class FragmentArticleMenusBindingImpl extends FragmentArticleMenusBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 of the four-slot bindings array; slots 0 and 1 are the two FrameLayouts
        // kept below.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.ad_view, 3);
    }
    // views
    private final FrameLayout mboundView0;
    /**
     * The only view whose state this class sets: its visibility follows getProgressVisibility.
     */
    private final FrameLayout mboundView1;

    public FragmentArticleMenusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentArticleMenusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, observed under id 0.
        super(bindingComponent, root, 1
            , (jp.quanovel.android.presentation.components.BannerAdView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, which the 0x7 mask in executeBindings includes,
                // so the visibility is reapplied.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(jp.quanovel.android.article.menu.ArticleMenusViewModel ViewModel) {
        // Moves the property-change registration to the new model; a null model just drops the old
        // registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((ArticleMenusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(ArticleMenusViewModel ViewModel, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id needs no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps changes that arrive mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        // Stays 0 (View.VISIBLE) when the model is null, so the frame is shown until a model
        // reports otherwise.
        int viewModelProgressVisibility = 0;
        jp.quanovel.android.article.menu.ArticleMenusViewModel viewModel = this.viewModel;

        // All three bits lead to the same read and write. For example, a change of field 123 sets
        // 0x2; 0x2 & 0x7 is nonzero, so getProgressVisibility is read and applied to mboundView1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelProgressVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.progressVisibility
        flag 2 (0x4L): null
    flag mapping end*/
}
