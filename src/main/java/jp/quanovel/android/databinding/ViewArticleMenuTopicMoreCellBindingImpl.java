/*
 * Binds a TopicMoreItem to a single FrameLayout root by giving the root a click listener that
 * forwards clicks to the item. setViewModel stores the item and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings swaps the pending bits for zero under the lock and
 * rebinds when either bit is set. The item is not registered for observation, so only a new
 * setViewModel or invalidateAll causes a rebind.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.article.menu.TopicMoreItem;

public class ViewArticleMenuTopicMoreCellBindingImpl extends ViewArticleMenuTopicMoreCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout mContainer;
    private long mDirtyFlags = -1L;
    private ClickableFrameClickListener mClickListener;

    public ViewArticleMenuTopicMoreCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gets a count of 1 because the root is the only bound view, and it lands in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewArticleMenuTopicMoreCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, because nothing
        // observable is tracked.
        super(bindingComponent, root, 0
        );
        this.mContainer = (FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits value with 0x2 and schedules the first binding pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable TopicMoreItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickableFrameClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        TopicMoreItem viewModel = this.viewModel;

        // With a null item the listener stays null, so setOnClickListener below clears any earlier
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::onClick(View)
                viewModelOnClickAndroidViewViewOnClickListener = (mClickListener == null) ? (mClickListener = new ClickableFrameClickListener()) : mClickListener;
                viewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener.setPresenter(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mContainer.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class ClickableFrameClickListener implements View.OnClickListener {
        /**
         * Each binding creates one listener instance and reuses it, and each rebind points it at
         * the current item.
         */
        private TopicMoreItem presenter;

        public ClickableFrameClickListener setPresenter(TopicMoreItem presenter) {
            this.presenter = presenter;
            // Returning null for a null item lets the caller detach the click handler instead of
            // installing one that would dereference null in onClick.
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onClick(arg0);
        }
    }
}
