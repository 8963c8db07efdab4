/*
 * Declares the abstract binding for fragment_settings: it keeps the recycler view and top divider
 * that a subclass constructor passes in, plus a bindable SettingsViewModel. The static inflate
 * overloads inflate R.layout.fragment_settings and cast the result to this type, so that layout
 * must be bound to a subclass of this class or the cast fails.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.settings.SettingsViewModel;

/**
 * Binding base for fragment_settings, holding the settings list. A subclass implements
 * setViewModel.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {

	/**
	 * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
	 * is set.
	 */
	@Bindable
	protected SettingsViewModel viewModel;

	@NonNull
	public final RecyclerView recyclerView;
	public final View topDivider;

	/**
	 * localFieldCount is the number of observed slots; the Impl passes 1, for the view model
	 * alone.
	 */
	protected FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount,
			RecyclerView recyclerView, View topDivider) {
		super(bindingComponent, root, localFieldCount);

		this.recyclerView = recyclerView;
		this.topDivider = topDivider;
	}

	public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
		// Uses the default DataBindingComponent.
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup container,
			boolean attachToParent, Object bindingComponent) {
		// With attachToParent false, container only supplies layout params and the caller adds the
		// root.
		return (FragmentSettingsBinding) inflateInternal(inflater, R.layout.fragment_settings, container, attachToParent, bindingComponent);
	}

	@Nullable
	public SettingsViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
