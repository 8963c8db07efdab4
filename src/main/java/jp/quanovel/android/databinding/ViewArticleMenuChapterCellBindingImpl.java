/*
 * Binds a chapter cell: a clickable LinearLayout with two text views and an icon, all filled from
 * a ChapterItem. setViewModel and item property id 0 set bit 0x1 in dirtyFlags, and invalidateAll
 * sets 0x2 for a full rebind. executeBindings takes and clears the bits; if either bit is set, it
 * reads every getter and applies all the views together. One ItemClickListener is created on first
 * use and pointed at the current item on each pass.
 */
package jp.quanovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.R;
import jp.quanovel.android.article.menu.ChapterItem;
import jp.quanovel.android.presentation.helper.ViewHelper;

public class ViewArticleMenuChapterCellBindingImpl extends ViewArticleMenuChapterCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final ImageView iconView;
    @Nullable
    private ItemClickListener clickListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * the first binding.
     */
    private long dirtyFlags = -1L;

    public ViewArticleMenuChapterCellBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four views, in the order container, title text, subtitle text, icon, matching the casts
        // in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewArticleMenuChapterCellBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                  @NonNull final View root, @NonNull final Object[] bindings) {
        // One observed local field: slot 0, the ChapterItem registered in setViewModel.
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemFieldChange((ChapterItem) object, fieldId);
        }
        return false;
    }

    /**
     * Only property id 0 is handled. Any other reported id returns false, so nothing is rebound
     * until id 0 fires, the item is replaced or invalidateAll runs.
     */
    private boolean onItemFieldChange(@Nullable final ChapterItem item, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final ChapterItem viewModel) {
        // Observation moves to the new item before the dirty bit is set and a rebind is requested.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a bit set while the views are updating
        // survives for the following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        float config_Emphasis = 0;
        float config_UnEmphasis = 0;
        @Nullable
        final ChapterItem viewModel = this.viewModel;
        @Nullable
        java.lang.String viewModel_Title = null;
        @Nullable
        java.lang.String viewModel_Label = null;
        @Nullable
        Drawable viewModel_Image = null;
        boolean viewModel_IsHighlighted = false;
        @Nullable
        ItemClickListener listener = null;

        // All values are read together whenever 0x1 or 0x2 is set. With a null item they stay null
        // and isHighlighted stays false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModel_IsHighlighted = viewModel.isHighlighted();

                // The listener is created on first use and kept in clickListener. With a null item
                // this block is skipped and listener stays null, so the container's click handler
                // is cleared.
                @Nullable ItemClickListener holder = this.clickListener;
                if (holder == null) {
                    holder = new ItemClickListener();
                    this.clickListener = holder;
                }
                listener = holder.setData(viewModel);
                viewModel_Title = viewModel.getTitle();
                viewModel_Image = viewModel.getImage();
                viewModel_Label = viewModel.getLabel();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel_IsHighlighted) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }

            // highlighted items get the wide left margin, the others the wide right margin
            final boolean viewModel_IsHighlightedJavaLangBooleanFalse = !viewModel_IsHighlighted;
            // Worked values: highlighted gives a left margin of space16 and a right margin of
            // space4; otherwise left is space4 and right is space16. Both are read from the
            // container's resources.
            config_Emphasis = viewModel_IsHighlighted ?
                    this.container.getResources().getDimension(R.dimen.space16) :
                    this.container.getResources().getDimension(R.dimen.space4);

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel_IsHighlightedJavaLangBooleanFalse) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            config_UnEmphasis = viewModel_IsHighlightedJavaLangBooleanFalse ?
                    this.container.getResources().getDimension(R.dimen.space16) :
                    this.container.getResources().getDimension(R.dimen.space4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The container receives both margins through ViewHelper and is also the view that
            // gets the click listener.
            ViewHelper.setLeftMargin(this.container, config_Emphasis);
            ViewHelper.setRightMargin(this.container, config_UnEmphasis);
            this.container.setOnClickListener(listener);
            // titleText shows getLabel(), and subtitleText shows getTitle().
            TextViewBindingAdapter.setText(this.titleText, viewModel_Label);
            TextViewBindingAdapter.setText(this.subtitleText, viewModel_Title);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModel_Image);
        }
    }

    /**
     * Forwards container clicks to the bound ChapterItem's onClick(View). The single instance is
     * reused, and setData swaps its item.
     */
    public static class ItemClickListener implements View.OnClickListener {
        @Nullable
        private ChapterItem item;

        @Nullable
        public ItemClickListener setData(@Nullable final ChapterItem item) {
            this.item = item;
            return item == null ? null : this;
        }

        @Override
        public void onClick(@NonNull final View v) {
            this.item.onClick(v);
        }
    }
}
