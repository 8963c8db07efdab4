/*
 * Abstract binding for the recommended-article-more cell that holds the RecommendedArticleMoreItem
 * in a @Bindable field. Subclasses implement setViewModel to store the item and schedule a rebind,
 * and getViewModel returns whatever was last stored, possibly null.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.article.menu.RecommendedArticleMoreItem;

public abstract class ViewArticleMenuRecommendedArticleMoreCellBinding extends ViewDataBinding {
    @Bindable
    protected RecommendedArticleMoreItem mViewModel;

    protected ViewArticleMenuRecommendedArticleMoreCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public RecommendedArticleMoreItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RecommendedArticleMoreItem viewModel);

}
