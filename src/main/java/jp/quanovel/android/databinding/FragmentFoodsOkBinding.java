/*
 * Declares the abstract binding for the fragment_foods_ok layout. It holds the FoodsOkViewModel
 * that the implementing class sets and rebinds, plus static inflate helpers.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.foods.ok.FoodsOkViewModel;

public abstract class FragmentFoodsOkBinding extends ViewDataBinding {
    protected FoodsOkViewModel viewModel;

    protected FragmentFoodsOkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public FoodsOkViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The implementing class stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(FoodsOkViewModel viewModel);

    public static FragmentFoodsOkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFoodsOkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // Inflates R.layout.fragment_foods_ok through the ViewDataBinding helper and casts the
        // result.
        return (FragmentFoodsOkBinding)inflateInternal(inflater, R.layout.fragment_foods_ok, root, attachToRoot, dataBindingComponent);
    }
}
