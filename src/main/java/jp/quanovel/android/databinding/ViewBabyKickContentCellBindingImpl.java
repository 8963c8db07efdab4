/*
 * Binds a BabyKickContentItem to a row: two text views show its duration and start time, and the
 * root gets a background and an edit-click handler that depend on the warning flag. An icon gets a
 * delete-click handler and a visibility. The item is observed in slot 0, so a change to its field
 * 0 sets bit 0x1 and schedules a rebind, as setViewModel also does, while invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears the flags, reads the item, then writes every view when
 * either bit is set.
 */
package jp.quanovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.quanovel.android.R;
import jp.quanovel.android.babykicks.list.BabyKickContentItem;

public class ViewBabyKickContentCellBindingImpl extends ViewBabyKickContentCellBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final ImageView iconView;
    private final LinearLayout footerLayout;
    // listeners
    private ItemSecondClickListener secondListener;
    /**
     * Both listeners are created lazily on the first bind and then reused, re-pointed at the
     * current item on each pass.
     */
    private ItemFirstClickListener firstListener;
    // bit 0: item changed, bit 1: rebind everything
    private long dirtyFlags = -1;

    public ViewBabyKickContentCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: the root in slot 0 and the others in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBabyKickContentCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two TextViews from slots 4 and 2 go to the parent constructor, which owns the
        // firstText and secondText fields used below; 1 is the count of observed local fields.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        this.firstText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.footerLayout = (LinearLayout) bindings[3];
        this.footerLayout.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, which alone satisfies the 0x3 check in
            // executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((BabyKickContentItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(BabyKickContentItem item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(BabyKickContentItem item) {
        // Registers the new item in observation slot 0 before storing it, so changes to its field
        // 0 reach onItemChanged.
        updateRegistration(0, item);
        this.viewModel = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BabyKickContentItem viewModel = this.viewModel;
        boolean viewModelIsWarningVisible = false;
        ItemSecondClickListener viewModelSecondClickListener = null;
        String viewModelDurationText = null;
        int viewModelWarningVisibility = 0;
        String viewModelStartDateTimeText = null;
        int viewModelDeleteButtonVisibility = 0;
        ItemFirstClickListener viewModelFirstClickListener = null;
        Drawable viewModelBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the visibilities stay 0, which is View.VISIBLE, the strings and
            // listeners stay null, and the warning flag stays false.
            if (viewModel != null) {
                // read viewModel.getWarningVisibility()
                viewModelWarningVisibility = viewModel.getWarningVisibility();
                if (secondListener == null) {
                    secondListener = new ItemSecondClickListener();
                }
                viewModelSecondClickListener = secondListener.setValue(viewModel);
                // read viewModel.getDeleteButtonVisibility()
                viewModelDeleteButtonVisibility = viewModel.getDeleteButtonVisibility();
                if (firstListener == null) {
                    firstListener = new ItemFirstClickListener();
                }
                viewModelFirstClickListener = firstListener.setValue(viewModel);
                // read viewModel.getDurationText()
                viewModelDurationText = viewModel.getDurationText();
                // read viewModel.getStartDateTimeText()
                viewModelStartDateTimeText = viewModel.getStartDateTimeText();
                // read viewModel.isWarningVisible()
                viewModelIsWarningVisible = viewModel.isWarningVisible();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsWarningVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // This is chosen outside the null check, so a null item still gets the white
            // background.
            viewModelBackground = AppCompatResources.getDrawable(rootLayout.getContext(),
                    viewModelIsWarningVisible ? R.drawable.baby_kick_content_item_warning_background : R.drawable.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, viewModelDurationText);
            ViewBindingAdapter.setBackground(this.rootLayout, viewModelBackground);
            // ViewBindingAdapter.setOnClick sets both the listener and the clickable state, so the
            // root accepts clicks only while the warning is visible. For example, isWarningVisible
            // false leaves the root not clickable even though the edit listener is set.
            ViewBindingAdapter.setOnClick(this.rootLayout, viewModelFirstClickListener, viewModelIsWarningVisible);
            this.iconView.setOnClickListener(viewModelSecondClickListener);
            // The item supplies ready View visibility constants, which are passed through
            // unchanged here and for the footer below.
            this.iconView.setVisibility(viewModelDeleteButtonVisibility);
            this.footerLayout.setVisibility(viewModelWarningVisibility);
            TextViewBindingAdapter.setText(this.secondText, viewModelStartDateTimeText);
        }
    }
    // Listener Stub Implementations
    public static class ItemSecondClickListener implements View.OnClickListener{
        private BabyKickContentItem value;
        /**
         * Returns null for a null item so that no listener is attached; onClick assumes a non-null
         * value.
         */
        public ItemSecondClickListener setValue(BabyKickContentItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onDeleteClick(arg0); 
        }
    }
    public static class ItemFirstClickListener implements View.OnClickListener{
        private BabyKickContentItem value;
        /**
         * Same contract as ItemSecondClickListener.setValue, but clicks on the root reach
         * onEditClick.
         */
        public ItemFirstClickListener setValue(BabyKickContentItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onEditClick(arg0); 
        }
    }
}
