package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

/**
 * View holder for fragment_mom_age_edit with no view model. Callers set the texts and the button
 * handler directly.
 */
public abstract class FragmentMomAgeEditBinding extends ViewDataBinding {
  @NonNull
  public final Button button;
  @NonNull
  public final FrameLayout frame;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;

  /**
   * firstText and secondText are both TextView. Their order here fixes which field gets which
   * view.
   */
  protected FragmentMomAgeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, FrameLayout frame, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.frame = frame;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static FragmentMomAgeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMomAgeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_mom_age_edit.
    return ViewDataBinding.<FragmentMomAgeEditBinding>inflateInternal(inflater, R.layout.fragment_mom_age_edit, root, attachToRoot, bindingComponent);
  }
}
