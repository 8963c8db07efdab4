/*
 * Keeps the text view handed in by the subclass constructor and the bindable SettingItem.
 * getViewModel returns the last value given to the subclass's setViewModel, or null before any
 * call. That call also registers the item for change events and requests a rebind.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.settings.SettingItem;

/**
 * Settings row with a single text view, typed to SettingItem. A subclass implements setViewModel.
 */
public abstract class ViewSettingRoleCellBinding extends ViewDataBinding {

	@Bindable
	protected SettingItem viewModel;

	/**
	 * The subclass fills this view with the item's title and title visibility.
	 */
	@NonNull
	public final TextView textView;

	protected ViewSettingRoleCellBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
		super(bindingComponent, root, localFieldCount);

		this.textView = textView;
	}

	@Nullable
	public SettingItem getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(@Nullable SettingItem viewModel);
}
