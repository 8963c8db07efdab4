/*
 * Defines the binding type for the kick counter result layout. It holds a nullable counter view
 * model with a getter and an abstract setter, and offers static bind methods that attach a binding
 * to a view that has already been inflated. The concrete subclass supplies the setter and all view
 * updates.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public abstract class FragmentBabyKicksCounterResultBinding extends ViewDataBinding {

    @Bindable
    protected jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel viewModel;

    protected FragmentBabyKicksCounterResultBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel ViewModel);

    @NonNull
    public static FragmentBabyKicksCounterResultBinding bind(@NonNull View view) {
        // Passes the process-wide default component, which may be null when none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBabyKicksCounterResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBabyKicksCounterResultBinding)ViewDataBinding.bind(component, view, R.layout.fragment_baby_kicks_counter_result);
    }
}
