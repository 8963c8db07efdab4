/*
 * Abstract binding base for a category cell holding an ArticleCategoryItem view model. The static
 * inflate methods build a detached instance from view_article_category_cell, and subclasses
 * implement setViewModel.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.webview.ArticleCategoryItem;

public abstract class ViewArticleCategoryCellBinding extends ViewDataBinding {
    protected ArticleCategoryItem viewModel;

    protected ViewArticleCategoryCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewArticleCategoryCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewArticleCategoryCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must add the root
        // view itself. The cast holds only if the layout's binding class is a
        // ViewArticleCategoryCellBinding.
        return (ViewArticleCategoryCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_article_category_cell, (ViewGroup)null, false, component);
    }

    public abstract void setViewModel(@Nullable ArticleCategoryItem viewModel);

    @Nullable
    public ArticleCategoryItem getViewModel() {
        return viewModel;
    }
}
