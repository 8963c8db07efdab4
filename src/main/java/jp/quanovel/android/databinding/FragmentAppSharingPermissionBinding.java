/*
 * Inflates fragment_app_sharing_permission and returns its binding as this base type. Both inflate
 * overloads end in inflateInternal, whose result is cast here, so the layout must be bound by a
 * subclass such as FragmentAppSharingPermissionBindingImpl, which stores the model in viewModel.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.app_sharing.permission.AppSharingPermissionViewModel;

/**
 * Binding base for fragment_app_sharing_permission. A subclass implements setViewModel.
 */
public abstract class FragmentAppSharingPermissionBinding extends ViewDataBinding {

	/**
	 * Written only by the subclass in setViewModel and read on each binding pass; null is allowed
	 * and leaves the switches unchecked.
	 */
	@Bindable
	protected AppSharingPermissionViewModel viewModel;

	/**
	 * localFieldCount sizes the observable slots; the subclass passes 1, for the view model.
	 */
	protected FragmentAppSharingPermissionBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	public static FragmentAppSharingPermissionBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
		// Uses the default DataBindingComponent.
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentAppSharingPermissionBinding inflate(LayoutInflater inflater, ViewGroup container,
			boolean attachToParent, Object bindingComponent) {
		// With attachToParent true the root is added to container. With false, container only
		// supplies layout params.
		return (FragmentAppSharingPermissionBinding) inflateInternal(inflater, R.layout.fragment_app_sharing_permission, container, attachToParent, bindingComponent);
	}

	/**
	 * The subclass registers the model for change notices before storing it, then requests a
	 * rebind.
	 */
	public abstract void setViewModel(@Nullable AppSharingPermissionViewModel viewModel);
}
