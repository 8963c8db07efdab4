/*
 * Declares the splash fragment binding: a protected view model slot filled by a subclass's
 * setViewModel(), and inflate methods that create it from fragment_splash.
 */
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

public abstract class FragmentSplashBinding extends ViewDataBinding {
  protected SplashViewModel viewModel;

  /**
   * The local field count goes straight to the base class, which uses it to size its observed
   * fields.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component from DataBindingUtil.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_splash and returns the binding created for it, cast to this type.
    return (FragmentSplashBinding)inflateInternal(inflater, R.layout.fragment_splash, parent, attachToParent, component);
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}
