/*
 * Declares the binding type for the foods Q&A fragment layout. Callers inflate it through the
 * static methods and get back the concrete subclass. They then pass a FoodsQAndAViewModel to
 * setViewModel, and the subclass stores it in the protected field.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.foods.q_and_a.FoodsQAndAViewModel;

public abstract class FragmentFoodsQAndABinding extends ViewDataBinding {
    /**
     * Stays null until the subclass's setViewModel writes it, so getViewModel can return null.
     */
    protected FoodsQAndAViewModel viewModel;

    protected FragmentFoodsQAndABinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentFoodsQAndABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default binding component, so callers don't have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFoodsQAndABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFoodsQAndABinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_foods_q_and_a, root, attachToRoot, component);
    }

    @Nullable
    public FoodsQAndAViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable FoodsQAndAViewModel viewModel);
}
