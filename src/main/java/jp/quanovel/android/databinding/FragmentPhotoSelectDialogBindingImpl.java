/*
 * Holds a PhotoSelectViewModel and keeps pending work as bits in mDirtyFlags. setViewModel,
 * onFieldChange and invalidateAll only set bits and request a rebind. executeBindings then
 * snapshots and clears those bits and, if any were set, rewrites the photo path text and the three
 * button listeners from the model.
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
import jp.quanovel.android.nav.messageonly.PhotoSelectViewModel;

/**
 * Binds fragment_photo_select_dialog: the message shows the view model's photo path, and the camera,
 * gallery and delete buttons call its handlers.
 */
public class FragmentPhotoSelectDialogBindingImpl extends FragmentPhotoSelectDialogBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is mapped to its index in the array that mapBindings fills, and the constructor
        // reads the four views from indexes 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_path, 1);
        sViewsWithIds.put(R.id.camera_button, 2);
        sViewsWithIds.put(R.id.gallery_button, 3);
        sViewsWithIds.put(R.id.delete_button, 4);
    }
    // views
    private final TextView photoPath;
    private final Button cameraButton;
    private final Button galleryButton;
    private final Button deleteButton;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPhotoSelectDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array so that indexes 1 to 4 from sViewsWithIds fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-field slot 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            );
        this.photoPath = (TextView) bindings[1];
        this.cameraButton = (Button) bindings[2];
        this.galleryButton = (Button) bindings[3];
        this.deleteButton = (Button) bindings[4];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Any nonzero value makes executeBindings rewrite
                // every view.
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
    public void setViewModel(@Nullable PhotoSelectViewModel ViewModel) {
        // Moves observation to the new model, so its change notifications reach onFieldChange.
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
            // Any notification from slot 0 marks the binding dirty, whatever its fieldId, because
            // executeBindings does not tell properties apart.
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
        // Snapshot and clear under the lock, so bits set during this pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoSelectViewModel viewModel = this.viewModel;
        // Only a nonzero check, so bit 0x1 and bit 0x2 both refresh all four views. With a null
        // model the text becomes null and all three buttons lose their listeners.
        if (dirtyFlags != 0) {
            photoPath.setText(viewModel != null ? viewModel.getPhotoPath() : null);
            // The method references capture the model read into the local above, so a later
            // setViewModel takes effect only after the next rebind.
            cameraButton.setOnClickListener(viewModel != null ? viewModel::onCameraClick : null);
            galleryButton.setOnClickListener(viewModel != null ? viewModel::onGalleryClick : null);
            deleteButton.setOnClickListener(viewModel != null ? viewModel::onDeleteClick : null);
        }
        // batch finished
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
