/*
 * Fills the common dialog layout from a DialogViewModel. The constructor maps the inflated views
 * into slots, keeps the two buttons in private fields and hands title and subtitle to the base
 * type, then schedules a first pass. setViewModel observes the model in slot 0, and every change
 * reported for that slot marks the binding dirty and asks for a rebind. executeBindings reads the
 * current model once and copies its texts and visibilities into the four views.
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
import jp.quanovel.android.dialog.base.DialogViewModel;

/**
 * Binds fragment_common_dialog_base to its DialogViewModel: title, message (the subtitle view)
 * and the two buttons take the model's texts and visibilities; the buttons call its click
 * handlers. Any property change of the model rebinds all of them.
 */
public class FragmentCommonDialogBaseBindingImpl extends FragmentCommonDialogBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, slots 1 to 4; slot 0 is never read by
     * this class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitle, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.common_dialog_btn_negative, 3);
        sViewsWithIds.put(R.id.common_dialog_btn_positive, 4);
    }
    // views
    @NonNull
    private final Button negativeButton;
    @NonNull
    private final Button positiveButton;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCommonDialogBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the length of the bindings array and must exceed 4, the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCommonDialogBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setViewModel fills through updateRegistration(0, ...). Slot 1
        // (subtitle) is passed before slot 2 (title) to match the base constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.negativeButton = (Button) bindings[3];
        this.positiveButton = (Button) bindings[4];
        setRootTag(root);
        // listeners
        this.negativeButton.setOnClickListener(view -> {
            // The viewModel field is read when the click happens, so the handler follows later
            // setViewModel calls and ignores clicks while no model is set.
            if (viewModel != null) {
                viewModel.onNegativeClick(view);
            }
        });
        this.positiveButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onPositiveClick(view);
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; executeBindings never tests which bit is set, so any
                // non-zero value leads to a full write.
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
    public void setViewModel(@Nullable DialogViewModel ViewModel) {
        // Observes the new model in slot 0 and drops the previous model's registration, so only
        // the current model's changes reach onFieldChange.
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
            // Any field id from slot 0 counts; returning true asks for a rebind.
            case 0 :
                synchronized(this) {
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
        DialogViewModel viewModel = this.viewModel;
        // With no model the pass returns early and the views keep whatever they last showed.
        if (viewModel == null) {
            return;
        }
        this.title.setText(viewModel.getTitleText());
        this.title.setVisibility(viewModel.getTitleVisibility());
        this.subtitle.setText(viewModel.getMessageText());
        this.subtitle.setVisibility(viewModel.getMessageVisibility());
        this.positiveButton.setText(viewModel.getPositiveText());
        this.positiveButton.setVisibility(viewModel.getPositiveVisibility());
        this.negativeButton.setText(viewModel.getNegativeText());
        this.negativeButton.setVisibility(viewModel.getNegativeVisibility());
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
