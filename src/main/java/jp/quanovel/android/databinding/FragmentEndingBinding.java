/*
 * Holds typed references to six views of the ending layout and inflates fragment_ending into this
 * type. The constructor stores each view reference as given. inflate passes DataBindingUtil's
 * default component to inflateWithComponent, which inflates the layout and casts the result.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.UnScrollView;

/**
 * Base type for fragment_ending. It has no view model or setter, so callers work through the
 * scroll view, text, container and end roll fields.
 */
public abstract class FragmentEndingBinding extends ViewDataBinding {
  public final UnScrollView scrollView;

  public final TextView text;

  public final RelativeLayout container;

  public final FrameLayout endRoll;

  public final TextView endRollTextview;

  public final FrameLayout titles;

  protected FragmentEndingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnScrollView scrollView, TextView text, RelativeLayout container, FrameLayout endRoll,
      TextView endRollTextview, FrameLayout titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.text = text;
    this.container = container;
    this.endRoll = endRoll;
    this.endRollTextview = endRollTextview;
    this.titles = titles;
  }

  @NonNull
  public static FragmentEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever DataBindingUtil currently holds, and it may be null.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEndingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes fragment_ending yields a FragmentEndingBinding; any other binding type
    // throws ClassCastException. With attachToParent true, the inflated root is added to parent,
    // as with LayoutInflater.inflate.
    return (FragmentEndingBinding)inflateInternal(inflater, R.layout.fragment_ending, parent, attachToParent, component);
  }
}
