/*
 * Typed binding for the birthed date layout, exposing its date TextView and holding a
 * BirthedDateViewModel. inflate loads R.layout.fragment_birthed_date and casts the result, and the
 * subclass implements setViewModel to store and observe the model.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.birthed_date.BirthedDateViewModel;

public abstract class FragmentBirthedDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;
    /**
     * Assigned only through the subclass's setViewModel, and stays null until then.
     */
    protected BirthedDateViewModel viewModel;

    /**
     * The subclass takes dateText from its mapped views and passes it in here.
     */
    protected FragmentBirthedDateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
    }

    @NonNull
    public static FragmentBirthedDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBirthedDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (FragmentBirthedDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_birthed_date, root, attachToRoot, component);
    }

    @Nullable
    public BirthedDateViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable BirthedDateViewModel viewModel);
}
