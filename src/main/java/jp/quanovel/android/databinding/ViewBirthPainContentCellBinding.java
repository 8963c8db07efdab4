/*
 * Declares the fields a birth-pain row binding exposes: five final views assigned once by the
 * constructor and a bindable viewModel that getViewModel returns. Subclasses decide how storing an
 * item updates the views.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainItem;

/**
 * Birth-pain list row with separate header and content layouts. A subclass implements
 * setViewModel.
 */
public abstract class ViewBirthPainContentCellBinding extends ViewDataBinding {

	/**
	 * Holds the current item; it is null before the first setViewModel call or after null is
	 * passed.
	 */
	@Bindable
	protected BirthPainItem viewModel;

	@NonNull
	public final LinearLayout headerLayout;

	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView dateText;

	@NonNull
	public final TextView descriptionText;

	/**
	 * Views arrive in header, content, title, date, description order.
	 */
	protected ViewBirthPainContentCellBinding(Object bindingComponent, View root, int localFieldCount,
			LinearLayout headerLayout, LinearLayout contentLayout, TextView titleText, TextView dateText,
			TextView descriptionText) {
		super(bindingComponent, root, localFieldCount);

		this.headerLayout = headerLayout;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.dateText = dateText;
		this.descriptionText = descriptionText;
	}

	@Nullable
	public BirthPainItem getViewModel() {
		return viewModel;
	}

	/**
	 * Implementations must accept null, which the parameter allows, as a way to clear the row.
	 */
	public abstract void setViewModel(@Nullable BirthPainItem viewModel);
}
