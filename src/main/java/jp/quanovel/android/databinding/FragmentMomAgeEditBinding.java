/*
 * Declares typed references to four views of the fragment_mom_age_edit layout, along with the
 * static inflate entry points. Both inflate overloads end in inflateInternal with that layout, and
 * the concrete subclass then fills the fields through the protected constructor.
 */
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

public abstract class FragmentMomAgeEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;
  @NonNull
  public final FrameLayout loadingContainer;
  @NonNull
  public final TextView momAge;
  @NonNull
  public final TextView tvEditMomAgeGuide;

  /**
   * Arguments come in the order button, frame, then two text views. FragmentMomAgeEditBindingImpl
   * passes bindings slots 3, 4, 2 and 1 in that order.
   */
  protected FragmentMomAgeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, FrameLayout frame, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = button;
    this.loadingContainer = frame;
    this.momAge = firstText;
    this.tvEditMomAgeGuide = secondText;
  }

  @NonNull
  public static FragmentMomAgeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMomAgeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout resource determines which binding is created. The type argument lets the result
    // be returned without a cast.
    return ViewDataBinding.<FragmentMomAgeEditBinding>inflateInternal(inflater, R.layout.fragment_mom_age_edit, root, attachToRoot, bindingComponent);
  }
}
