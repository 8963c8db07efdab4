/*
 * Holds the feedbackText view of the feedback layout plus the bound FeedbackViewModel, and
 * inflates fragment_feedback into this type. The model field is @Bindable and has a getter, while
 * setViewModel is abstract, so the concrete binding decides how a new model is registered and
 * applied.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.feedback.FeedbackViewModel;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final TextView feedbackText;

    /**
     * Stays null until setViewModel runs, so getViewModel returns null before then.
     */
    @Bindable
    protected FeedbackViewModel mViewModel;

    protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView feedbackText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackText = feedbackText;
    }

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This deprecated form is reached from the three-argument inflate with the default
        // component; the cast fails with ClassCastException for any other binding type.
        return (FragmentFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
    }
}
