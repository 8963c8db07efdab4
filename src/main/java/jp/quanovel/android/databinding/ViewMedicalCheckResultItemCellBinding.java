/*
 * Abstract binding base for a medical check result row: it keeps the bound result model and the
 * image and text views the subclass constructor passes in, and leaves setViewModel to the
 * subclass.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultItemViewModel;

/**
 * Medical check result row pairing an image with a text view. A subclass implements setViewModel.
 */
public abstract class ViewMedicalCheckResultItemCellBinding extends ViewDataBinding {

	@Bindable
	protected MedicalCheckResultItemViewModel viewModel;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final TextView textView;

	/**
	 * The shown subclass passes 1 here, one observed slot for the model, and supplies imageView
	 * from the view found by the arrow id.
	 */
	protected ViewMedicalCheckResultItemCellBinding(Object bindingComponent, View root, int localFieldCount,
			ImageView imageView, TextView textView) {
		super(bindingComponent, root, localFieldCount);

		this.imageView = imageView;
		this.textView = textView;
	}

	@Nullable
	public MedicalCheckResultItemViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(@Nullable MedicalCheckResultItemViewModel viewModel);
}
