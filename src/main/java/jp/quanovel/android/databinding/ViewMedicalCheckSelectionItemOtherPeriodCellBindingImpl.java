/*
 * Binds the selection screen's view model to the other-period cell: its label goes into textView,
 * and taps on the click area go to the view model's onClick. Bit 0x1 marks a new view model or a
 * change of property 0, bit 0x2 a change of property 210, and bit 0x4 a full rebind.
 * executeBindings rebinds the label on any of these bits but rebuilds the click listener only on
 * 0x1 or 0x4.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionViewModel;

public class ViewMedicalCheckSelectionItemOtherPeriodCellBindingImpl extends ViewMedicalCheckSelectionItemOtherPeriodCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final FrameLayout container;
    private final ConstraintLayout clickArea;

    /**
     * A single reusable listener, created the first time it is needed and pointed at the current
     * view model by withItem.
     */
    private ClickListener viewModelOnClickListener;
    private long dirtyFlags = -1L;

    public ViewMedicalCheckSelectionItemOtherPeriodCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewMedicalCheckSelectionItemOtherPeriodCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text view from slot 2 is handed to the base class, and 1 is the count of observed
        // fields, matching slot 0 in setViewModel.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
        );

        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.clickArea = (ConstraintLayout) bindings[1];
        this.clickArea.setTag(null);
        this.textView.setTag(null);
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
            // 0x4 lies in both masks used by executeBindings, so every view is rewritten.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object
            , int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MedicalCheckSelectionViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId values are the generated ids of the view model's bindable properties
    private boolean onChangeViewModel(MedicalCheckSelectionViewModel medicalCheckSelectionViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 210) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MedicalCheckSelectionViewModel medicalCheckSelectionViewModel) {
        // Switches observation slot 0 to the new view model, so its property changes reach
        // onFieldChange.
        updateRegistration(0, medicalCheckSelectionViewModel);
        this.viewModel = medicalCheckSelectionViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The field is copied and zeroed under the lock. The local copy drives this pass, and
            // bits set in the meantime wait for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickListener ViewModelOnClickListener = null;
        String ViewModelTitle = null;

        MedicalCheckSelectionViewModel ViewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: if only property 210 changed, dirtyFlags is 0x2, which passes 0x7 but not
            // 0x5, so the label is reread and the listener is left untouched. With a null view
            // model the local listener stays null and the click area's listener is cleared.
            if (((dirtyFlags & 0x5L) != 0) && (ViewModel != null)) {
                if (viewModelOnClickListener == null) {
                    viewModelOnClickListener = new ClickListener();
                }
                ViewModelOnClickListener = viewModelOnClickListener.withItem(ViewModel);
            }
            if (ViewModel != null) {
                ViewModelTitle = ViewModel.getLabel();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.clickArea.setOnClickListener(ViewModelOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.textView, ViewModelTitle);
        }
    }

    public static class ClickListener implements View.OnClickListener {

        private MedicalCheckSelectionViewModel item;

        public ClickListener withItem(MedicalCheckSelectionViewModel item) {
            this.item = item;
            // A null view model yields no listener at all rather than one bound to null.
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.item.onClick(view);
        }
    }
}
