/*
 * Holds the MenuHeaderItem for the header row. The shown subclass only stores the item in
 * setViewModel: it registers no observable, sets no dirty bit and requests no rebind. getViewModel
 * returns the stored item, but no view changes.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.article.menu.MenuHeaderItem;

/**
 * Holds a MenuHeaderItem and exposes no views. Applying it is left to a subclass.
 */
public abstract class ViewArticleMenuHeaderCellBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MenuHeaderItem viewModel;

    /**
     * The shown subclass passes 0 for _localFieldCount because the header item is never observed.
     */
    protected ViewArticleMenuHeaderCellBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    @Nullable
    public MenuHeaderItem getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable MenuHeaderItem viewModel);


}
