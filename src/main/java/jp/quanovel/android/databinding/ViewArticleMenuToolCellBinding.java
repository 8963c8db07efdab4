/*
 * Declares the ToolItem slot for a tool row. The concrete binding assigns it in setViewModel and
 * reads it on each binding pass.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Item binding with only the root view and a ToolItem view model.
 */
public abstract class ViewArticleMenuToolCellBinding extends ViewDataBinding {

    /**
     * Null until setViewModel is called, so getViewModel may return null.
     */
    protected jp.quanovel.android.article.menu.ToolItem viewModel;

    protected ViewArticleMenuToolCellBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public jp.quanovel.android.article.menu.ToolItem getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(jp.quanovel.android.article.menu.ToolItem viewModel);

}
