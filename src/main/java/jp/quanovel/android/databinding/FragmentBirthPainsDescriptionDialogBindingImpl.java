/*
 * Concrete binding for the description dialog that routes clicks on its image to the view model's
 * onCloseClicked. setViewModel sets dirty bit 1 and requests a rebind. executeBindings takes and
 * clears the bits under the lock, then installs a cached ImageClickListener pointed at the current
 * model, or clears the listener when there is no model.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.l.a.injectors.BirthPainsDescriptionViewModel;

public class FragmentBirthPainsDescriptionDialogBindingImpl extends FragmentBirthPainsDescriptionDialogBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private ImageClickListener mListener;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. Both fall inside mask 3, which
     * executeBindings tests.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mRootLayout;
    private final ImageView mImageView;

    public static class ImageClickListener implements View.OnClickListener {

        private BirthPainsDescriptionViewModel viewModel;

        public ImageClickListener bind(BirthPainsDescriptionViewModel birthPainsDescriptionViewModel) {
            this.viewModel = birthPainsDescriptionViewModel;
            // A null model yields a null listener, so a listener without a target is never
            // installed.
            if (birthPainsDescriptionViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onCloseClicked(view);
        }
    }

    public FragmentBirthPainsDescriptionDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: the FrameLayout root at 0 and the ImageView at 1. Both are found without id
        // mapping, since sViewsWithIds is null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 alone hits mask 3, so the next bind reinstalls or clears the image's
            // listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so there is no
        // change to handle.
        return false;
    }

    @Override
    public void setViewModel(BirthPainsDescriptionViewModel birthPainsDescriptionViewModel) {
        this.viewModel = birthPainsDescriptionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BirthPainsDescriptionViewModel birthPainsDescriptionViewModel = this.viewModel;
        ImageClickListener imageClickListener = null;
        // With a null model the listener stays null. The call below then removes any earlier
        // listener instead of leaving it pointed at an old model.
        if ((dirtyFlags & 3) != 0 && birthPainsDescriptionViewModel != null) {
            // One listener is created when first needed and reused, re-targeted at the current
            // model on each bind.
            ImageClickListener cachedImageClickListener = this.mListener;
            if (cachedImageClickListener == null) {
                cachedImageClickListener = new ImageClickListener();
                this.mListener = cachedImageClickListener;
            }
            imageClickListener = cachedImageClickListener.bind(birthPainsDescriptionViewModel);
        }
        if ((dirtyFlags & 3) != 0) {
            this.mImageView.setOnClickListener(imageClickListener);
        }
    }

    private FragmentBirthPainsDescriptionDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.mImageView = (ImageView) bindings[1];
        this.mImageView.setTag((Object) null);
        setRootTag(view);
        // Schedules the first bind, so the image's listener is set or cleared even before a model
        // arrives.
        invalidateAll();
    }
}
