/*
 * Declares the abstract binding for the settings header row. It keeps the topDivider view passed
 * in by the subclass constructor, plus the SettingItem that the subclass stores in setViewModel.
 * The subclass binds the title and subtitle from that item and never writes to topDivider.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.settings.SettingItem;

/**
 * Exposes one plain View, topDivider, and a nullable SettingItem that is set through
 * setViewModel.
 */
public abstract class ViewSettingHeaderCellBinding extends ViewDataBinding {

            @NonNull
            public final View topDivider;
        
    

    protected SettingItem viewModel;

    protected ViewSettingHeaderCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
                @NonNull View topDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        
                this.topDivider = topDivider;
    }

    @Nullable
    public SettingItem getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SettingItem viewModel);


}
