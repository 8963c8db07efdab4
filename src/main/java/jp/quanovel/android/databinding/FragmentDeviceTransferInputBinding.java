/*
 * Declares the binding type for the device transfer input layout. It holds the view model that the
 * subclass assigns in setViewModel and exposes a single EditText. Its static inflate methods
 * inflate R.layout.fragment_device_transfer_input with the default or a given binding component
 * and cast the result to this type. FragmentDeviceTransferInputBindingImpl supplies setViewModel
 * and all of the rebinding work.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.device_transfer.input.DeviceTransferInputViewModel;

public abstract class FragmentDeviceTransferInputBinding extends ViewDataBinding {

    @Bindable
    protected DeviceTransferInputViewModel viewModel;

    /**
     * The password field, taken from bindings slot 2 by the subclass.
     */
    @NonNull
    public final android.widget.EditText editText;

    /**
     * The subclass passes 1 for localFieldCount, the view model.
     */
    protected FragmentDeviceTransferInputBinding(Object obj, View view, int localFieldCount, android.widget.EditText editText) {
        super(obj, view, localFieldCount);
        this.editText = editText;
    }

    public abstract void setViewModel(@Nullable DeviceTransferInputViewModel viewModel);

    @NonNull
    public static FragmentDeviceTransferInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceTransferInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the inflated layout's binding is this type or a subclass.
        return (FragmentDeviceTransferInputBinding)inflateInternal(inflater, R.layout.fragment_device_transfer_input, root, attachToRoot, component);
    }
}
