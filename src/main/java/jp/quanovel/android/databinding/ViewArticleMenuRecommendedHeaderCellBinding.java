/*
 * Holds the RecommendedHeaderItem for a header row. getViewModel only reads the protected field,
 * and only a subclass's setViewModel assigns it.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.article.menu.RecommendedHeaderItem;

/**
 * Binding base whose only variable is a RecommendedHeaderItem. The subclass implements
 * setViewModel.
 */
public abstract class ViewArticleMenuRecommendedHeaderCellBinding extends ViewDataBinding {
    public RecommendedHeaderItem getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(final RecommendedHeaderItem viewModel);
    /**
     * Protected so that the subclass's setViewModel can assign it. It stays null until the first
     * call, so getViewModel may return null.
     */
    protected RecommendedHeaderItem viewModel;
    protected ViewArticleMenuRecommendedHeaderCellBinding(final Object component, final View root, final int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
