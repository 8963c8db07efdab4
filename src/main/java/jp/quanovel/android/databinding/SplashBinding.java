package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.splash.SplashViewModel;

/**
 * Base type for fragment_splash. It has no view fields, only the SplashViewModel.
 */
public abstract class SplashBinding extends ViewDataBinding {
  protected SplashViewModel viewModel;

  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with the default component. If attachToParent is true the root is added to parent;
   * otherwise parent only lays it out.
   */
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (SplashBinding)inflateInternal(inflater, R.layout.fragment_splash, parent, attachToParent, component);
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}
