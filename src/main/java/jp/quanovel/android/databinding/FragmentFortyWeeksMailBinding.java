/*
 * Gives typed access to the two id-mapped child views of fragment_forty_weeks_mail and creates the
 * binding either by inflating that layout or by attaching to an already inflated root. The
 * three-argument inflate and the one-argument bind only add the default component and hand off to
 * the deprecated overloads, which do the work. The shown subclass binds no variables, so the two
 * final fields are all a caller uses.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.BannerAdView;

/**
 * The forty weeks mail screen: the fragment container and the banner ad below it.
 */
public abstract class FragmentFortyWeeksMailBinding extends ViewDataBinding {
  @NonNull
  public final BannerAdView adView;

  @NonNull
  public final FrameLayout container;

  /**
   * The subclass fills adView from mapBindings slot 2 and container from slot 1; the base class
   * only stores them.
   */
  protected FragmentFortyWeeksMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdView adView,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.container = container;
  }

  @NonNull
  public static FragmentFortyWeeksMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortyWeeksMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFortyWeeksMailBinding>inflateInternal(inflater, R.layout.fragment_forty_weeks_mail, root, attachToRoot, component);
  }

  public static FragmentFortyWeeksMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFortyWeeksMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_forty_weeks_mail, and the cast holds only
    // while the binding made for that layout extends this class.
    return (FragmentFortyWeeksMailBinding)bind(component, view, R.layout.fragment_forty_weeks_mail);
  }
}
