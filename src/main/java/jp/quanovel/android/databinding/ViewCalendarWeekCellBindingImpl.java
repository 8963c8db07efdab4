/*
 * Binds a CalendarWeekItemViewModel to a row of seven included day cells. A 16-bit dirty mask
 * drives the work: onFieldChange turns view model property ids 60 to 66 into one bit per day,
 * fieldId 0 or setViewModel into bit 0x80, and invalidateAll into 0x8000. executeBindings
 * snapshots and clears the mask. It reads and applies only the visibilities whose own bit, 0x80 or
 * 0x8000 is set, then runs pending bindings on each child cell. hasPendingBindings and
 * invalidateAll also reach into all seven children, so the row counts as dirty while any cell is.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.calendar.CalendarWeekItemViewModel;

/**
 * Binds a CalendarWeekItemViewModel to a row of seven included day cells. Here it only sets each cell root's
 * visibility; the cells bind their own content.
 */
public class ViewCalendarWeekCellBindingImpl extends ViewCalendarWeekCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the root at 0, plus seven includes of view_calendar_day_cell at
        // indices 1 to 7, all attached under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"view_calendar_day_cell", "view_calendar_day_cell", "view_calendar_day_cell", "view_calendar_day_cell", "view_calendar_day_cell", "view_calendar_day_cell", "view_calendar_day_cell"}, new int[] {1, 2, 3, 4, 5, 6, 7}, new int[] {jp.quanovel.android.R.layout.view_calendar_day_cell, jp.quanovel.android.R.layout.view_calendar_day_cell, jp.quanovel.android.R.layout.view_calendar_day_cell, jp.quanovel.android.R.layout.view_calendar_day_cell, jp.quanovel.android.R.layout.view_calendar_day_cell, jp.quanovel.android.R.layout.view_calendar_day_cell, jp.quanovel.android.R.layout.view_calendar_day_cell});
        // No extra id-only views are mapped, so only the root and the included cells get slots.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout root;

    // 0x1-0x40: day cells, 0x80: view model, 0x100-0x4000: day visibilities, 0x8000: full rebind
    private long mDirtyFlags = -1L;

    public ViewCalendarWeekCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Eight local fields are observed. Ids 0 to 6 are dayOne to daySeven, and id 7 is the
     * CalendarWeekItemViewModel. The cells come from slots 1 to 7 of mapBindings.
     */
    private ViewCalendarWeekCellBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 8, (ViewCalendarDayCellBinding) bindings[1], (ViewCalendarDayCellBinding) bindings[2], (ViewCalendarDayCellBinding) bindings[3], (ViewCalendarDayCellBinding) bindings[4], (ViewCalendarDayCellBinding) bindings[5], (ViewCalendarDayCellBinding) bindings[6], (ViewCalendarDayCellBinding) bindings[7]);
        // Each cell is registered as a contained binding, so a cell's rebind request goes through
        // this row and the cell is run by executeBindingsOn at the end of executeBindings.
        setContainedBinding(dayOne);
        setContainedBinding(dayTwo);
        setContainedBinding(dayThree);
        setContainedBinding(dayFour);
        setContainedBinding(dayFive);
        setContainedBinding(daySix);
        setContainedBinding(daySeven);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Each cell handler ORs one bit for its cell (cell 0 gives 0x1 through cell 6 giving 0x40),
     * and only when the cell reports fieldId 0. These bits lie outside the 0xff80 mask, so they
     * never cause a visibility to be re-read or re-applied.
     */
    private boolean onChangeDayCell2(ViewCalendarDayCellBinding dayCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDayCell0(ViewCalendarDayCellBinding dayCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDayCell1(ViewCalendarDayCellBinding dayCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDayCell5(ViewCalendarDayCellBinding dayCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDayCell6(ViewCalendarDayCellBinding dayCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDayCell3(ViewCalendarDayCellBinding dayCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDayCell4(ViewCalendarDayCellBinding dayCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps view model property ids 60 to 66 to bits 0x100 to 0x4000, each the bit tested by one
     * day's mask in executeBindings. fieldId 0 maps to 0x80, which refreshes all seven days. For
     * example, fieldId 63 sets 0x800, which only the fourth-day mask 0x8880 tests. Any other id
     * returns false and marks nothing.
     */
    private boolean onChangeCalendarViewModel(CalendarWeekItemViewModel calendarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                        mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                        mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                        mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                        mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                        mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                        mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                        mDirtyFlags |= 0x4000L;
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
        // Children are checked only once this row's own flags are clear; the first pending cell
        // ends the scan.
        if (dayOne.hasPendingBindings()) {
            return true;
        }
        if (dayTwo.hasPendingBindings()) {
            return true;
        }
        if (dayThree.hasPendingBindings()) {
            return true;
        }
        if (dayFour.hasPendingBindings()) {
            return true;
        }
        if (dayFive.hasPendingBindings()) {
            return true;
        }
        if (daySix.hasPendingBindings()) {
            return true;
        }
        if (daySeven.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any per-field bits, since 0x8000 already matches every
                // mask in executeBindings.
                mDirtyFlags = 0x8000L;
        }
        // Each cell is invalidated too, so a full rebind of the row also redraws all cell content.
        dayOne.invalidateAll();
        dayTwo.invalidateAll();
        dayThree.invalidateAll();
        dayFour.invalidateAll();
        dayFive.invalidateAll();
        daySix.invalidateAll();
        daySeven.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Cases follow the local field ids described on the constructor; an unknown id
                // returns false, so nothing is marked.
                return onChangeDayCell0((ViewCalendarDayCellBinding) object, fieldId);
            case 1 :
                return onChangeDayCell1((ViewCalendarDayCellBinding) object, fieldId);
            case 2 :
                return onChangeDayCell2((ViewCalendarDayCellBinding) object, fieldId);
            case 3 :
                return onChangeDayCell3((ViewCalendarDayCellBinding) object, fieldId);
            case 4 :
                return onChangeDayCell4((ViewCalendarDayCellBinding) object, fieldId);
            case 5 :
                return onChangeDayCell5((ViewCalendarDayCellBinding) object, fieldId);
            case 6 :
                return onChangeDayCell6((ViewCalendarDayCellBinding) object, fieldId);
            case 7 :
                return onChangeCalendarViewModel((CalendarWeekItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CalendarWeekItemViewModel viewModel) {
        // Local field 7 matches the CalendarWeekItemViewModel case in onFieldChange; ids 0 to 6 would send changes
        // to a cell handler instead.
        updateRegistration(7, viewModel);
        // The field is assigned after registration, and 0x80 is set so every day's visibility is
        // re-read from the new view model on the next pass.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Listeners on this binding are notified with property id 220, the same id that the other
        // viewModel setters in this package use.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock; bits set by a setter during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        CalendarWeekItemViewModel viewModel = this.viewModel;
        // These defaults stay in place when the view model is null, so every day whose mask
        // matches gets visibility 0, which is View.VISIBLE.
        int calendarViewModelFirstDayVisibility = 0;
        int calendarViewModelSecondDayVisibility = 0;
        int calendarViewModelThirdDayVisibility = 0;
        int calendarViewModelFourthDayVisibility = 0;
        int calendarViewModelFifthDayVisibility = 0;
        int calendarViewModelSixthDayVisibility = 0;
        int calendarViewModelSeventhDayVisibility = 0;

        // 0xff80 covers the view model bit, the seven day bits and the full-rebind bit; changes
        // that touch only cells (0x1 to 0x40) skip every read.
        if ((dirtyFlags & 0xff80L) != 0) {

            // Each read mask is full rebind 0x8000, plus view model 0x80, plus that day's own bit;
            // here 0x8480 selects the third day through 0x400.
            if ((dirtyFlags & 0x8480L) != 0 && viewModel != null) {
                // read viewModel.getThirdDayVisibility()
                calendarViewModelThirdDayVisibility = viewModel.getThirdDayVisibility();
            }
            if ((dirtyFlags & 0x9080L) != 0 && viewModel != null) {
                // read viewModel.getFifthDayVisibility()
                calendarViewModelFifthDayVisibility = viewModel.getFifthDayVisibility();
            }
            if ((dirtyFlags & 0x8880L) != 0 && viewModel != null) {
                // read viewModel.getFourthDayVisibility()
                calendarViewModelFourthDayVisibility = viewModel.getFourthDayVisibility();
            }
            if ((dirtyFlags & 0x8180L) != 0 && viewModel != null) {
                // read viewModel.getFirstDayVisibility()
                calendarViewModelFirstDayVisibility = viewModel.getFirstDayVisibility();
            }
            if ((dirtyFlags & 0x8280L) != 0 && viewModel != null) {
                // read viewModel.getSecondDayVisibility()
                calendarViewModelSecondDayVisibility = viewModel.getSecondDayVisibility();
            }
            if ((dirtyFlags & 0xc080L) != 0 && viewModel != null) {
                // read viewModel.getSeventhDayVisibility()
                calendarViewModelSeventhDayVisibility = viewModel.getSeventhDayVisibility();
            }
            if ((dirtyFlags & 0xa080L) != 0 && viewModel != null) {
                // read viewModel.getSixthDayVisibility()
                calendarViewModelSixthDayVisibility = viewModel.getSixthDayVisibility();
            }
        }
        // Writes use the same masks as the reads, so a value is pushed to a cell root only when it
        // was just read. For example, with only 0x200 dirty, only dayTwo's root changes.
        if ((dirtyFlags & 0x8180L) != 0) {
            this.dayOne.getRoot().setVisibility(calendarViewModelFirstDayVisibility);
        }
        if ((dirtyFlags & 0x8280L) != 0) {
            this.dayTwo.getRoot().setVisibility(calendarViewModelSecondDayVisibility);
        }
        if ((dirtyFlags & 0x8480L) != 0) {
            this.dayThree.getRoot().setVisibility(calendarViewModelThirdDayVisibility);
        }
        if ((dirtyFlags & 0x8880L) != 0) {
            this.dayFour.getRoot().setVisibility(calendarViewModelFourthDayVisibility);
        }
        if ((dirtyFlags & 0x9080L) != 0) {
            this.dayFive.getRoot().setVisibility(calendarViewModelFifthDayVisibility);
        }
        if ((dirtyFlags & 0xa080L) != 0) {
            this.daySix.getRoot().setVisibility(calendarViewModelSixthDayVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.daySeven.getRoot().setVisibility(calendarViewModelSeventhDayVisibility);
        }
        // Child cells bind last, after their root visibility is set, and each cell's own pending
        // bindings run within this pass.
        ViewDataBinding.executeBindingsOn(dayOne);
        ViewDataBinding.executeBindingsOn(dayTwo);
        ViewDataBinding.executeBindingsOn(dayThree);
        ViewDataBinding.executeBindingsOn(dayFour);
        ViewDataBinding.executeBindingsOn(dayFive);
        ViewDataBinding.executeBindingsOn(daySix);
        ViewDataBinding.executeBindingsOn(daySeven);
    }
}
