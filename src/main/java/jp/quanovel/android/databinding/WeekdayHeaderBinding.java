package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Seven CalendarBinding fields, one per day column. Each is an included layout with its own
 * binding.
 */
public abstract class WeekdayHeaderBinding extends ViewDataBinding {
    public final CalendarBinding dayOne;
    public final CalendarBinding dayTwo;
    public final CalendarBinding dayThree;
    public final CalendarBinding dayFour;
    public final CalendarBinding dayFive;
    public final CalendarBinding daySix;
    public final CalendarBinding daySeven;

    protected jp.quanovel.android.presentation.screens.calendar.WeekItem viewModel;

    /**
     * All seven parameters share one type, so their order is the only thing tying each field to
     * its day column. A swap compiles silently.
     */
    protected WeekdayHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CalendarBinding dayOne, CalendarBinding dayTwo, CalendarBinding dayThree,
        CalendarBinding dayFour, CalendarBinding dayFive, CalendarBinding daySix,
        CalendarBinding daySeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayOne = dayOne;
        this.dayTwo = dayTwo;
        this.dayThree = dayThree;
        this.dayFour = dayFour;
        this.dayFive = dayFive;
        this.daySix = daySix;
        this.daySeven = daySeven;
    }

    public abstract void setViewModel(jp.quanovel.android.presentation.screens.calendar.WeekItem viewModel);

}
