/*
 * Declares the binding for the dialog shown when body weight rose too much. The inflate methods
 * resolve to inflateInternal with this layout resource, using the default component unless one is
 * given. The view model is held in a protected field. The concrete subclass writes that field in
 * setViewModel and then schedules a rebind of its single action button.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

/**
 * Binding for the body weight feedback dialog layout. It exposes no child views, only the view
 * model variable.
 */
public abstract class FragmentBodyWeightPostFeedbackTooMuchBodyWeightIncrementDialogBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs, so getViewModel may return null.
     */
    @Bindable
    protected jp.quanovel.android.l.a.injectorsF.FeedbackDialogViewModel viewModel;

    /**
     * The subclass passes 0 observed fields; no child view is handed to this constructor.
     */
    protected FragmentBodyWeightPostFeedbackTooMuchBodyWeightIncrementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentBodyWeightPostFeedbackTooMuchBodyWeightIncrementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal here is called without a type argument, hence the explicit cast.
     */
    @NonNull
    @Deprecated
    public static FragmentBodyWeightPostFeedbackTooMuchBodyWeightIncrementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout binds to a FragmentBodyWeightPostFeedbackTooMuchBodyWeightIncrementDialogBinding
        // subclass.
        return (FragmentBodyWeightPostFeedbackTooMuchBodyWeightIncrementDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_body_weight_post_feedback_too_much_body_weight_increment_dialog, root, attachToRoot, component);
    }

    @Nullable
    public jp.quanovel.android.l.a.injectorsF.FeedbackDialogViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass wires its one button to the model's onCloseClicked on the next rebind; a null
     * model clears the listener.
     */
    public abstract void setViewModel(@Nullable jp.quanovel.android.l.a.injectorsF.FeedbackDialogViewModel ViewModel);

}
