/*
 * Holds the single TextView of a calendar month header row and the MonthHeaderItem it shows. The
 * subclass stores the item in setViewModel, and its binding pass writes the item's title into
 * textView.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.calendar.MonthHeaderItem;

/**
 * Binding base for a calendar row. It shows a MonthHeaderItem through its single TextView.
 */
public abstract class ViewCalendarMonthHeaderCellBinding extends ViewDataBinding {
    public final TextView textView;
    public abstract void setViewModel(final MonthHeaderItem viewModel);
    protected MonthHeaderItem viewModel;
    /**
     * The subclass passes a localFieldCount of 1, so the MonthHeaderItem is observed as local
     * field 0.
     */
    protected ViewCalendarMonthHeaderCellBinding(final Object component, final View root, final int localFieldCount, final TextView textView) {
        super(component, root, localFieldCount);
        this.textView = textView;
    }
}
