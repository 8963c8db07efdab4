/*
 * Typed binding for the birthed home layout, exposing two buttons and a BabyMessageView and
 * holding an EndingHomeViewModel. inflate loads R.layout.fragment_birthed_home, and the subclass
 * implements setViewModel to store, observe and rebind the model.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.BabyMessageView;
import jp.quanovel.android.endinghome.EndingHomeViewModel;

public abstract class FragmentBirthedHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;
  @NonNull
  public final BabyMessageView endingHomeBabyMessage;
  @NonNull
  public final Button secondButton;
  @Bindable
  protected EndingHomeViewModel mViewModel;

  /**
   * The subclass passes the three views from its mapped views, with messageView stored as
   * endingHomeBabyMessage; localFieldCount sizes the base class's observer table.
   */
  protected FragmentBirthedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, BabyMessageView messageView, Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.endingHomeBabyMessage = messageView;
    this.secondButton = secondButton;
  }

  @Nullable
  public EndingHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * getViewModel returns the last model set here, or null before the first call.
   */
  public abstract void setViewModel(@Nullable EndingHomeViewModel viewModel);

  @NonNull
  public static FragmentBirthedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBirthedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument lets inflateInternal return this type without a cast; with
    // attachToRoot false the view is not added to root.
    return ViewDataBinding.<FragmentBirthedHomeBinding>inflateInternal(inflater, R.layout.fragment_birthed_home, root, attachToRoot, bindingComponent);
  }
}
