/*
 * Declares the abstract binding for a subsidy content cell. It exposes four public text views
 * handed in by the subclass constructor and a bindable SubsidyItem view model that the subclass
 * must store and bind through setViewModel.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.subsidies.SubsidyItem;

public abstract class ViewSubsidyContentCellBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SubsidyItem viewModel;
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView unitView;

    /**
     * The subclass decides which inflated view fills each of the four slots; _localFieldCount is
     * the number of observed objects the base class tracks.
     */
    protected ViewSubsidyContentCellBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView titleView, @NonNull TextView dateView, @NonNull TextView valueView, @NonNull TextView unitView) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.titleView = titleView;
        this.dateView = dateView;
        this.valueView = valueView;
        this.unitView = unitView;
    }

    public abstract void setViewModel(@Nullable SubsidyItem viewModel);


}
