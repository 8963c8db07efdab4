/*
 * Abstract binding for a calendar day cell that holds a header view, a container and seven
 * numbered text labels as public fields, plus the bindable CalendarDayViewModel that the
 * implementing class turns into view state.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.calendar.CalendarDayViewModel;

public abstract class ViewCalendarDayCellBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView dayLabel1;

  @NonNull
  public final TextView dayLabel2;

  @NonNull
  public final TextView dayLabel3;

  @NonNull
  public final TextView dayLabel4;

  @NonNull
  public final TextView dayLabel5;

  @NonNull
  public final TextView dayLabel6;

  @NonNull
  public final TextView dayLabel7;

  @Bindable
  protected CalendarDayViewModel viewModel;

  /**
   * The subclass passes in views it has already located, and it decides which layout view lands in
   * each slot; this constructor only stores them.
   */
  protected ViewCalendarDayCellBinding(Object _bindingComponent, View _root, int _localFieldCount, View header,
      RelativeLayout container, TextView dayLabel1, TextView dayLabel2, TextView dayLabel3,
      TextView dayLabel4, TextView dayLabel5, TextView dayLabel6, TextView dayLabel7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.container = container;
    this.dayLabel1 = dayLabel1;
    this.dayLabel2 = dayLabel2;
    this.dayLabel3 = dayLabel3;
    this.dayLabel4 = dayLabel4;
    this.dayLabel5 = dayLabel5;
    this.dayLabel6 = dayLabel6;
    this.dayLabel7 = dayLabel7;
  }

  /**
   * The implementation stores the model, registers it for change notifications and schedules a
   * rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CalendarDayViewModel viewModel);
}
