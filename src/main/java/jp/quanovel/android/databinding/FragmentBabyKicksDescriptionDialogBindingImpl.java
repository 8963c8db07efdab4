/*
 * Binds a BabyKicksDescriptionViewModel to a dialog layout made of a frame holding one image, and
 * forwards clicks on the image to the model's onCloseClick. Bit 1 in mDirtyFlags marks a new model
 * and bit 2 marks a full invalidation. executeBindings takes and clears both bits under the lock
 * and re-attaches the image listener when either is set. The model is not registered for change
 * observation, so only setViewModel or invalidateAll cause a rebind.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.babykicks.BabyKicksDescriptionViewModel;

public class FragmentBabyKicksDescriptionDialogBindingImpl extends FragmentBabyKicksDescriptionDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.FrameLayout frame;
    private final android.widget.ImageView image;
    // holds onClick listener
    private PhotoItemClickListener clickListener;

    // Self dirty flags
    private long mDirtyFlags = -1L;

    // BindingImpl Constructors
    public FragmentBabyKicksDescriptionDialogBindingImpl(
            DataBindingComponent bindingComponent, View view) {
        // mapBindings fills two slots: index 0 holds the frame root and index 1 the image.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 2,
                    sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable slots are registered (the super constructor gets 0), so no field change
        // needs a rebind.
        return false;
    }

    @Override
    public void setViewModel(BabyKicksDescriptionViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized(this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(220);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BabyKicksDescriptionViewModel vm = viewModel;

        PhotoItemClickListener vmCLickCloseViewModel = null;

        // Mask 3 covers both bits. With a null model the listener stays null and the image's click
        // listener is removed.
        if (((dirtyFlags & 3) != 0) && vm != null) {
            if(clickListener == null) {
                clickListener = new PhotoItemClickListener();
            }

            vmCLickCloseViewModel = clickListener.setHandler(vm);
        }

        if ((dirtyFlags & 3) != 0) {
            // Attach listener to view
            image.setOnClickListener(vmCLickCloseViewModel);
        }
    }

    private FragmentBabyKicksDescriptionDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0);

        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    public static class PhotoItemClickListener implements View.OnClickListener {

        // ViewModel
        private BabyKicksDescriptionViewModel handler;

        // Setup Handler
        public PhotoItemClickListener setHandler(BabyKicksDescriptionViewModel viewModel) {
            this.handler = viewModel;

            // Returning null for a null model keeps a listener with no handler off the view.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.handler.onCloseClick(v);
        }
    }
}
