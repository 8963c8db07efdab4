/*
 * Holds the two buttons and the HospitalRegisterViewModel for the hospital register screen. Both
 * inflate overloads end in inflateInternal with fragment_hospital_register and cast the result to
 * this type, so the subclass created for that layout must extend this class.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterViewModel;

/**
 * Binding base for fragment_hospital_register with its two buttons. A subclass implements
 * setViewModel.
 */
public abstract class FragmentHospitalRegisterBinding extends ViewDataBinding {

	@Bindable
	protected HospitalRegisterViewModel viewModel;

	@NonNull
	public final Button firstButton;

	@NonNull
	public final Button secondButton;

	/**
	 * localFieldCount is the number of observed slots the subclass tracks; the subclass
	 * constructor passes both buttons in.
	 */
	protected FragmentHospitalRegisterBinding(Object bindingComponent, View root, int localFieldCount,
			Button firstButton, Button secondButton) {
		super(bindingComponent, root, localFieldCount);

		this.firstButton = firstButton;
		this.secondButton = secondButton;
	}

	public static FragmentHospitalRegisterBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
		// Uses the default DataBindingComponent.
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The cast fails at runtime if the layout produces a binding of another type.
	 */
	@Deprecated
	public static FragmentHospitalRegisterBinding inflate(LayoutInflater inflater, ViewGroup container,
			boolean attachToParent, Object bindingComponent) {
		// With attachToParent false, container only supplies layout params and the caller adds the
		// root.
		return (FragmentHospitalRegisterBinding) inflateInternal(inflater, R.layout.fragment_hospital_register, container, attachToParent, bindingComponent);
	}

	public abstract void setViewModel(@Nullable HospitalRegisterViewModel viewModel);
}
