/*
 * Declares the typed binding for the fragment_check_bmi_dialog layout: it holds the bindable
 * CheckBmiViewModel and offers static bind methods that attach to an already inflated root view,
 * leaving the view wiring and setViewModel to a concrete subclass.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.bmi.CheckBmiViewModel;

public abstract class FragmentCheckBmiDialogBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected CheckBmiViewModel viewModel;

    protected FragmentCheckBmiDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    public abstract void setViewModel(@Nullable CheckBmiViewModel viewModel);

    @NonNull
    public static FragmentCheckBmiDialogBinding bind(@NonNull View root) {
        // Uses whatever DataBindingUtil currently holds as the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCheckBmiDialogBinding bind(@NonNull View root, @Nullable Object component) {
        // Looks up the binding for this layout id on root and casts it to this type.
        return (FragmentCheckBmiDialogBinding)ViewDataBinding.bind(component, root, R.layout.fragment_check_bmi_dialog);
    }


}
