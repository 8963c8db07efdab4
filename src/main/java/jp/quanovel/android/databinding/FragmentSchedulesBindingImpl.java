/*
 * Binds the schedules fragment layout to a SchedulesViewModel: its properties set the empty text,
 * the add button's visibility and click handler, and the empty container's visibility.
 * setViewModel(), onFieldChange() and invalidateAll() record changes as bits in mDirtyFlags, each
 * under a lock on this binding. A later rebind runs executeBindings(), which takes and clears
 * those bits and refreshes only the views whose masks they hit.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.schedules.SchedulesViewModel;

public class FragmentSchedulesBindingImpl extends FragmentSchedulesBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id, each with its slot in the bindings array (4 and 5); mapBindings fills
     * slots 0 to 3 from the views tagged in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinator_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    private final FrameLayout mRoot;
    /**
     * Its visibility follows getProgressVisibility() in executeBindings().
     */
    private final FrameLayout mEmptyContainer;
    private final FloatingActionButton mAddButton;
    // variables
    private SchedulesClickListener mClickListener;

    public FragmentSchedulesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indexes 0 to 5, which the private constructor casts into typed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSchedulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches onFieldChange(), which handles only local field 0, the view model.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clearing the tags removes the binding markers once the views have been mapped.
        this.emptyText.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mAddButton = (FloatingActionButton) bindings[2];
        this.mAddButton.setTag(null);
        this.mEmptyContainer = (FrameLayout) bindings[3];
        this.mEmptyContainer.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Runs last because executeBindings() touches mAddButton and mEmptyContainer, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and every mask in executeBindings() includes it, so the first pass
                // refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings() to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the view model is observed, as local field 0 registered in setViewModel(); any
        // other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onFieldChange((jp.quanovel.android.presentation.screens.schedules.SchedulesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChange(jp.quanovel.android.presentation.screens.schedules.SchedulesViewModel viewModelterm, int fieldId) {
        // Each known id sets one bit and returns true to request a rebind. For example, id 36 sets
        // 0x4, which only mask 0x15 contains, so the next pass rereads getMotherVisibility() and
        // updates just the add button's visibility. Id 0 sets 0x1, which every mask contains.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 52: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 36: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 123: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
        public void setViewModel(jp.quanovel.android.presentation.screens.schedules.SchedulesViewModel ViewModel) {
            // Registers the model as local field 0 so its property changes arrive through
            // onFieldChange().
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                // 0x1 is in every mask, so the next pass applies the new model, or the defaults
                // for null, to all views.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(220);
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when viewModel is null: visibility 0, null text, and a null listener that
        // clears the button's click handler.
        int viewModelMotherVisibility = 0;
        int viewModelProgressVisibility = 0;
        java.lang.String viewModelCalendarTitle = null;
        jp.quanovel.android.presentation.screens.schedules.SchedulesViewModel viewModel = this.viewModel;
        SchedulesClickListener viewModelScheduleAndroidViewViewOnClickListener = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    // The shared listener forwards the add button's clicks to the view model's
                    // onDetailButtonClick().
                    if (viewModel != null) {
                        // read viewModel::onDetailButtonClick
                        viewModelScheduleAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new SchedulesClickListener()) : mClickListener).withSchedule(viewModel));
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressVisibility()
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCalendarTitle()
                        viewModelCalendarTitle = viewModel.getCalendarTitle();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMotherVisibility()
                        viewModelMotherVisibility = viewModel.getMotherVisibility();
                    }
            }
        }
        // The same masks gate the writes, so each view is set only when one of its bits was dirty.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelCalendarTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mAddButton.setOnClickListener(viewModelScheduleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mAddButton.setVisibility(viewModelMotherVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mEmptyContainer.setVisibility(viewModelProgressVisibility);
        }
    }
    // Listener Stub Implementations
    public static class SchedulesClickListener implements android.view.View.OnClickListener{
        private SchedulesViewModel schedule;
        /**
         * Returns null for a null model, so setOnClickListener() then removes the handler.
         */
        public SchedulesClickListener withSchedule(SchedulesViewModel schedule) {
            this.schedule = schedule;
            return (this.schedule == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
                // The listener is handed out only after a non-null model is stored, so schedule is
                // set when a click arrives.
                schedule.onDetailButtonClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
