/*
 * Declares the binding for the ads cell: one RecyclerView exposed as a public field, plus an
 * AdListItem view model whose setter each implementation supplies.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.quanovel.android.article.menu.AdListItem;

public abstract class ViewArticleMenuAdsCellBinding extends ViewDataBinding {

            @NonNull
            public final RecyclerView recyclerView;
        
    

    /**
     * Stored here and returned by getViewModel; it stays null until a setter stores a value.
     */
    protected AdListItem viewModel;

    protected ViewArticleMenuAdsCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
                @NonNull RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        
                this.recyclerView = recyclerView;
    }

    @Nullable
    public AdListItem getViewModel() {
        return viewModel;
    }

    /**
     * Implementations decide whether setting a value also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AdListItem viewModel);


}
