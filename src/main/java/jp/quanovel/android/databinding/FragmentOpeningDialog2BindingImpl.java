/*
 * Binds an OpeningDialog2ViewModel to the opening dialog layout by giving its image button and two
 * buttons click listeners that forward to the model. setViewModel registers the model, sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits and, when a
 * relevant bit is set, rebuilds and assigns all three listeners. The nested listener classes are
 * reused across passes; each holds the current model and calls one of its methods on a click. With
 * no model, every button's listener is set to null.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.opening.OpeningDialog2ViewModel;

public class FragmentOpeningDialog2BindingImpl extends FragmentOpeningDialog2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Stays null, so mapBindings gets no id-to-slot table for this layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout root;
    private final ImageButton imageButton;
    private final Button firstButton;
    private final Button secondButton;
    // variables
    private OpeningFirstClickListener firstListener;
    /**
     * Listener holders start null, are created on the first pass that has a model, and are then
     * reused by rebinding.
     */
    private OpeningSecondClickListener secondListener;
    private OpeningThirdClickListener thirdListener;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. The -1 start sets every bit, but
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public FragmentOpeningDialog2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOpeningDialog2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the view model is the only one, at local id
        // 0.
        super(bindingComponent, root, 1
            );
        // Slots follow mapBindings for four views: 0 is the root layout, 1 the image button, and 2
        // and 3 the two buttons. Each tag is cleared once its view is found.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.imageButton = (ImageButton) bindings[1];
        this.imageButton.setTag(null);
        this.firstButton = (Button) bindings[2];
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[3];
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OpeningDialog2ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OpeningDialog2ViewModel viewModel
            , int fieldId) {
        // Field id 0 means the whole model changed. Other property ids are ignored, since
        // executeBindings reads no model property here, only method references.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= (0x1L);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(OpeningDialog2ViewModel viewModel) {
        // Moves change observation from any previous model to this one under local id 0, so its
        // events reach onFieldChange.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces property id 220 on this binding, then schedules executeBindings.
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
            // Assigns rather than ORs; 0x2 alone is enough because the only mask in
            // executeBindings, 0x3, includes it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OpeningFirstClickListener androidViewsViewOnClickListenerViewModelOnOkClick = null;
        OpeningThirdClickListener androidViewsViewOnClickListenerViewModelOnLaterClick = null;
        OpeningDialog2ViewModel viewModel = this.viewModel;
        OpeningSecondClickListener androidViewsViewOnClickListenerViewModelOnDueDateClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Flags of 0x1 or 0x2 both pass the 0x3 mask. With a model, each listener is created
            // once and then rebound; with a null model, all three locals stay null.
            if(viewModel != null) {
                // read viewModel::onOkClick
                androidViewsViewOnClickListenerViewModelOnOkClick = (((firstListener == null) ? (firstListener = new OpeningFirstClickListener()) : firstListener).setListener(viewModel));
                // read viewModel::onDueDateClick
                androidViewsViewOnClickListenerViewModelOnDueDateClick = (((secondListener == null) ? (secondListener = new OpeningSecondClickListener()) : secondListener).setListener(viewModel));
                // read viewModel::onLaterClick
                androidViewsViewOnClickListenerViewModelOnLaterClick = (((thirdListener == null) ? (thirdListener = new OpeningThirdClickListener()) : thirdListener).setListener(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image button calls onOkClick, the first button onDueDateClick and the second
            // button onLaterClick, as set by the listener classes below.
            this.imageButton.setOnClickListener(androidViewsViewOnClickListenerViewModelOnOkClick);
            this.firstButton.setOnClickListener(androidViewsViewOnClickListenerViewModelOnDueDateClick);
            this.secondButton.setOnClickListener(androidViewsViewOnClickListenerViewModelOnLaterClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OpeningFirstClickListener implements android.view.View.OnClickListener {
        private OpeningDialog2ViewModel handler;

        /**
         * Keeps the model even when it is null, but returns null in that case, so the view gets no
         * listener instead of one that calls through null.
         */
        public OpeningFirstClickListener setListener(OpeningDialog2ViewModel value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onOkClick(arg0);
        }
    }

    public static class OpeningSecondClickListener implements android.view.View.OnClickListener {
        private OpeningDialog2ViewModel handler;

        /**
         * Same rule as above: a null model yields a null listener.
         */
        public OpeningSecondClickListener setListener(OpeningDialog2ViewModel value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onDueDateClick(arg0);
        }
    }

    public static class OpeningThirdClickListener implements android.view.View.OnClickListener {
        private OpeningDialog2ViewModel handler;

        /**
         * A null model again yields a null listener.
         */
        public OpeningThirdClickListener setListener(OpeningDialog2ViewModel value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onLaterClick(arg0);
        }
    }
}
