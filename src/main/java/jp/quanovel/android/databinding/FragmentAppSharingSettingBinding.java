/*
 * Declares the binding for the fragment_app_sharing_setting layout. A subclass constructor hands
 * in two EditText fields and a TextView, and the subclass's setViewModel fills the protected view
 * model field. Both inflate methods end in ViewDataBinding.inflateInternal with this layout id,
 * and the result is cast to this type.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public abstract class FragmentAppSharingSettingBinding extends ViewDataBinding {
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final TextView confirmText;

    /**
     * Read by the subclass when it binds; stays null until setViewModel is called.
     */
    protected jp.quanovel.android.presentation.screens.app_sharing.setting.AppSharingSettingViewModel viewModel;

    protected FragmentAppSharingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText firstEditText, EditText secondEditText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.confirmText = confirmText;
    }

    public abstract void setViewModel(jp.quanovel.android.presentation.screens.app_sharing.setting.AppSharingSettingViewModel viewModel);

    public static FragmentAppSharingSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which stays null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAppSharingSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentAppSharingSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_sharing_setting, root, attachToRoot, component);
    }
}
