/*
 * Declares the binding type for the fragment_opening_dialog2 layout. It holds the bindable view
 * model and leaves setViewModel to a subclass. Its static bind methods attach a binding to a root
 * view that is already inflated. The one-argument bind passes the default component to the
 * two-argument form, which casts the result of ViewDataBinding.bind for this layout.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.opening.OpeningDialog2ViewModel;

public abstract class FragmentOpeningDialog2Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected OpeningDialog2ViewModel viewModel;

    protected FragmentOpeningDialog2Binding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    public abstract void setViewModel(@Nullable OpeningDialog2ViewModel viewModel);

    @NonNull
    public static FragmentOpeningDialog2Binding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOpeningDialog2Binding bind(@NonNull View root, @Nullable Object component) {
        return (FragmentOpeningDialog2Binding)ViewDataBinding.bind(component, root, R.layout.fragment_opening_dialog2);
    }


}
