/*
 * Declares the binding for the baby-kicks counter layout: public fields expose six views found by
 * the subclass, and a bindable view-model field lets observers see when the model is replaced. The
 * subclass constructor supplies the views, its setViewModel stores the model and schedules a
 * rebind, and the static inflate methods create an instance from
 * R.layout.fragment_baby_kicks_counter with a given or the default binding component.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel2;

public abstract class FragmentBabyKicksCounterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout counterInfo;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final Button actionButton;
  @NonNull
  public final LinearLayout secondLayout;
  @NonNull
  public final ImageView imageView;
  public final FrameLayout warning;
  @Bindable
  protected BabyKicksCounterViewModel2 mViewModel;

  /**
   * Arguments arrive in a different order from the field declarations, and the second view
   * argument, firstLayout, is stored in counterInfo, so a subclass must pass its views in exactly
   * this order.
   */
  protected FragmentBabyKicksCounterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout firstLayout, TextView titleView, Button actionButton, LinearLayout secondLayout, FrameLayout warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.counterInfo = firstLayout;
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.secondLayout = secondLayout;
    this.warning = warning;
  }

  @Nullable
  public BabyKicksCounterViewModel2 getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BabyKicksCounterViewModel2 viewModel);

  @NonNull
  public static FragmentBabyKicksCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBabyKicksCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBabyKicksCounterBinding>inflateInternal(inflater, R.layout.fragment_baby_kicks_counter, root, attachToRoot, bindingComponent);
  }
}
