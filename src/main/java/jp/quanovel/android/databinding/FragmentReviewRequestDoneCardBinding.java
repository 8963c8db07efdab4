/*
 * Abstract binding for the review request done card layout. It holds a ReviewRequestCardViewModel
 * from the screenargs package, a different type from the analyticsargs one used by the review
 * request card binding. It also provides bind helpers tied to the
 * fragment_review_request_done_card layout.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public abstract class FragmentReviewRequestDoneCardBinding extends ViewDataBinding {

    @Bindable
    protected jp.quanovel.android.l.a.screenargs.ReviewRequestCardViewModel viewModel;

    protected FragmentReviewRequestDoneCardBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public jp.quanovel.android.l.a.screenargs.ReviewRequestCardViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable jp.quanovel.android.l.a.screenargs.ReviewRequestCardViewModel ViewModel);

    @NonNull
    public static FragmentReviewRequestDoneCardBinding bind(@NonNull View view) {
        // Delegates with the default binding component so callers need not supply one; the cast in
        // the other overload relies on the view coming from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReviewRequestDoneCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReviewRequestDoneCardBinding)ViewDataBinding.bind(component, view, R.layout.fragment_review_request_done_card);
    }
}
