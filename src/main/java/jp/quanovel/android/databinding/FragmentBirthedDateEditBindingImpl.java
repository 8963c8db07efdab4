/*
 * Drives the birthed date edit views from one view model. The constructor takes the three views by
 * id, attaches click handlers that forward to the model, and schedules a first bind. setViewModel
 * and change notifications from the observed model only set a dirty bit and request a rebind.
 * executeBindings later copies the date text and two visibilities from the model in one pass. The
 * dirty bits record that work is pending but do not choose which views update.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.birthed_date_edit.BirthedDateEditViewModel;

/**
 * Binds fragment_birthed_date_edit to its BirthedDateEditViewModel: the date field shows the
 * chosen date and opens the picker, the save button shows as the model says and submits, and
 * the progress bar follows the request. Any property change of the model rebinds all of them.
 */
public class FragmentBirthedDateEditBindingImpl extends FragmentBirthedDateEditBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to binding index 1, 2 or 3. mapBindings stores each view it finds at
        // that index, and the private constructor reads it back from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_text, 1);
        sViewsWithIds.put(R.id.btnUpdate, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    @NonNull
    private final TextView dateText;
    @NonNull
    private final Button saveButton;
    @NonNull
    private final View progressBar;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBirthedDateEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 must exceed the highest index used in sViewsWithIds, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBirthedDateEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives a single observer slot, slot 0, which setViewModel uses to register the
        // model.
        super(bindingComponent, root, 1
            );
        this.dateText = (TextView) bindings[1];
        this.saveButton = (Button) bindings[2];
        this.progressBar = (View) bindings[3];
        setRootTag(root);
        // listeners
        this.dateText.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onDateFieldClick(view);
            }
        });
        this.saveButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onSubmitClick(view);
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits instead of OR-ing them in. No work is lost,
                // because executeBindings only snapshots the bits and clears them.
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
    public void setViewModel(@Nullable BirthedDateEditViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    // Any property id from the model in slot 0 marks the binding dirty and returns
                    // true, because every bound view reads from that model.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BirthedDateEditViewModel viewModel = this.viewModel;
        // With no model, the pass stops after clearing the flags, and the views keep what was last
        // bound. For example, setViewModel(null) after a model leaves the old date text on screen.
        if (viewModel == null) {
            return;
        }
        this.dateText.setText(viewModel.getFormattedDate());
        this.saveButton.setVisibility(viewModel.getSaveButtonVisibility());
        this.progressBar.setVisibility(viewModel.getProgressVisibility());
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
