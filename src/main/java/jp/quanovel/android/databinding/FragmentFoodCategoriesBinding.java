/*
 * Binds the food categories fragment layout to a FoodCategoriesViewModel. Callers use the
 * three-argument inflate, which forwards to the four-argument overload with DataBindingUtil's
 * default component. That overload inflates the layout resource through inflateInternal and
 * returns the typed binding.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.foods.categories.FoodCategoriesViewModel;

public abstract class FragmentFoodCategoriesBinding extends ViewDataBinding {
    public static FragmentFoodCategoriesBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component is null if no default component was ever set; with attachToRoot true, the inflated
     * views are added to root immediately.
     */
    @Deprecated
    public static FragmentFoodCategoriesBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return ViewDataBinding.<FragmentFoodCategoriesBinding>inflateInternal(inflater, jp.quanovel.android.R.layout.fragment_food_categories, root, attachToRoot, component);
    }
    /**
     * Returns the viewModel field as is, which stays null until a subclass assigns it.
     */
    public FoodCategoriesViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(final FoodCategoriesViewModel viewModel);
    protected FoodCategoriesViewModel viewModel;
    /**
     * This layout exposes no individual view fields, so only the shared arguments are passed up.
     */
    protected FragmentFoodCategoriesBinding(final Object component, final View root, final int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
