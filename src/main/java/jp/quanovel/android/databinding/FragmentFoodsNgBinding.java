/*
 * Declares the abstract binding for the fragment_foods_ng layout. It holds the FoodsNgViewModel
 * that the implementing class fills through setViewModel and offers static inflate methods.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public abstract class FragmentFoodsNgBinding extends ViewDataBinding {

    protected jp.quanovel.android.presentation.screens.foods.ng.FoodsNgViewModel viewModel;

    protected FragmentFoodsNgBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public jp.quanovel.android.presentation.screens.foods.ng.FoodsNgViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The implementing class stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(jp.quanovel.android.presentation.screens.foods.ng.FoodsNgViewModel viewModel);

    public static FragmentFoodsNgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFoodsNgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout resource through the shared ViewDataBinding helper and casts the
        // result to this type.
        return (FragmentFoodsNgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_foods_ng, root, attachToRoot, component);
    }
}
