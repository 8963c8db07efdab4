/*
 * Binds a RecommendedArticleMoreItem to a single FrameLayout. The constructor maps one view and
 * requests a full rebind, setViewModel stores the item and raises bit 0x1, and executeBindings
 * turns either bit into a click listener on the frame. The flags are only read and written under
 * the instance lock, and the listener object is created once and repointed at each new item.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Wires the frame's click to RecommendedArticleMoreItem.onClick. The item is not observed because
 * setViewModel skips updateRegistration, so only a new item triggers a rebind.
 */
public class ViewArticleMenuRecommendedArticleMoreCellBindingImpl extends ViewArticleMenuRecommendedArticleMoreCellBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.FrameLayout clickArea;
    // variables
    private ItemClickListener clickListener;

    private long mDirtyFlags = -1L;
    public ViewArticleMenuRecommendedArticleMoreCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One view is mapped and read back as bindings[0] by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private ViewArticleMenuRecommendedArticleMoreCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable slots exist, which is why onFieldChange simply
        // returns false.
        super(bindingComponent, root, 0
            );
        this.clickArea = (android.widget.FrameLayout) bindings[0];
        this.clickArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x2 marks a full rebind. executeBindings tests 0x3, so it rebinds even when no item
            // is set, and in that case it clears the frame's click listener.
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
        return false;
    }

    @Override
    public void setViewModel(jp.quanovel.android.article.menu.RecommendedArticleMoreItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 220, then schedules executeBindings.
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
        ItemClickListener viewModelAttachAndroidViewView = null;
        jp.quanovel.android.article.menu.RecommendedArticleMoreItem viewModel = mViewModel;

        // With a null item the listener stays null, so setOnClickListener(null) removes any
        // earlier handler.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelAttachAndroidViewView = (((clickListener == null) ? (clickListener = new ItemClickListener()) : clickListener).withItem(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.clickArea.setOnClickListener(viewModelAttachAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.article.menu.RecommendedArticleMoreItem value;
        public ItemClickListener withItem(jp.quanovel.android.article.menu.RecommendedArticleMoreItem value) {
            this.value = value;
            // Returning null for a null item keeps a listener with no target off the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
