/*
 * Renders one EventItem row through a dirty-bit cycle. setViewModel observes the item in slot 0
 * and marks 0x1, each of five property ids marks its own bit, and invalidateAll marks 0x40.
 * executeBindings snapshots and clears the bits and reads only the item values whose masks hit. It
 * turns the two booleans into a space16 or space4 dimension, then applies padding, text and
 * visibility to the row.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.schedules.EventItem;

/**
 * Binds an EventItem to a row: title, subtitle, subtitle visibility and two root dimensions chosen
 * by isHighlighted and isSelected.
 */
public class ViewScheduleEventCellBindingImpl extends ViewScheduleEventCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout root;

    @NonNull
    private final android.widget.TextView titleView;

    @NonNull
    private final android.widget.TextView subtitleView;

    // 0x1: view model, 0x2-0x20: view model properties, 0x40: full rebind
    private long mDirtyFlags = -1L;

    public ViewScheduleEventCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // Three slots: the root linear layout at 0, the title at 1 and the subtitle at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private ViewScheduleEventCellBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Property ids map to bits: 35 to 0x2 (isSelected, bottom padding), 214 to 0x4 (isHighlighted,
     * top padding), 210 to 0x8 (title), 197 to 0x10 (subtitle) and 198 to 0x20 (subtitle
     * visibility), while 0 marks the whole item. Any other id returns false and triggers no
     * rebind.
     */
    private boolean onChangeScheduleViewModel(EventItem scheduleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                        mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                        mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                        mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                        mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x40, which every mask in executeBindings
                // includes, so all five outputs are rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleViewModel((EventItem) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EventItem viewModel) {
        // Moves observation slot 0 to the new item, so only its property changes reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset share one lock, so a change arriving during the pass leaves fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventItem viewModel = this.viewModel;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelTitle = null;
        // Defaults used when the item is null: visibility 0, which is View.VISIBLE, both flags
        // false and hence space4 padding above and below, and null texts.
        int viewModelSubtitleVisibility = 0;
        boolean viewModelIsToday = false;
        boolean viewModelIsSelectedDate = false;
        float viewModelIsTodaySpace16Space4 = 0;
        float viewModelIsSelectedDateSpace16Space4 = 0;

        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask combines the whole-item bit, 0x40 and one property bit. 0x61 uses 0x20, so
            // among the properties only a change of 198 rereads the visibility.
            if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                // read viewModel.getSubtitleVisibility()
                viewModelSubtitleVisibility = viewModel.getSubtitleVisibility();
            }
            // Example: if only property 214 changed, dirtyFlags is 0x4, which passes 0x45 and none
            // of 0x43, 0x49, 0x51 or 0x61, so only the top padding is recomputed and set.
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isHighlighted()
                    viewModelIsToday = viewModel.isHighlighted();
                }

                if ((dirtyFlags & 0x45L) != 0) {
                    // When the item is highlighted the top padding becomes the space16 dimension,
                    // otherwise space4, both read in pixels through getDimension.
                    if (viewModelIsToday) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.isHighlighted() ? @dimen/space16 : @dimen/space4
                viewModelIsTodaySpace16Space4 = viewModelIsToday ? this.root.getResources().getDimension(R.dimen.space16) : this.root.getResources().getDimension(R.dimen.space4);
            }
            // Same pattern for isSelected: true selects space16, false or a null item selects
            // space4, and the result becomes the bottom padding.
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSelected()
                    viewModelIsSelectedDate = viewModel.isSelected();
                }

                if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModelIsSelectedDate) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.isSelected() ? @dimen/space16 : @dimen/space4
                viewModelIsSelectedDateSpace16Space4 = viewModelIsSelectedDate ? this.root.getResources().getDimension(R.dimen.space16) : this.root.getResources().getDimension(R.dimen.space4);
            }
            if ((dirtyFlags & 0x51L) != 0 && viewModel != null) {
                // read viewModel.getSubtitle()
                viewModelSubtitle = viewModel.getSubtitle();
            }
            if ((dirtyFlags & 0x49L) != 0 && viewModel != null) {
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.root, viewModelIsSelectedDateSpace16Space4);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.root, viewModelIsTodaySpace16Space4);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Visibility is written only when 0x61 hits, so a change of the subtitle text alone
            // does not change whether the subtitle shows.
            this.subtitleView.setVisibility(viewModelSubtitleVisibility);
        }
    }
}
