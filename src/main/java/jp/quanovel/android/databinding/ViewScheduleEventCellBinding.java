/*
 * Base class of the schedule event cell binding: it holds the bound EventItem and leaves to the
 * subclass how setViewModel observes it and requests a rebind.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.schedules.EventItem;

public abstract class ViewScheduleEventCellBinding extends ViewDataBinding {
    protected EventItem viewModel;

    protected ViewScheduleEventCellBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public EventItem getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(EventItem eventItem);
}
