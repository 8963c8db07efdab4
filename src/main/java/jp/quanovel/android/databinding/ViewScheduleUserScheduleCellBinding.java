/*
 * Declares the abstract binding for the schedule cell layout. It holds five child views that are
 * fixed at construction, plus the bindable UserScheduleItem. The generated subclass's setViewModel
 * stores the item, observes it for property changes and requests a rebind. getViewModel returns
 * the last item set, or null.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.schedules.UserScheduleItem;

/**
 * Bottom sheet showing one UserScheduleItem. The root field is a view inside the layout, separate
 * from the _root given to the constructor.
 */
public abstract class ViewScheduleUserScheduleCellBinding extends ViewDataBinding {
  @NonNull
  public final View root;
  @NonNull
  public final ImageButton closeButton;
  @NonNull
  public final TextView titleView;
  /**
   * The subclass writes the item's time text here, and writes the memo into subtitleView.
   */
  @NonNull
  public final AppCompatTextView actionView;
  @NonNull
  public final TextView subtitleView;
  /**
   * Stays null until setViewModel runs. A rebind with no item leaves the texts null and every view
   * visible.
   */
  @Bindable
  protected UserScheduleItem mViewModel;

  protected ViewScheduleUserScheduleCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, ImageButton closeButton, TextView titleView, AppCompatTextView actionView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.closeButton = closeButton;
    this.titleView = titleView;
    this.actionView = actionView;
    this.subtitleView = subtitleView;
  }

  @Nullable
  public UserScheduleItem getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UserScheduleItem viewModel);
}
