/*
 * Binds a RelativeSelectionViewModel to the relative-selection layout, whose only bound value is
 * the bottom frame's visibility. setViewModel and the model's own change notices set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes the bits, reads getVisibility from
 * the model and applies it.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.app_sharing.relative_selection.RelativeSelectionViewModel;

public class FragmentAppSharingRelativeSelectionBindingImpl extends FragmentAppSharingRelativeSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is located by its id into slot 2, while slots 0 and 1 come from binding
        // tags.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final FrameLayout bottomFrame;
    @NonNull
    private final FrameLayout topFrame;

    public FragmentAppSharingRelativeSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a three-slot array: 0 is the root FrameLayout, 1 the bottom frame and 2 the
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAppSharingRelativeSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for the view model in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.bottomFrame = (android.widget.FrameLayout) bindings[1];
        this.bottomFrame.setTag(null);
        this.topFrame = (android.widget.FrameLayout) bindings[0];
        this.topFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; any of the three bits passes the single check in
                // executeBindings, so the effect matches a model change.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(@Nullable RelativeSelectionViewModel ViewModel) {
        // Registering slot 0 routes the model's property notices to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RelativeSelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RelativeSelectionViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as a new model and id 123 sets 0x2; both lead to a
        // visibility refresh, while other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Stays 0, which is View.VISIBLE, when no model is set; example: after setViewModel(null)
        // the bottom frame becomes visible.
        int viewModelVisibility = 0;
        jp.quanovel.android.presentation.screens.app_sharing.relative_selection.RelativeSelectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the bottom frame is touched here; the top frame and the RecyclerView get no
            // bound values.
            this.bottomFrame.setVisibility(viewModelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.visibility
        flag 2 (0x4L): null
    flag mapping end*/
}
