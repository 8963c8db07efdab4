/*
 * Abstract binding for the review request card layout. It holds the bound view model, exposes a
 * getter, leaves setViewModel to the implementation, and offers bind helpers that attach to an
 * already inflated view.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.l.a.analyticsargs.ReviewRequestCardViewModel;

public abstract class FragmentReviewRequestCardBinding extends ViewDataBinding {
  @Bindable
  protected ReviewRequestCardViewModel viewModel;

  protected FragmentReviewRequestCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ReviewRequestCardViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ReviewRequestCardViewModel viewModel);

  @NonNull
  public static FragmentReviewRequestCardBinding bind(@NonNull View view) {
    // Uses the default binding component. The two-argument form looks up the binding by the
    // fragment_review_request_card layout id, and its cast relies on the view having been inflated
    // from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewRequestCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentReviewRequestCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_review_request_card);
  }
}
