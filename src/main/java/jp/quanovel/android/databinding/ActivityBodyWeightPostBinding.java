/*
 * Base of the weight entry form's binding. It holds the toolbar, fixed at construction, and the
 * bound view model, which getViewModel returns and which stays null until a subclass's
 * setViewModel stores one.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.body_weight.post.BodyWeightPostViewModel;

/**
 * Toolbar binding typed to BodyWeightPostViewModel. It has no inflate methods, and a subclass
 * implements setViewModel.
 */
public abstract class ActivityBodyWeightPostBinding extends ViewDataBinding {

	/**
	 * Protected so the subclass's setViewModel can assign it directly.
	 */
	@Bindable
	protected BodyWeightPostViewModel viewModel;

	@NonNull
	public final Toolbar toolbar;

	protected ActivityBodyWeightPostBinding(Object bindingComponent, View root, int localFieldCount,
			Toolbar toolbar) {
		super(bindingComponent, root, localFieldCount);

		this.toolbar = toolbar;
	}

	@Nullable
	public BodyWeightPostViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(@Nullable BodyWeightPostViewModel viewModel);
}
