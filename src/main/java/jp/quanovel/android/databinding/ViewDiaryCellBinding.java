/*
 * Holds the diary item view model for a cell. The subclass registers it as observed local field 0.
 * It rewrites the cell's image, texts and click listener when the model or its properties change.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.diaries.DiaryItemViewModel;

/**
 * Declares no views, only the item view model variable that the subclass sets.
 */
public abstract class ViewDiaryCellBinding extends ViewDataBinding {

    

    protected DiaryItemViewModel viewModel;

    protected ViewDiaryCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        
    }

    /**
     * Null until setViewModel stores an item.
     */
    @Nullable
    public DiaryItemViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable DiaryItemViewModel viewModel);


}
