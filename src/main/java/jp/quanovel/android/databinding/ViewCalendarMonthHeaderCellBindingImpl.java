/*
 * Binds a MonthHeaderItem's title into the single TextView of a month header cell. The constructor
 * maps two views, the root FrameLayout in slot 0 and the text view in slot 1. It clears their tags
 * and calls invalidateAll, so the first pass writes the title. setViewModel, and property changes
 * from the observed view model, set bit 0x1 and request a rebind. executeBindings then copies
 * getTitle() into the text view, or null when no view model is set.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewCalendarMonthHeaderCellBindingImpl extends ViewCalendarMonthHeaderCellBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout rootLayout;

    public ViewCalendarMonthHeaderCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCalendarMonthHeaderCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: id 0, the view model registered in setViewModel.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with the single
                // full-rebind bit 0x2, which the 0x3 masks in executeBindings still match.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(jp.quanovel.android.presentation.screens.calendar.MonthHeaderItem ViewModel) {
        // Registering under local id 0 routes the view model's change callbacks to case 0 of
        // onFieldChange below.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onFieldChange((jp.quanovel.android.presentation.screens.calendar.MonthHeaderItem) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChange(jp.quanovel.android.presentation.screens.calendar.MonthHeaderItem ViewModel, int fieldId) {
        switch (fieldId) {
            // any property of the view model
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.quanovel.android.presentation.screens.calendar.MonthHeaderItem viewModel = this.viewModel;
        String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
