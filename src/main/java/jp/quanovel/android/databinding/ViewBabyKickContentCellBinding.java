/*
 * Declares what a baby-kick row binding exposes: two text views fixed at construction and a
 * viewModel field that a subclass sets and getViewModel reads back. The view fields are final, so
 * rebinding a row only swaps the item, never the views.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.babykicks.list.BabyKickContentItem;

/**
 * Two text views fed from one BabyKickContentItem. firstText and secondText must be passed in
 * layout order.
 */
public abstract class ViewBabyKickContentCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;
  /**
   * Null until a subclass's setViewModel stores an item, and getViewModel returns it unchanged.
   */
  @Bindable
  protected BabyKickContentItem viewModel;

  protected ViewBabyKickContentCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Nullable
  public BabyKickContentItem getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable BabyKickContentItem viewModel);
}
