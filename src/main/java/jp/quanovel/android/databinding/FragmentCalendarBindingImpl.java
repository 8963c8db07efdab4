/*
 * Binds the calendar screen to a CalendarViewModel. A floating action button gets a click listener
 * that calls the model's onClick and a visibility taken from getMotherVisibility. The view model
 * is registered as observable local field 0, so its change notifications arrive through
 * onFieldChange and set bits in the shared dirty word. executeBindings snapshots that word and
 * decides from it whether to reattach the listener, update the visibility, or both. The header,
 * divider and recycler view are only looked up by id and handed to the superclass.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.calendar.CalendarViewModel;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by id; each value is the view's slot in the
     * mapped array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final FloatingActionButton fab;
    // listeners
    private CalendarClickListener clickListener;
    // Dirty Flags
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.week_header, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 coordinator, 1 fab, 2 week header, 3 divider, 4 recycler view, matching
        // the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the slot later filled by
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1, (CoordinatorLayout) bindings[0], (View) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[2]);
        this.coordinatorLayout.setTag(null);
        this.fab = (FloatingActionButton) bindings[1];
        this.fab.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * Field id 0 sets bit 0x1 and field id 36 sets bit 0x2; any other id returns false, so no
     * rebind is requested.
     */
    private boolean onChangeViewModel(CalendarViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-rebind bit, and both masks 5 and 7 below include it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CalendarViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(CalendarViewModel viewModel) {
        // Moves the change observer to the new model, so notifications from a previously set model
        // stop marking this binding dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the same lock keeps bits that arrive during the pass for the next
            // rebind.
            this.mDirtyFlags = 0;
        }

        CalendarClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        CalendarViewModel vm = this.viewModel;
        // Stays 0, which is View.VISIBLE, when the model is null.
        int visibility = 0;
        // Mask 7 covers bits 0x1, 0x2 and 0x4. A snapshot of 0x2, from field id 36, reads only the
        // visibility; 0x1 or 0x4 also rebuilds the listener.
        if ((7 & dirtyFlags) != 0) {
            // Mask 5 leaves out bit 0x2, so a visibility-only change never touches the click
            // listener; with a null model the listener stays null and the fab's handler is
            // cleared.
            if (!((5 & dirtyFlags) == 0 || vm == null)) {
                if(clickListener == null) {
                    clickListener = new CalendarClickListener();
                }

                viewModelOnClickAndroidViewViewOnClickListener = clickListener.setHandler(vm);
            }
            if (vm != null) {
                visibility = vm.getMotherVisibility();
            }
        }

        if ((dirtyFlags & 5) != 0) {
            // Add onClickListener
            this.fab.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 7) != 0) {
            // Set visibility
            this.fab.setVisibility(visibility);
        }
    }

    public static class CalendarClickListener implements View.OnClickListener {
        private CalendarViewModel handler;

        /**
         * Returns null for a null model so the fab's listener is cleared instead of being set.
         */
        public CalendarClickListener setHandler(CalendarViewModel value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onClick(arg0);
        }
    }
}
