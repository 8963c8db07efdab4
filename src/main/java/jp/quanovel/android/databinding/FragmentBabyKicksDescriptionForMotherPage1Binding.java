/*
 * Declares the abstract data binding for the first mother page of the kicks description, keeping
 * one TextView and a Mother1KicksViewModel. The three-argument inflate adds the default component
 * and hands off to the deprecated four-argument form. That form inflates the page layout through
 * ViewDataBinding and casts the result to this type.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.kicks.description.Mother1KicksViewModel;

/**
 * Binding base for the first mother page of the kicks description. A subclass implements
 * setViewModel.
 */
public abstract class FragmentBabyKicksDescriptionForMotherPage1Binding extends ViewDataBinding {

	@Bindable
	protected Mother1KicksViewModel viewModel;

	@NonNull
	public final TextView textView;

	/**
	 * The subclass hands in the mapped TextView; it is stored in a final public field and never
	 * replaced.
	 */
	protected FragmentBabyKicksDescriptionForMotherPage1Binding(Object bindingComponent, View root, int localFieldCount,
			TextView textView) {
		super(bindingComponent, root, localFieldCount);

		this.textView = textView;
	}

	public static FragmentBabyKicksDescriptionForMotherPage1Binding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
		// Uses the default DataBindingComponent.
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentBabyKicksDescriptionForMotherPage1Binding inflate(LayoutInflater inflater, ViewGroup container,
			boolean attachToParent, Object bindingComponent) {
		// With attachToParent false, container only supplies layout params and the caller adds the
		// root.
		return (FragmentBabyKicksDescriptionForMotherPage1Binding) inflateInternal(inflater, R.layout.fragment_baby_kicks_description_for_mother_page1, container, attachToParent, bindingComponent);
	}

	/**
	 * Accepts null, so a subclass must handle a missing model when it binds views.
	 */
	public abstract void setViewModel(@Nullable Mother1KicksViewModel viewModel);
}
