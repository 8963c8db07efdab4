/*
 * Keeps the first BMI page's views in step with BmiSettingPage1ViewModel. The constructor takes
 * the views from the binding array, installs the two click listeners and the text watcher once,
 * and then schedules a first pass. setViewModel and every change notification from the observed
 * model set flag 0x1 and request a rebind. executeBindings clears the flags and, whatever they
 * held, pushes bmi into the edit view and validity into nextButton. Edits flow back through
 * bodyAttrChanged into setBmi.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.R;
import jp.quanovel.android.bmisetting.BmiSettingPage1ViewModel;
import jp.quanovel.android.presentation.components.BodyDataEditView;

/**
 * Binds the first page of the initial BMI setting as the second page is bound: the height field
 * two-way to viewModel.bmi, skip and next clicks to the model, and next enabled from
 * viewModel.valid.
 */
public class FragmentBodyWeightManagementInitialBmiSettingPage1BindingImpl extends FragmentBodyWeightManagementInitialBmiSettingPage1Binding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 is found by id; slots 0 to 3 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 4);
    }
    // views
    @NonNull
    private final BodyDataEditView bodyDataEdit;
    @NonNull
    private final Button nextButton;
    // Inverse Binding Event Handlers
    private final InverseBindingListener bodyAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The listener reads the field when it fires, so it follows whichever model is
            // current; with no model set, edits are dropped.
            if (viewModel != null) {
                viewModel.setBmi(TextViewBindingAdapter.getTextString(bodyDataEdit));
            }
        }
    };

    public FragmentBodyWeightManagementInitialBmiSettingPage1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4: four come from binding tags and one from an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBodyWeightManagementInitialBmiSettingPage1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model observed in slot 0; the text view is taken from slot 4.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Kept as a local only; its listener needs nothing but the binding's viewModel field.
        ImageButton skipButton = (ImageButton) bindings[1];
        skipButton.setTag(null);
        this.bodyDataEdit = (BodyDataEditView) bindings[2];
        this.bodyDataEdit.setTag(null);
        this.nextButton = (Button) bindings[3];
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        skipButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onSkipClicked(view);
            }
        });
        this.nextButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onNextClicked(view);
            }
        });
        // The watcher is attached once here rather than in executeBindings, so a rebind never
        // attaches it again.
        TextViewBindingAdapter.setTextWatcher(this.bodyDataEdit, null, null, null, bodyAttrChanged);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 is the unnamed flag; any nonzero value makes hasPendingBindings
                // report true.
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
    public void setViewModel(@Nullable BmiSettingPage1ViewModel ViewModel) {
        // Moves observation to the new model, so its notifications arrive at onFieldChange as
        // local field 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists, and every fieldId it reports sets 0x1 and returns true, so each
        // property change causes a rebind.
        switch (localFieldId) {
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
        // The snapshot is not tested afterwards: each pass applies both bindings in full.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass uses a local copy, so a setViewModel call during it cannot swap the model
        // between the two reads.
        BmiSettingPage1ViewModel viewModel = this.viewModel;
        // setText skips text equal to the field's, so typing does not loop through the watcher.
        TextViewBindingAdapter.setText(this.bodyDataEdit, viewModel != null ? viewModel.getBmi() : null);
        // With no model set, nextButton is disabled.
        this.nextButton.setEnabled(viewModel != null && viewModel.isValid());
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
