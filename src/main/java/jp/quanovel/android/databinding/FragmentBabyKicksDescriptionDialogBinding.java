/*
 * Defines the binding type for the baby kicks description dialog layout. It holds a nullable
 * description view model with a getter and an abstract setter, and offers static bind methods that
 * wrap a root view that has already been inflated.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.babykicks.BabyKicksDescriptionViewModel;

public abstract class FragmentBabyKicksDescriptionDialogBinding extends ViewDataBinding {

    

    /**
     * Set only through the subclass's setViewModel, which also schedules a rebind.
     */
    protected BabyKicksDescriptionViewModel viewModel;

    protected FragmentBabyKicksDescriptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        
    }

    @Nullable
    public BabyKicksDescriptionViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable BabyKicksDescriptionViewModel viewModel);

    /**
     * @param root Root view for binding.
     * @return The binding.
     */
    @NonNull
    public static FragmentBabyKicksDescriptionDialogBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param root Root view for binding.
     * @param bindingComponent The component that handles binding adapters.
     * @return The binding.
     */
    @NonNull
    @Deprecated
    public static FragmentBabyKicksDescriptionDialogBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // ViewDataBinding.bind looks the binding up by this layout id; the cast assumes that id
        // maps to this type.
        return (FragmentBabyKicksDescriptionDialogBinding)bind(bindingComponent, root, R.layout.fragment_baby_kicks_description_dialog);
    }
}
