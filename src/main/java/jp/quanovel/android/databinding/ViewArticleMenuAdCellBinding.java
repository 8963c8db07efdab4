/*
 * Keeps the bindable AdItemViewModel slot for an ad row. getViewModel reads the protected field
 * directly, so it returns whatever a concrete setViewModel last stored, or null before any call.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an AdItemViewModel variable and exposes no child views.
 */
public abstract class ViewArticleMenuAdCellBinding extends ViewDataBinding {

    @Bindable
    protected jp.quanovel.android.article.menu.AdItemViewModel viewModel;

    protected ViewArticleMenuAdCellBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public jp.quanovel.android.article.menu.AdItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Concrete subclasses must store the value in the protected field and schedule the views to
     * rebind.
     */
    public abstract void setViewModel(@Nullable jp.quanovel.android.article.menu.AdItemViewModel ViewModel);
}
