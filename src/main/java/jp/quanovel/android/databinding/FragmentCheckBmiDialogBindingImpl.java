/*
 * Binds a CheckBmiViewModel to a dialog with three TextViews and a button. setViewModel registers
 * the view model as observed slot 0 and marks it dirty. Its property changes arrive through
 * onFieldChange, which sets one dirty bit per property. executeBindings later snapshots and clears
 * the bits and rewrites only the views whose mask hits them. The button's click goes through one
 * reusable ItemSummaryClickListener that is re-pointed at the current view model.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.bmi.CheckBmiViewModel;

public class FragmentCheckBmiDialogBindingImpl extends FragmentCheckBmiDialogBinding  {

    /**
     * No included layouts and no id table, so mapBindings finds the child views only through their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout root;
    private final TextView firstText;
    private final TextView secondText;
    private final TextView thirdText;
    private final Button button;
    // variables
    private ItemSummaryClickListener clickListener;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x10; the flag mapping
     * below executeBindings lists what each bit stands for.
     */
    private long dirtyFlags = -1L;

    public FragmentCheckBmiDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root FrameLayout, 1 to 3 are the text views and 4 is the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCheckBmiDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, the view model held in slot 0.
        super(bindingComponent, root, 1
            );
        this.root = (FrameLayout) bindings[0];
        // Each tag is cleared once its view has been captured; setRootTag then attaches this
        // binding to the root view.
        this.root.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[3];
        this.thirdText.setTag(null);
        this.button = (Button) bindings[4];
        this.button.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CheckBmiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CheckBmiViewModel viewModel
            , int fieldId) {
        // Maps the changed property id to one dirty bit, and returning true asks the base class to
        // schedule a rebind. Id 0 marks the whole object, and an unknown id returns false and is
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 23: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 196: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 46: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CheckBmiViewModel viewModel) {
        // Moves observation in slot 0 to the new object, so only its changes reach onFieldChange
        // from now on.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new view model refreshes all
            // three texts and the button listener.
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
            // Assigns rather than ORs: 0x10 alone is in every mask, so the next pass rewrites
            // every view and any bits set earlier add nothing.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a property change during this pass sets a
        // fresh bit for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelsubTitle = null;
        ItemSummaryClickListener androidViewsViewOnClickListenerViewModelOnCloseClickAndroidViewViewModel = null;
        CheckBmiViewModel viewModel = this.viewModel;
        java.lang.String viewModelcontent = null;
        java.lang.String viewModeltitle = null;

        // 0x1f covers all five bits. Each mask below is 0x10 | 0x1 plus that property's own bit.
        // For example, after only content changes the flags are 0x2: 0x2 & 0x13 is nonzero but the
        // other three tests give 0, so only firstText is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // With a null view model the strings stay null, and the texts are cleared.
                if(viewModel != null) {
                    // read viewModel.subTitle
                    viewModelsubTitle = viewModel.getSubTitle();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if(viewModel != null) {
                    // read viewModel.content
                    viewModelcontent = viewModel.getContent();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if(viewModel != null) {
                    // read viewModel.title
                    viewModeltitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if(viewModel != null) {
                    // read viewModel::onCloseClick
                    androidViewsViewOnClickListenerViewModelOnCloseClickAndroidViewViewModel = (((clickListener == null) ? (clickListener = new ItemSummaryClickListener()) : clickListener).setListener(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelcontent);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelsubTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, viewModeltitle);
        }
        // When the view model is null the variable is still null here, so the button's click
        // listener is removed.
        if ((dirtyFlags & 0x11L) != 0) {
            this.button.setOnClickListener(androidViewsViewOnClickListenerViewModelOnCloseClickAndroidViewViewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel.subTitle
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): null
    flag mapping end*/
    public static class ItemSummaryClickListener implements android.view.View.OnClickListener {
        /**
         * The view model whose onCloseClick handles clicks; it is replaced on each pass whose
         * flags hit 0x11.
         */
        private CheckBmiViewModel handler;

        /**
         * Returns null for a null value, so the caller sets no listener; otherwise returns this
         * same instance.
         */
        public ItemSummaryClickListener setListener(CheckBmiViewModel value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model last passed to setListener.
            this.handler.onCloseClick(arg0);
        }
    }
}
