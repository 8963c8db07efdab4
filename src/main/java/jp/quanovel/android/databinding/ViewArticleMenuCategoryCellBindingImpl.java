/*
 * Binds a category cell: an outer FrameLayout whose margins and background come from a
 * CategoryItem, and an inner clickable layout holding a title, a subtitle and an icon.
 * setViewModel, invalidateAll and item property changes set bits in mDirtyFlags. executeBindings
 * takes and clears those bits, reads only the getters their masks select, then applies the values.
 * Highlight state decides which side gets the wider margin, and one CardItemClickListener is
 * reused and pointed at the current item.
 */
package jp.quanovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jp.quanovel.android.R;
import jp.quanovel.android.article.menu.CategoryItem;
import jp.quanovel.android.presentation.helper.ViewHelper;

public class ViewArticleMenuCategoryCellBindingImpl extends ViewArticleMenuCategoryCellBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mRoot;
    private final LinearLayout mLayout;
    private final TextView mTitleView;
    private final TextView mSubtitleView;
    private final ImageView mIconView;
    // variables
    private CardItemClickListener mClickListener;

    public ViewArticleMenuCategoryCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings expects five views, cast in the private constructor in the order outer root,
        // inner layout, title, subtitle, icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewArticleMenuCategoryCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches onFieldChange(), which observes local field 0, the item.
        super(bindingComponent, root, 1
            );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLayout = (LinearLayout) bindings[1];
        this.mLayout.setTag(null);
        this.mTitleView = (TextView) bindings[2];
        this.mTitleView.setTag(null);
        this.mSubtitleView = (TextView) bindings[3];
        this.mSubtitleView.setTag(null);
        this.mIconView = (ImageView) bindings[4];
        this.mIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and matches both masks in executeBindings, 0x5 and
                // 0x7. mDirtyFlags is declared at the end of the class, but its all-ones
                // initializer runs before the constructor body, so this still leaves exactly 0x4.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChange((jp.quanovel.android.article.menu.CategoryItem) object, fieldId);
        }
        return false;
    }
    /**
     * This private overload is chosen by its CategoryItem parameter type. Property id 0 sets 0x1,
     * which refreshes everything the item drives. Id 171 sets 0x2, which only the background
     * reads. Other ids return false and request no rebind.
     */
    private boolean onFieldChange(jp.quanovel.android.article.menu.CategoryItem viewModelterm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 171: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
        public void setViewModel(jp.quanovel.android.article.menu.CategoryItem ViewModel) {
            // Moves observation to the new item so its property events reach onFieldChange, then
            // marks 0x1 so the next pass reads every getter again.
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Reports the variable change to the binding's own observers before rebinding.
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
        float spaceLeftMargin = 0;
        float spaceRightMargin = 0;
        java.lang.String viewModelName = null;
        jp.quanovel.android.article.menu.CategoryItem viewModel = this.viewModel;
        boolean viewModelIsHighlighted = false;
        java.lang.String viewModelCaption = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        Drawable viewModelBackground = null;
        CardItemClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0x5 is the item bit plus the full-rebind bit; 0x7 adds the background bit. Example: id
        // 171 sets only 0x2, so this block runs but only getBackground() is read and only
        // setBackground is applied. The texts, icon, margins and listener keep their old values.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null item, every value keeps its default: null texts, icon, listener
                    // and background, and isHighlighted false, which gives the non-highlighted
                    // margins. For a non-null item, withItem returns the reused listener.
                    if (viewModel != null) {
                        // read viewModel.isHighlighted()
                        viewModelIsHighlighted = viewModel.isHighlighted();
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new CardItemClickListener()) : mClickListener).withItem(viewModel));
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                        // read viewModel.getIcon()
                        viewModelIcon = viewModel.getIcon();
                        // read viewModel.getCaption()
                        viewModelCaption = viewModel.getCaption();
                    }
            }
            // Highlighted gives a left margin of space16 and a right margin of space4. Otherwise
            // the left margin is space4 and the right is space16. Both are read from the root's
            // resources.
            if ((dirtyFlags & 0x5L) != 0) {
                // read viewModel.isHighlighted() ? @dimen/space16 : @dimen/space4
                spaceLeftMargin = viewModelIsHighlighted ? mRoot.getResources().getDimension(R.dimen.space16) : mRoot.getResources().getDimension(R.dimen.space4);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // read !viewModel.isHighlighted() ? @dimen/space16 : @dimen/space4
                spaceRightMargin = !viewModelIsHighlighted ? mRoot.getResources().getDimension(R.dimen.space16) : mRoot.getResources().getDimension(R.dimen.space4);
            }
            // 0x7l is the same long value as 0x7L, so this runs for any of the three bits.
            if ((dirtyFlags & 0x7l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBackground()
                        viewModelBackground = viewModel.getBackground();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Margins and background go on the outer FrameLayout; the click handler goes on the
            // inner LinearLayout.
            ViewHelper.setLeftMargin(this.mRoot, spaceLeftMargin);
            ViewHelper.setRightMargin(this.mRoot, spaceRightMargin);
            this.mLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleView, viewModelCaption);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mIconView, viewModelIcon);
        }
        if ((dirtyFlags & 0x7l) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mRoot, viewModelBackground);
        }
    }
    // Listener Stub Implementations
    public static class CardItemClickListener implements android.view.View.OnClickListener{
        private CategoryItem item;
        /**
         * Returns null for a null item, so setOnClickListener clears the handler. Otherwise it
         * returns the same reused instance with its item swapped.
         */
        public CardItemClickListener withItem(CategoryItem item) {
            this.item = item;
            return (this.item == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
                // Forwards the click to the item's onClick(View).
                item.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
