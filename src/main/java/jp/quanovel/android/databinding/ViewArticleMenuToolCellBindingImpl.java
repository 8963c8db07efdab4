/*
 * Binds a ToolItem to a LinearLayout row holding a title TextView and an icon ImageView, and
 * routes row clicks to ToolItem.onClick. setViewModel registers the item in observable slot 0, so
 * a change event with field id 0 arrives through onFieldChange and onChangeViewModel and marks the
 * binding dirty, as replacing the item does. executeBindings then snapshots the flags and rewrites
 * title, icon and listener together. Every flag change is made under the instance lock.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.article.menu.ToolItem;

public class ViewArticleMenuToolCellBindingImpl extends ViewArticleMenuToolCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout root;

    @NonNull
    private final android.widget.TextView textView;

    @NonNull
    private final android.widget.ImageView imageView;

    private MenuItemClickListener clickListener;

    // 0x1: view model changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ViewArticleMenuToolCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // Three views are mapped and read back as bindings 0 to 2 by the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private ViewArticleMenuToolCellBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // One local field: slot 0, used by setViewModel's updateRegistration.
        super(component, view, 1);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only field id 0 counts as a change; any other id returns false and schedules no rebind.
     */
    private boolean onChangeViewModel(ToolItem viewmodel, int fieldid) {
        if (fieldid == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ToolItem) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ToolItem viewModel) {
        // Switches observation from the previous item to this one before storing it, so stale
        // items stop triggering rebinds.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
        java.lang.String viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        MenuItemClickListener viewModelOnClickItem = null;
        ToolItem viewModel = this.viewModel;

        // With a null item, title, icon and listener stay null. The text is then cleared, the
        // image drawable is set to null and the row loses its click handler.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getImage()
                    viewModelIcon = viewModel.getImage();
                    // read viewModel::onClick
                    viewModelOnClickItem = (((clickListener == null) ? (clickListener = new MenuItemClickListener()) : clickListener).withViewModel(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.root.setOnClickListener(viewModelOnClickItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIcon);
        }
    }

    /**
     * Reused listener that forwards clicks to the last item passed to withViewModel. withViewModel
     * returns null for a null item, so no handler is installed.
     */
    public static class MenuItemClickListener implements android.view.View.OnClickListener{
        private ToolItem viewModel;
        public MenuItemClickListener withViewModel(ToolItem value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onClick(arg0);
        }
    }
}
