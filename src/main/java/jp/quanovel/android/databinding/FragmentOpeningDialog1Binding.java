/*
 * Attaches fragment_opening_dialog1 views to a binding and holds its view model. bind looks up the
 * binding for an existing root by layout id, and the implementation's setViewModel assigns
 * viewModel.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.opening.OpeningDialog1ViewModel;

/**
 * Binding base for fragment_opening_dialog1, typed to OpeningDialog1ViewModel.
 */
public abstract class FragmentOpeningDialog1Binding extends ViewDataBinding {

	/**
	 * Null until setViewModel assigns it; the implementation's executeBindings reads it once per
	 * pass.
	 */
	@Bindable
	protected OpeningDialog1ViewModel viewModel;

	protected FragmentOpeningDialog1Binding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	/**
	 * Binds an existing view rather than inflating, so root must already come from
	 * fragment_opening_dialog1.
	 */
	public static FragmentOpeningDialog1Binding bind(View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentOpeningDialog1Binding bind(View root, Object bindingComponent) {
		// The cast throws ClassCastException if this layout id maps to another binding type.
		return (FragmentOpeningDialog1Binding) bind(bindingComponent, root, R.layout.fragment_opening_dialog1);
	}

	public abstract void setViewModel(@Nullable OpeningDialog1ViewModel viewModel);
}
