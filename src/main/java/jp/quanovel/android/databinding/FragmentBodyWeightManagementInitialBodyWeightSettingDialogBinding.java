/*
 * Declares the abstract binding for the initial body weight setting dialog layout. It holds three
 * text views that the generated subclass looks up, and a view model slot that the subclass fills
 * through setItem. Callers pass an already inflated view to bind, which asks the data binding
 * library for the concrete binding of this layout id.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.l.a.initialweight.BodyWeightInitialViewModel;

public abstract class FragmentBodyWeightManagementInitialBodyWeightSettingDialogBinding extends ViewDataBinding {

    // views
    public final TextView inputField;
    public final TextView unitText;
    public final TextView hintText;

    // variables
    protected BodyWeightInitialViewModel viewModel;

    /**
     * Called by the concrete binding with views it has already located. localFieldCount tells the
     * base class how many observable registration slots to reserve.
     */
    protected FragmentBodyWeightManagementInitialBodyWeightSettingDialogBinding(Object bindingComponent, View root, int localFieldCount
            , TextView inputField
            , TextView unitText
            , TextView hintText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.inputField = inputField;
        this.unitText = unitText;
        this.hintText = hintText;
    }

    public BodyWeightInitialViewModel getItem() {
        return viewModel;
    }

    public abstract void setItem(BodyWeightInitialViewModel item);

    /**
     * Uses the library's default binding component, so callers need no component of their own.
     */
    public static FragmentBodyWeightManagementInitialBodyWeightSettingDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBodyWeightManagementInitialBodyWeightSettingDialogBinding bind(View view, Object component) {
        return (FragmentBodyWeightManagementInitialBodyWeightSettingDialogBinding) ViewDataBinding.bind(component, view, R.layout.fragment_body_weight_management_initial_body_weight_setting_dialog);
    }

}
