/*
 * Binds an initial body weight edit screen to its view model in both directions: weight text flows
 * from the model into the edit view, and edits flow back through textAttrChanged into setWeight.
 * Property events on the model set bits in dirtyFlags: 0x1 for the model itself, 0x2 to 0x10 for
 * single field ids, and 0x20 from invalidateAll. executeBindings uses these bits to decide which
 * getters to call and which of the edit view, clear button, save button and progress container to
 * update. Two cached listener objects route clicks to clearWeight and save on the current model.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.components.BodyDataEditView;
import jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit.InitialBodyWeightEditViewModel;

public class FragmentInitialBodyWeightEditBindingImpl extends FragmentInitialBodyWeightEditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; the five bound views are all tagged and map to slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout root;
    private final BodyDataEditView weightEditView;
    private final ImageButton imageButton;
    private final Button button;
    private final FrameLayout container;
    // variables
    private InitialBodyWeightSecondClickListener secondListener;
    /**
     * Created on the first pass that has a model and reused afterwards; each holds only the model
     * it was last given.
     */
    private InitialBodyWeightFirstClickListener firstListener;
    /**
     * Starts at all ones, but the constructor's invalidateAll replaces it with 0x20.
     */
    private long dirtyFlags = -1L;

    public FragmentInitialBodyWeightEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInitialBodyWeightEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is the view model.
        super(bindingComponent, root, 1
            );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.weightEditView = (BodyDataEditView) bindings[1];
        this.weightEditView.setTag(null);
        this.imageButton = (ImageButton) bindings[2];
        this.imageButton.setTag(null);
        this.button = (Button) bindings[3];
        this.button.setTag(null);
        this.container = (FrameLayout) bindings[4];
        this.container.setTag(null);
        setRootTag(root);
        // The first full pass runs with no view model, so the weight text is null, both listeners
        // are null, the save button is disabled and both visibilities are 0, which is
        // View.VISIBLE.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((InitialBodyWeightEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(InitialBodyWeightEditViewModel viewModel
            , int fieldId) {
        // Field id 0 sets 0x1, which is in every mask except the watcher-only 0x20; ids 32, 41,
        // 111 and 123 set 0x2, 0x4, 0x8 and 0x10 in that order, and any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 32: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 111: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 123: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(InitialBodyWeightEditViewModel viewModel) {
        // Observes the model in slot 0 so that its callbacks reach onFieldChange, then marks 0x1
        // so that the next pass calls all getters and re-points both listeners.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough, because 0x20 is part of every mask in executeBindings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InitialBodyWeightEditViewModel viewModel = this.viewModel;

        int viewModelshowRemoveWeightVISIBLEViewINVISIBLE = 0;
        InitialBodyWeightSecondClickListener androidViewsViewOnClickListenerViewModelSave = null;
        java.lang.String viewModeldate = null;
        InitialBodyWeightFirstClickListener androidViewsViewOnClickListenerViewModelClearWeight = null;
        int viewModelshowProgressValueINVISIBLEViewVISIBLE = 0;
        boolean viewModelboolButtonEnabled = false;

        // 0x3f is all six bits; each inner mask adds one property bit to 0x21 (0x25 hint
        // visibility, 0x31 progress, 0x23 weight, 0x29 range check), while 0x21 alone re-points
        // the listeners.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if(viewModel != null) {
                    // read viewModel.weightHintVisibility
                    viewModelshowRemoveWeightVISIBLEViewINVISIBLE = viewModel.getWeightHintVisibility();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if(viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelshowProgressValueINVISIBLEViewVISIBLE = viewModel.getProgressVisibility();
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if(viewModel != null) {
                    // read viewModel::clearWeight
                    androidViewsViewOnClickListenerViewModelClearWeight = (((firstListener == null) ? (firstListener = new InitialBodyWeightFirstClickListener()) : firstListener).setListener(viewModel));
                    // read viewModel::save
                    androidViewsViewOnClickListenerViewModelSave = (((secondListener == null) ? (secondListener = new InitialBodyWeightSecondClickListener()) : secondListener).setListener(viewModel));
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if(viewModel != null) {
                    // read viewModel.weight
                    viewModeldate = viewModel.getWeight();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if(viewModel != null) {
                    // read viewModel.isWeightInRange()
                    viewModelboolButtonEnabled = viewModel.isWeightInRange();
                }
            }
        }
        // Example: field id 32 sets 0x2; 0x2 & 0x23 is nonzero, so only getWeight is called and
        // written to the edit view, while the buttons and the container keep their state.
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightEditView, viewModeldate);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The text watcher is installed only on a full invalidation, because property events
            // never set 0x20; the adapter takes the edit view as a TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightEditView, null, null, null, textAttrChanged);
        }
        // A null model gives null listeners, which clears both click handlers.
        if ((dirtyFlags & 0x21L) != 0) {
            this.imageButton.setOnClickListener(androidViewsViewOnClickListenerViewModelClearWeight);
            this.button.setOnClickListener(androidViewsViewOnClickListenerViewModelSave);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.imageButton.setVisibility(viewModelshowRemoveWeightVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.button.setEnabled(viewModelboolButtonEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.container.setVisibility(viewModelshowProgressValueINVISIBLEViewVISIBLE);
        }
    }
    /**
     * Runs when the watcher reports a text change; it copies the edit view's text into the model
     * through setWeight, the reverse of the 0x23 update, and does nothing while no model is set.
     */
    private androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weight
            //         is viewModel.setWeight(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weightEditView);
            InitialBodyWeightEditViewModel viewModel = FragmentInitialBodyWeightEditBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setWeight(((java.lang.String) callbackArg_0));
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.weight
        flag 2 (0x4L): viewModel.removeWeightVisibility
        flag 3 (0x8L): viewModel.saveEnabled
        flag 4 (0x10L): viewModel.progressVisibility
        flag 5 (0x20L): null
    flag mapping end*/
    public static class InitialBodyWeightFirstClickListener implements android.view.View.OnClickListener {
        private InitialBodyWeightEditViewModel handler;

        /**
         * Stores the model and returns this, or null for a null model, so the button gets no
         * listener.
         */
        public InitialBodyWeightFirstClickListener setListener(InitialBodyWeightEditViewModel value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // handler is the model from the most recent setListener call.
            this.handler.clearWeight(arg0);
        }
    }

    public static class InitialBodyWeightSecondClickListener implements android.view.View.OnClickListener {
        private InitialBodyWeightEditViewModel handler;

        public InitialBodyWeightSecondClickListener setListener(InitialBodyWeightEditViewModel value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Routes the save button click, with the clicked view, to the model.
            this.handler.save(arg0);
        }
    }
}
