/*
 * Abstract binding for one calendar week row, holding the seven day-cell bindings passed to the
 * constructor in column order and the CalendarWeekItemViewModel that setViewModel stores for the
 * subclass to bind.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Seven ViewCalendarDayCellBinding fields, one per day column. Each is an included layout with its own
 * binding.
 */
public abstract class ViewCalendarWeekCellBinding extends ViewDataBinding {
    /**
     * Final and set once; the implementation passes cells from mapBindings slots 1 to 7, so dayOne
     * is slot 1.
     */
    public final ViewCalendarDayCellBinding dayOne;
    public final ViewCalendarDayCellBinding dayTwo;
    public final ViewCalendarDayCellBinding dayThree;
    public final ViewCalendarDayCellBinding dayFour;
    public final ViewCalendarDayCellBinding dayFive;
    public final ViewCalendarDayCellBinding daySix;
    public final ViewCalendarDayCellBinding daySeven;

    /**
     * Set by the subclass's setViewModel; protected so the implementation can read it when
     * binding.
     */
    protected jp.quanovel.android.presentation.screens.calendar.CalendarWeekItemViewModel viewModel;

    protected ViewCalendarWeekCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewCalendarDayCellBinding dayOne, ViewCalendarDayCellBinding dayTwo, ViewCalendarDayCellBinding dayThree,
        ViewCalendarDayCellBinding dayFour, ViewCalendarDayCellBinding dayFive, ViewCalendarDayCellBinding daySix,
        ViewCalendarDayCellBinding daySeven) {
        // _localFieldCount is how many observable objects the subclass tracks; the implementation
        // passes 8.
        super(_bindingComponent, _root, _localFieldCount);
        this.dayOne = dayOne;
        this.dayTwo = dayTwo;
        this.dayThree = dayThree;
        this.dayFour = dayFour;
        this.dayFive = dayFive;
        this.daySix = daySix;
        this.daySeven = daySeven;
    }

    public abstract void setViewModel(jp.quanovel.android.presentation.screens.calendar.CalendarWeekItemViewModel viewModel);

}
