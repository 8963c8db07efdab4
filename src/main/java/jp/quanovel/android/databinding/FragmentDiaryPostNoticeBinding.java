/*
 * Abstract binding for the diary post notice screen. Both static inflate methods end in
 * inflateInternal with R.layout.fragment_diary_post_notice and cast the result to this type, while
 * a subclass builds the binding from the mapped views. getViewModel reads the protected viewModel
 * field. Only the subclass's setViewModel writes that field, registers for the model's change
 * events and schedules a rebind, so the field stays null until that setter runs.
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
import jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeViewModel;

/**
 * Binding base for fragment_diary_post_notice. A subclass implements setViewModel.
 */
public abstract class FragmentDiaryPostNoticeBinding extends ViewDataBinding {

	@Bindable
	protected DiaryPostNoticeViewModel viewModel;

	@NonNull
	public final TextView textView;

	/**
	 * localFieldCount is how many observables the subclass watches, which is 1 (the model) in the
	 * subclass shown; textView is that subclass's mapped slot 2.
	 */
	protected FragmentDiaryPostNoticeBinding(Object bindingComponent, View root, int localFieldCount,
			TextView textView) {
		super(bindingComponent, root, localFieldCount);

		this.textView = textView;
	}

	public static FragmentDiaryPostNoticeBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
		// Uses the default DataBindingComponent.
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentDiaryPostNoticeBinding inflate(LayoutInflater inflater, ViewGroup container,
			boolean attachToParent, Object bindingComponent) {
		// With attachToParent false, container only supplies layout params and the caller adds the
		// root.
		return (FragmentDiaryPostNoticeBinding) inflateInternal(inflater, R.layout.fragment_diary_post_notice, container, attachToParent, bindingComponent);
	}

	@Nullable
	public DiaryPostNoticeViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(@Nullable DiaryPostNoticeViewModel viewModel);
}
