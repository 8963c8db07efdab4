/*
 * Holds typed references to the home fragment layout's views as public final fields. Fragment code
 * can then reach the balloon card, the doctor icon area, the page indicator and the frames without
 * looking them up. The concrete subclass finds the views and passes them to the protected
 * constructor, and callers get an instance through the static inflate methods.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.DotsIndicatorNoPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView ballonMessageContainer;
  @NonNull
  public final TextView ballonTitle;
  @NonNull
  public final AppCompatImageView betweenIcon;
  @NonNull
  public final AppCompatImageView doctorIcon;
  @NonNull
  public final ConstraintLayout doctorIconContainer;
  @NonNull
  public final DotsIndicatorNoPager doctorIndicators;
  @NonNull
  public final TextView doctorMessage;
  @NonNull
  public final FrameLayout homeContainer;
  @NonNull
  public final FrameLayout secondFrame;
  @NonNull
  public final LinearLayout topPageLayout;

  /**
   * Parameter names differ from the fields. card becomes ballonMessageContainer, iconView becomes
   * betweenIcon, secondIconView becomes doctorIcon and valueView becomes doctorMessage. root is a
   * ConstraintLayout, not the binding's root view, and becomes doctorIconContainer. firstFrame
   * becomes homeContainer and container becomes topPageLayout.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView titleView, AppCompatImageView iconView,
      AppCompatImageView secondIconView, ConstraintLayout root,
      DotsIndicatorNoPager pagerIndicator, TextView valueView, FrameLayout firstFrame,
      FrameLayout secondFrame, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ballonMessageContainer = card;
    this.ballonTitle = titleView;
    this.betweenIcon = iconView;
    this.doctorIcon = secondIconView;
    this.doctorIconContainer = root;
    this.doctorIndicators = pagerIndicator;
    this.doctorMessage = valueView;
    this.homeContainer = firstFrame;
    this.secondFrame = secondFrame;
    this.topPageLayout = container;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_home and returns the binding that the library creates for that
    // layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }
}
