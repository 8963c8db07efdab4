/*
 * Abstract data-binding base for the device transfer confirmation layout. It holds one EditText
 * from the inflated views and a view model reference that subclasses fill through setViewModel.
 * The static inflate methods inflate the layout resource through ViewDataBinding, which creates
 * the concrete binding.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

/**
 * Binding for the device transfer confirmation screen; codeEditText is its only exposed view.
 */
public abstract class FragmentDeviceTransferConfirmationBinding extends ViewDataBinding {
    /**
     * Receives the codeEditText constructor argument, so the field name and parameter name differ
     * for the same view.
     */
    public final EditText password;

    /**
     * Never assigned in this class, so it stays null until a subclass's setViewModel stores a
     * value.
     */
    protected jp.quanovel.android.presentation.screens.device_transfer.confirmation.DeviceTransferConfirmationViewModel viewModel;

    protected FragmentDeviceTransferConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText codeEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.password = codeEditText;
    }

    /**
     * Implementations assign the viewModel field.
     */
    public abstract void setViewModel(jp.quanovel.android.presentation.screens.device_transfer.confirmation.DeviceTransferConfirmationViewModel viewModel);

    public static FragmentDeviceTransferConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes an explicit binding component instead of the default one.
     */
    @Deprecated
    public static FragmentDeviceTransferConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because this layout resource inflates to this binding type.
        return (FragmentDeviceTransferConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_transfer_confirmation, root, attachToRoot, component);
    }
}
