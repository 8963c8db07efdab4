/*
 * Binds the permission-setting screen's layout to an AppSharingPermissionSettingViewModel held in
 * the bindable viewModel field, which a concrete subclass supplies through setViewModel. Callers
 * obtain an instance only through the static inflate methods, which resolve the layout resource
 * and return the matching binding.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingViewModel;

public abstract class FragmentAppSharingPermissionSettingBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected AppSharingPermissionSettingViewModel viewModel;

    protected FragmentAppSharingPermissionSettingBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    public abstract void setViewModel(@Nullable AppSharingPermissionSettingViewModel viewModel);

    @NonNull
    public static FragmentAppSharingPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, so it behaves like the four-argument
        // overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAppSharingPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_app_sharing_permission_setting and returns its binding
        // object, which is cast to this type.
        return (FragmentAppSharingPermissionSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_sharing_permission_setting, root, attachToRoot, component);
    }


}
