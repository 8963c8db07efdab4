/*
 * Abstract binding base that holds the RecommendedArticleAdItem for an ad cell. Subclasses
 * implement setItem to store the item and schedule a rebind, and getItem returns the stored value.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.webview.RecommendedArticleAdItem;

public abstract class ViewArticleAdCellBinding extends ViewDataBinding {
    protected RecommendedArticleAdItem item;

    protected ViewArticleAdCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(RecommendedArticleAdItem item);

    public RecommendedArticleAdItem getItem() {
        return item;
    }
}
