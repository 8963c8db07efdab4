/*
 * Binds one calendar day cell to a CalendarDayViewModel: thirteen views are located by
 * mapBindings, and the model's getters drive backgrounds, texts, text colors, visibilities, an
 * icon, a left margin and a click listener. setViewModel registers the model as local field 0, so
 * each property change arrives through onFieldChange and onChangeViewModel as one bit in
 * mDirtyFlags. executeBindings snapshots and clears the bits under the lock, calls only the
 * getters whose masks match, and writes each result to its view. Bit 0x1 (new model) and bit
 * 0x20000000 (invalidate-all) appear in every mask, so either one rebinds the whole cell.
 */
package jp.quanovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.helper.ViewHelper;
import jp.quanovel.android.presentation.screens.calendar.CalendarDayViewModel;

public class ViewCalendarDayCellBindingImpl extends ViewCalendarDayCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The border view is found by its resource id rather than by a binding tag. Mapping it to
        // index 12 makes mapBindings return it in the last slot, which becomes header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border, 12);
    }

    // views
    private final LinearLayout rootLayout;
    private final LinearLayout clickArea;
    private final TextView dayText;
    private final ImageView iconView;

    /**
     * Created on the first bind with a non-null model and reused afterwards; only its item is
     * swapped.
     */
    private ClickListener mViewModelOnClickListener;
    private long mDirtyFlags = -1L;

    public ViewCalendarDayCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 13 sizes the array mapBindings fills, one slot for each index 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ViewCalendarDayCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This argument order fixes the layout mapping: index 12 becomes header, 4 container, 1
        // dayLabel1, 11 dayLabel2, 7 to 10 dayLabel3 to dayLabel6, and 2 dayLabel7. Indexes 0, 3,
        // 5 and 6 are kept privately below as root, click area, day text and icon.
        super(bindingComponent, root, 1
                , (View) bindings[12]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
        );

        // Tags are cleared on every view that was found by a binding tag; header, found by id, is
        // not touched.
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickArea = (LinearLayout) bindings[3];
        this.clickArea.setTag(null);
        this.dayText = (TextView) bindings[5];
        this.dayText.setTag(null);
        this.iconView = (ImageView) bindings[6];
        this.iconView.setTag(null);
        this.dayLabel1.setTag(null);
        this.dayLabel2.setTag(null);
        this.dayLabel3.setTag(null);
        this.dayLabel4.setTag(null);
        this.dayLabel5.setTag(null);
        this.dayLabel6.setTag(null);
        this.dayLabel7.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with just the invalidate-all bit and schedules the first
        // executeBindings, which that bit alone binds fully.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, and after any change, until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This bit sits just above the 29 property bits 0x1 to 0x10000000, so no property
            // change can set it.
            mDirtyFlags = 0x20000000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object
            , int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CalendarDayViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId values are the generated ids of the view model's bindable properties
    private boolean onChangeViewModel(CalendarDayViewModel ViewModel, int fieldId) {
        // Each recognised id sets exactly one bit, and id 0 means the whole model changed. Ids 174
        // to 189 take consecutive bits 0x800 to 0x4000000, four per text slot for dayLabel3 to
        // dayLabel6, in the order background, text, text color, visibility. Any other id returns
        // false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 84) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 222) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 224) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 190) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 59) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 174) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 175) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 176) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 177) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 178) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 179) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 180) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 181) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 182) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 183) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 184) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 185) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == 186) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 187) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == 188) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == 189) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == 145) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CalendarDayViewModel ViewModel) {
        // Registering under local id 0 routes the model's change notifications into onFieldChange;
        // a later call moves the registration to the new model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset share the lock used by the change callbacks, so a change reported
        // while views are being written sets fresh bits for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model binds: null texts and drawables, color 0 (fully
        // transparent), visibility 0 (View.VISIBLE) and the space0 margin, so the labels stay
        // visible but empty.
        boolean ViewModelMonthTextVisible = false;
        float dayLabel7LeftMarginDip = 0.0f;
        int ViewModelFirstTextColor = 0;
        ClickListener ViewModelOnClickListener = null;
        String ViewModelSecondText = null;
        Drawable ViewModelFourthBackground = null;
        Drawable ViewModelThirdBackground = null;
        String ViewModelMonthText = null;
        int ViewModelOverflowVisibility = 0;
        int ViewModelDayTextColor = 0;
        Drawable ViewModelFirstBackground = null;
        Drawable ViewModelSecondBackground = null;
        int ViewModelFourthTextColor = 0;
        Drawable ViewModelWeekHeaderBackground = null;
        String ViewModelOtherCount = null;
        int ViewModelSecondTextColor = 0;
        String ViewModelFourthText = null;
        Drawable ViewModelDrawable = null;
        String ViewModelThirdText = null;
        String ViewModelFirstText = null;
        int ViewModelSecondVisibility = 0;
        Drawable ViewModelTodayBackground = null;
        String ViewModelDayText = null;
        Drawable ViewModelBackground = null;
        int ViewModelThirdVisibility = 0;
        int ViewModelFourthVisibility = 0;
        String ViewModelAgeText = null;
        int ViewModelWeekHeaderTextColor = 0;
        int ViewModelFirstVisibility = 0;
        int ViewModelThirdTextColor = 0;

        CalendarDayViewModel ViewModel = this.viewModel;

        // 0x3fffffff covers every property bit and the invalidate-all bit. When none of them is
        // set, no getter runs, and every setter below is skipped too, since each one tests a mask
        // inside this range.
        if ((dirtyFlags & 0x3fffffffL) != 0) {

            // Each mask is 0x20000001 plus one property bit. For example, a change to id 176 sets
            // 0x2000, and only 0x20002001 matches it, so only getFirstTextColor is called and only
            // dayLabel3's text color is rewritten.
            if (((dirtyFlags & 0x20002001L) != 0) && (ViewModel != null)) {
                ViewModelFirstTextColor = ViewModel.getFirstTextColor();
            }
            // No single property bit affects the listener, so it is rebuilt only for a new model
            // or a full rebind.
            if (((dirtyFlags & 0x20000001L) != 0) && (ViewModel != null)) {
                if (mViewModelOnClickListener == null) {
                    mViewModelOnClickListener = new ClickListener();
                }
                ViewModelOnClickListener = mViewModelOnClickListener.withItem(ViewModel);
            }
            if (((dirtyFlags & 0x20010001L) != 0) && (ViewModel != null)) {
                ViewModelSecondText = ViewModel.getSecondText();
            }
            if (((dirtyFlags & 0x20800001L) != 0) && (ViewModel != null)) {
                ViewModelFourthBackground = ViewModel.getFourthBackground();
            }
            if (((dirtyFlags & 0x20080001L) != 0) && (ViewModel != null)) {
                ViewModelThirdBackground = ViewModel.getThirdBackground();
            }
            if (((dirtyFlags & 0x20000011L) != 0) && (ViewModel != null)) {
                ViewModelMonthText = ViewModel.getMonthText();
            }
            // Bit 0x10000000 comes from id 145, so dayLabel2's visibility can refresh on its own.
            if (((dirtyFlags & 0x30000001L) != 0) && (ViewModel != null)) {
                ViewModelOverflowVisibility = ViewModel.getOverflowVisibility();
            }
            if (((dirtyFlags & 0x20000201L) != 0) && (ViewModel != null)) {
                // getTextColor feeds dayText, not the numbered labels; its bit 0x200 comes from id
                // 68.
                ViewModelDayTextColor = ViewModel.getTextColor();
            }
            if (((dirtyFlags & 0x20000801L) != 0) && (ViewModel != null)) {
                ViewModelFirstBackground = ViewModel.getFirstBackground();
            }
            if (((dirtyFlags & 0x20008001L) != 0) && (ViewModel != null)) {
                ViewModelSecondBackground = ViewModel.getSecondBackground();
            }
            if (((dirtyFlags & 0x22000001L) != 0) && (ViewModel != null)) {
                ViewModelFourthTextColor = ViewModel.getFourthTextColor();
            }
            if (((dirtyFlags & 0x20000009L) != 0) && (ViewModel != null)) {
                ViewModelWeekHeaderBackground = ViewModel.getWeekHeaderBackground();
            }
            if (((dirtyFlags & 0x28000001L) != 0) && (ViewModel != null)) {
                ViewModelOtherCount = ViewModel.getOtherCountText();
            }
            if (((dirtyFlags & 0x20020001L) != 0) && (ViewModel != null)) {
                ViewModelSecondTextColor = ViewModel.getSecondTextColor();
            }
            // Bit 0x4 comes from id 94. isMonthTextVisible picks the dimension: true gives space2,
            // while false, including the null-model case, gives space0. getDimension returns that
            // value as a float already converted to pixels.
            long marginFlags = dirtyFlags & 0x20000005L;
            if (marginFlags != 0) {
                if (ViewModel != null) {
                    ViewModelMonthTextVisible = ViewModel.isMonthTextVisible();
                }
                if (marginFlags != 0) {
                    // marks which margin branch was taken
                    dirtyFlags |= ViewModelMonthTextVisible ? 0x80000000L : 0x40000000L;
                }
                if (ViewModelMonthTextVisible) {
                    dayLabel7LeftMarginDip = this.dayLabel7.getResources().getDimension(R.dimen.space2);
                } else {
                    dayLabel7LeftMarginDip = this.dayLabel7.getResources().getDimension(R.dimen.space0);
                }
            }
            if (((dirtyFlags & 0x21000001L) != 0) && (ViewModel != null)) {
                ViewModelFourthText = ViewModel.getFourthText();
            }
            if (((dirtyFlags & 0x20000401L) != 0) && (ViewModel != null)) {
                ViewModelDrawable = ViewModel.getIconDrawable();
            }
            if (((dirtyFlags & 0x20100001L) != 0) && (ViewModel != null)) {
                ViewModelThirdText = ViewModel.getThirdText();
            }
            if (((dirtyFlags & 0x20001001L) != 0) && (ViewModel != null)) {
                ViewModelFirstText = ViewModel.getFirstText();
            }
            if (((dirtyFlags & 0x20040001L) != 0) && (ViewModel != null)) {
                ViewModelSecondVisibility = ViewModel.getSecondVisibility();
            }
            if (((dirtyFlags & 0x20000041L) != 0) && (ViewModel != null)) {
                ViewModelTodayBackground = ViewModel.getTodayBackground();
            }
            if (((dirtyFlags & 0x20000101L) != 0) && (ViewModel != null)) {
                ViewModelDayText = ViewModel.getDayText();
            }
            if (((dirtyFlags & 0x20000081L) != 0) && (ViewModel != null)) {
                ViewModelBackground = ViewModel.getBackground();
            }
            if (((dirtyFlags & 0x20400001L) != 0) && (ViewModel != null)) {
                ViewModelThirdVisibility = ViewModel.getThirdVisibility();
            }
            if (((dirtyFlags & 0x24000001L) != 0) && (ViewModel != null)) {
                ViewModelFourthVisibility = ViewModel.getFourthVisibility();
            }
            if (((dirtyFlags & 0x20000003L) != 0) && (ViewModel != null)) {
                // getAgeText feeds dayLabel1 through bit 0x2, which comes from id 84.
                ViewModelAgeText = ViewModel.getAgeText();
            }
            if (((dirtyFlags & 0x20000021L) != 0) && (ViewModel != null)) {
                ViewModelWeekHeaderTextColor = ViewModel.getWeekHeaderTextColor();
            }
            if (((dirtyFlags & 0x20004001L) != 0) && (ViewModel != null)) {
                ViewModelFirstVisibility = ViewModel.getFirstVisibility();
            }
            if (((dirtyFlags & 0x20200001L) != 0) && (ViewModel != null)) {
                ViewModelThirdTextColor = ViewModel.getThirdTextColor();
            }
        }

        // Views are written only after all getters have run, each under the same mask as the
        // getter that produced its value, so no view is set from a value that was not read in this
        // pass.
        if ((dirtyFlags & 0x20000081L) != 0) {

            ViewBindingAdapter.setBackground(this.container, ViewModelBackground);
        }
        if ((dirtyFlags & 0x20000041L) != 0) {

            ViewBindingAdapter.setBackground(this.clickArea, ViewModelTodayBackground);
        }
        if ((dirtyFlags & 0x20000001L) != 0) {

            // withItem returns null for a null model, so this clears any listener left from a
            // previous model.
            this.clickArea.setOnClickListener(ViewModelOnClickListener);
        }
        if ((dirtyFlags & 0x20000101L) != 0) {

            TextViewBindingAdapter.setText(this.dayText, ViewModelDayText);
        }
        if ((dirtyFlags & 0x20000201L) != 0) {

            this.dayText.setTextColor(ViewModelDayTextColor);
        }
        if ((dirtyFlags & 0x20000401L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconView, ViewModelDrawable);
        }
        if ((dirtyFlags & 0x20000003L) != 0) {

            TextViewBindingAdapter.setText(this.dayLabel1, ViewModelAgeText);
        }
        if ((dirtyFlags & 0x28000001L) != 0) {

            // dayLabel2 takes its text and its visibility from separate bits, so either can change
            // without touching the other.
            TextViewBindingAdapter.setText(this.dayLabel2, ViewModelOtherCount);
        }
        if ((dirtyFlags & 0x30000001L) != 0) {

            this.dayLabel2.setVisibility(ViewModelOverflowVisibility);
        }
        if ((dirtyFlags & 0x20000801L) != 0) {

            // dayLabel3 to dayLabel6 are four slots built the same way: each gets background,
            // text, color and visibility from the first, second, third and fourth getters in turn.
            ViewBindingAdapter.setBackground(this.dayLabel3, ViewModelFirstBackground);
        }
        if ((dirtyFlags & 0x20001001L) != 0) {

            TextViewBindingAdapter.setText(this.dayLabel3, ViewModelFirstText);
        }
        if ((dirtyFlags & 0x20002001L) != 0) {

            this.dayLabel3.setTextColor(ViewModelFirstTextColor);
        }
        if ((dirtyFlags & 0x20004001L) != 0) {

            this.dayLabel3.setVisibility(ViewModelFirstVisibility);
        }
        if ((dirtyFlags & 0x20008001L) != 0) {

            ViewBindingAdapter.setBackground(this.dayLabel4, ViewModelSecondBackground);
        }
        if ((dirtyFlags & 0x20010001L) != 0) {

            TextViewBindingAdapter.setText(this.dayLabel4, ViewModelSecondText);
        }
        if ((dirtyFlags & 0x20020001L) != 0) {

            this.dayLabel4.setTextColor(ViewModelSecondTextColor);
        }
        if ((dirtyFlags & 0x20040001L) != 0) {

            this.dayLabel4.setVisibility(ViewModelSecondVisibility);
        }
        if ((dirtyFlags & 0x20080001L) != 0) {

            ViewBindingAdapter.setBackground(this.dayLabel5, ViewModelThirdBackground);
        }
        if ((dirtyFlags & 0x20100001L) != 0) {

            TextViewBindingAdapter.setText(this.dayLabel5, ViewModelThirdText);
        }
        if ((dirtyFlags & 0x20200001L) != 0) {

            this.dayLabel5.setTextColor(ViewModelThirdTextColor);
        }
        if ((dirtyFlags & 0x20400001L) != 0) {

            this.dayLabel5.setVisibility(ViewModelThirdVisibility);
        }
        if ((dirtyFlags & 0x20800001L) != 0) {

            ViewBindingAdapter.setBackground(this.dayLabel6, ViewModelFourthBackground);
        }
        if ((dirtyFlags & 0x21000001L) != 0) {

            TextViewBindingAdapter.setText(this.dayLabel6, ViewModelFourthText);
        }
        if ((dirtyFlags & 0x22000001L) != 0) {

            this.dayLabel6.setTextColor(ViewModelFourthTextColor);
        }
        if ((dirtyFlags & 0x24000001L) != 0) {

            this.dayLabel6.setVisibility(ViewModelFourthVisibility);
        }
        if ((dirtyFlags & 0x20000005L) != 0) {

            // The margin value was chosen in the isMonthTextVisible block above, which runs under
            // this same mask.
            ViewHelper.setLeftMargin(this.dayLabel7, dayLabel7LeftMarginDip);
        }
        if ((dirtyFlags & 0x20000009L) != 0) {

            // dayLabel7 is driven by four separate properties: margin, week header background,
            // month text and week header text color.
            ViewBindingAdapter.setBackground(this.dayLabel7, ViewModelWeekHeaderBackground);
        }
        if ((dirtyFlags & 0x20000011L) != 0) {

            TextViewBindingAdapter.setText(this.dayLabel7, ViewModelMonthText);
        }
        if ((dirtyFlags & 0x20000021L) != 0) {

            this.dayLabel7.setTextColor(ViewModelWeekHeaderTextColor);
        }
    }

    /**
     * Reusable click adapter: withItem stores the model and returns itself, or returns null for a
     * null model so that no listener gets installed. onClick passes the clicked view, the click
     * area, to the model's bindView.
     */
    public static class ClickListener implements View.OnClickListener {

        private CalendarDayViewModel item;

        public ClickListener withItem(CalendarDayViewModel item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.item.bindView(view);
        }
    }
}
