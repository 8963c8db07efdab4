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

/**
 * View holder for fragment_home with no view model. Callers fill the views directly.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final AppCompatImageView secondIconView;
  /**
   * This ConstraintLayout field is not the _root view given to the constructor. It is also not the
   * root ViewGroup parameter of inflate, which is the parent.
   */
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final DotsIndicatorNoPager pagerIndicator;
  @NonNull
  public final TextView valueView;
  @NonNull
  public final FrameLayout firstFrame;
  @NonNull
  public final FrameLayout secondFrame;
  @NonNull
  public final LinearLayout container;

  /**
   * The parameter list holds pairs of the same type: two image views, two frames and two text
   * views. Reordering them compiles silently and swaps views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView titleView, AppCompatImageView iconView,
      AppCompatImageView secondIconView, ConstraintLayout root,
      DotsIndicatorNoPager pagerIndicator, TextView valueView, FrameLayout firstFrame,
      FrameLayout secondFrame, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.titleView = titleView;
    this.iconView = iconView;
    this.secondIconView = secondIconView;
    this.root = root;
    this.pagerIndicator = pagerIndicator;
    this.valueView = valueView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.container = container;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_home.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }
}
