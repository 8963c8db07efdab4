/*
 * Binds a SettingItem to a settings row: a clickable root layout, a title, a subtitle and an icon
 * whose visibility the item supplies. setViewModel and observed changes on the item set bit 0x1 of
 * dirtyFlags, and invalidateAll sets 0x2. executeBindings clears the flags and writes every item
 * value to the views once either bit is set. One ItemClickHandler is created lazily and rebound to
 * the current item on each pass, so row clicks reach that item's onClick.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.presentation.helper.ViewHelper;
import jp.quanovel.android.presentation.screens.settings.SettingItem;

public class ViewSettingItemCellBindingImpl extends ViewSettingItemCellBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

	@Nullable
	private static final SparseIntArray VIEWS_WITH_IDS = null;

	// views
	@NonNull
	private final RelativeLayout rootLayout;

	@NonNull
	private final TextView titleText2;

	@NonNull
	private final ImageView iconView;

	// variables
	private ItemClickHandler itemClickListener;

	// dirty flag
	private long dirtyFlags = -1;

	public ViewSettingItemCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings returns a four-slot array: the root layout in slot 0, the two text views in
		// slots 1 and 2, and the icon in slot 3, as the casts below read them.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
	}

	private ViewSettingItemCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observed local fields, so slot 0 can hold the view model
		// registered in setViewModel.
		super(bindingComponent, root, 1, (TextView) bindings[2]);

		this.rootLayout = (RelativeLayout) bindings[0];
		// Clears the tag that mapBindings used to locate this view; the same is done for each
		// bound view below.
		this.rootLayout.setTag(null);

		this.titleText2 = (TextView) bindings[1];
		this.titleText2.setTag(null);

		this.iconView = (ImageView) bindings[3];
		this.iconView.setTag(null);

		this.titleText.setTag(null);

		setRootTag(root);
		// Replaces the initial all-ones dirtyFlags with 0x2 and schedules the first binding pass.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeItem((SettingItem) obj, fieldId);
		}
		return false;
	}

	private boolean onChangeItem(SettingItem settingItem, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable SettingItem viewModel) {
		// Moves observation slot 0 to the new item, which routes its property changes into
		// onFieldChange with localFieldId 0.
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(220);
		super.requestRebind();
	}


	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			// Snapshot and reset share one lock, so a change arriving while the views are updated
			// sets fresh bits for the next pass instead of being cleared by this one.
			flags = dirtyFlags;
			dirtyFlags = 0;
		}

		boolean hasAction = false;
		String title = null;
		String subTitle = null;
		// These defaults stay when viewModel is null. Visibility 0 is View.VISIBLE, so a null item
		// leaves every view empty but visible, with no click listener and hasAction false.
		int actionVisibility = 0;
		int titleVisibility = 0;
		int subTitleVisibility = 0;
		ItemClickHandler itemClickHandler = null;

		SettingItem viewModel = this.viewModel;

		if ((flags & 3) != 0) {
			if (viewModel != null) {
				actionVisibility = viewModel.getActionVisibility();

				ItemClickHandler itemClickHandlerRef = itemClickListener;
				if (itemClickHandlerRef == null) {
					itemClickHandlerRef = new ItemClickHandler();
					itemClickListener = itemClickHandlerRef;
				}
				itemClickHandler = itemClickHandlerRef.bind(viewModel);
				hasAction = viewModel.getHasAction();

				title = viewModel.getTitle();
				titleVisibility = viewModel.getTitleVisibility();
				subTitle = viewModel.getSubTitle();
				subTitleVisibility = viewModel.getSubTitleVisibility();
			}
		}

		if ((flags & 3) != 0) {
			this.rootLayout.setOnClickListener(itemClickHandler);
			ViewHelper.setClickableState(this.rootLayout, hasAction);

			TextViewBindingAdapter.setText(this.titleText2, title);
			this.titleText2.setVisibility(titleVisibility);

			this.iconView.setVisibility(actionVisibility);

			// The inherited titleText receives the subtitle and its visibility, while titleText2
			// receives the title.
			TextViewBindingAdapter.setText(this.titleText, subTitle);
			this.titleText.setVisibility(subTitleVisibility);
		}
	}

	public static class ItemClickHandler implements View.OnClickListener {
		private SettingItem item;

		public ItemClickHandler bind(SettingItem item) {
			this.item = item;
			// Returns null for a null item, so setOnClickListener(null) would remove the row
			// listener rather than install one with nothing to call.
			return this.item == null ? null : this;
		}

		@Override
		public void onClick(View view) {
			item.onClick(view);
		}
	}
}
