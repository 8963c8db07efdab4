/*
 * Declares the binding type for the device transfer selection layout, holding the view model that
 * the subclass assigns in setViewModel. Its static inflate methods inflate
 * R.layout.fragment_device_transfer_selection with the default or a given binding component and
 * cast the result to this type. Unlike the input binding, it exposes no views to callers.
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
import jp.quanovel.android.presentation.screens.device_transfer.selection.DeviceTransferSelectionViewModel;

public abstract class FragmentDeviceTransferSelectionBinding extends ViewDataBinding {
    protected DeviceTransferSelectionViewModel viewModel;

    protected FragmentDeviceTransferSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDeviceTransferSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceTransferSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the layout's binding is this type or a subclass.
        return (FragmentDeviceTransferSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_transfer_selection, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable DeviceTransferSelectionViewModel viewModel);
}
