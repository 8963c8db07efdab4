/*
 * Stores the ChapterItem for a chapter row. The subclass writes viewModel in setViewModel and
 * schedules the rebind, and getViewModel only reads the field back.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.article.menu.ChapterItem;

/**
 * Row binding whose view model is a ChapterItem. A subclass implements setViewModel.
 */
public abstract class ViewArticleMenuChapterCellBinding extends ViewDataBinding {

	@Bindable
	protected ChapterItem viewModel;

	/**
	 * localFieldCount is the number of observable slots. The shown subclass passes 1 and keeps the
	 * item in slot 0.
	 */
	protected ViewArticleMenuChapterCellBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	@Nullable
	public ChapterItem getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(@Nullable ChapterItem viewModel);
}
