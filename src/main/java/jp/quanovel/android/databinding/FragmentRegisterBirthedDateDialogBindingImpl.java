/*
 * Binds a date-entry dialog layout to a RegisterBirthedDateViewModel. A formatted date string goes
 * into dayText, a visibility value goes to yearText, a validity flag enables submitButton, and
 * four click handlers are routed to the view model. Property changes reach onFieldChange, which
 * sets one bit in pendingFlags per property. The data binding runtime later calls executeBindings,
 * which takes and clears those bits and refreshes only the views whose mask matches. Bit 0x10 is
 * the full-refresh bit set by invalidateAll, and pendingFlags starts at -1, so every bit is set
 * until the first pass runs.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.l.a.injectorsB.RegisterBirthedDateViewModel;

public class FragmentRegisterBirthedDateDialogBindingImpl extends FragmentRegisterBirthedDateDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views that carry only an id and no binding expression. They take slots 6 to 9 of the
     * ten-slot array that mapBindings fills, after slots 0 to 5, which hold the tagged views.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.title, 6);
        viewIdsMap.put(R.id.text, 7);
        viewIdsMap.put(R.id.date_title, 8);
        viewIdsMap.put(R.id.terms_link, 9);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final Button backButton;
    private final ImageView imageView;
    // listeners
    private NextClickListener sectionListener;
    /**
     * Each listener object is created on first need and then repointed at whatever view model is
     * current, so a new view model reuses the same instances.
     */
    private ClearDateClickListener clearDateListener;
    private CancelClickListener cancelListener;
    private DatePickerClickListener datePickerListener;
    // status bit map
    private long pendingFlags = -1L;

    public FragmentRegisterBirthedDateDialogBindingImpl(final DataBindingComponent component, final View view) {
        // The count 10 must match the slots the private constructor reads, indices 0 to 9.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includedLayouts, viewIdsMap));
    }
    private FragmentRegisterBirthedDateDialogBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model uses one, as local
        // field 0.
        super(component, view, 1,
                (Button) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        submitButton.setTag(null);
        dayText.setTag(null);
        yearText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        backButton = (Button) bindings[5];
        backButton.setTag(null);
        setRootTag(view);
        // runs a final binding pass
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set by onFieldChanged on another
        // thread is seen. Any nonzero value, including the initial -1, reports pending work.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x10 is inside every mask
            // executeBindings tests (0x11, 0x13, 0x15, 0x19), so every view is refreshed on the
            // next pass.
            pendingFlags = 16L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the view model registered in setViewModel, is observed; any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onFieldChanged((RegisterBirthedDateViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChanged(final RegisterBirthedDateViewModel object, final int fieldId) {
        // Maps each changed property id to its own bit, and the bit decides which view updates.
        // For example, field id 52 sets 0x2, which only mask 0x13 contains, so only the dayText
        // text is reread. Id 0 means the whole view model changed and sets 0x1, which every mask
        // includes. Unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            }
            case 52: {
                synchronized(this) {
                    pendingFlags |= 0x2L;
                }
                return true;
            }
            case 101: {
                synchronized(this) {
                    pendingFlags |= 0x4L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                    pendingFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(final RegisterBirthedDateViewModel ViewModel) {
        // Registers the new object as local field 0 so that its property notifications arrive in
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model rereads every value and rebinds all
            // four listeners.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets a fresh bit and is handled by a later pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // These defaults are what the views receive when viewModel is null: visibility 0, the
        // submit button disabled, null text and all four click listeners removed.
        int viewModelDateVisibility = 0;
        boolean viewModelIsDateValid = false;
        RegisterBirthedDateViewModel viewModel = this.viewModel;
        String viewModelFormattedDate = null;
        NextClickListener viewModelOnNextClickedListener = null;
        CancelClickListener viewModelOnCancelClickedListener = null;
        DatePickerClickListener viewModelOnDatePickerClickedListener = null;
        ClearDateClickListener viewModelOnClearDateClickedListener = null;

        // 0x1f is the union of all five bits, so when no bit is set no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateVisibility
                        viewModelDateVisibility = viewModel.getDateVisibility();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formattedDate
                        viewModelFormattedDate = viewModel.getFormattedDate();
                    }
            }
            // Listeners change only when the view model itself changes (0x1) or on a full refresh
            // (0x10); the single-property bits never touch them.
            if ((dirtyFlags & 0x11L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::onNextClicked
                            if (sectionListener == null) {
                                sectionListener = new NextClickListener();
                            }
                            viewModelOnNextClickedListener = sectionListener.bindItem(viewModel);
                            // read viewModel::onCancelClicked
                            if (cancelListener == null) {
                                cancelListener = new CancelClickListener();
                            }
                            viewModelOnCancelClickedListener = cancelListener.bindItem(viewModel);
                            // read viewModel::onDatePickerClicked
                            if (datePickerListener == null) {
                                datePickerListener = new DatePickerClickListener();
                            }
                            viewModelOnDatePickerClickedListener = datePickerListener.bindItem(viewModel);
                            // read viewModel::onClearDateClicked
                            if (clearDateListener == null) {
                                clearDateListener = new ClearDateClickListener();
                            }
                            viewModelOnClearDateClickedListener = clearDateListener.bindItem(viewModel);
                        }
                }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDateValid
                        viewModelIsDateValid = viewModel.isDateValid();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: after field id 4 sets 0x8, 0x8 & 0x19 is nonzero, so isDateValid is reread
            // and the enabled state follows it, while 0x8 & 0x13 and 0x8 & 0x15 are zero, so the
            // text and visibility stay untouched.
            this.submitButton.setEnabled(viewModelIsDateValid);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Wiring as the code does it: submitButton goes to onNextClicked, dayText to
            // onDatePickerClicked, imageView to onCancelClicked and backButton to
            // onClearDateClicked.
            this.submitButton.setOnClickListener(viewModelOnNextClickedListener);
            this.dayText.setOnClickListener(viewModelOnDatePickerClickedListener);
            this.imageView.setOnClickListener(viewModelOnCancelClickedListener);
            this.backButton.setOnClickListener(viewModelOnClearDateClickedListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, viewModelFormattedDate);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.yearText.setVisibility(viewModelDateVisibility);
        }
    }
    // Listener Stub Implementations
    public static class NextClickListener implements android.view.View.OnClickListener{
        private RegisterBirthedDateViewModel item;

        /**
         * Returns null for a null item so the view gets no listener at all; a non-null item
         * returns this same reused instance.
         */
        public NextClickListener bindItem(RegisterBirthedDateViewModel item) {
            this.item = item;
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls through the item stored by the latest bindItem, so the click always reaches
            // the current view model.
            this.item.onNextClicked(arg0);
        }
    }
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private RegisterBirthedDateViewModel item;

        public CancelClickListener bindItem(RegisterBirthedDateViewModel item) {
            this.item = item;
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onCancelClicked(arg0);
        }
    }
    public static class DatePickerClickListener implements android.view.View.OnClickListener{
        private RegisterBirthedDateViewModel item;

        public DatePickerClickListener bindItem(RegisterBirthedDateViewModel item) {
            this.item = item;
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onDatePickerClicked(arg0);
        }
    }
    public static class ClearDateClickListener implements android.view.View.OnClickListener{
        private RegisterBirthedDateViewModel item;

        public ClearDateClickListener bindItem(RegisterBirthedDateViewModel item) {
            this.item = item;
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onClearDateClicked(arg0);
        }
    }
}
