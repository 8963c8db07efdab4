/*
 * Binds a BodyWeightListViewModel to the list layout by setting one container's visibility from
 * the model. Changes and setViewModel set bits in mDirtyFlags under the lock. executeBindings
 * clears them, and since mask 7 covers all three bits, it reads the value again on any pending
 * change.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.BR;
import jp.quanovel.android.R;
import jp.quanovel.android.bodyweight.list.BodyWeightListViewModel;

public class FragmentBodyWeightListBindingImpl extends FragmentBodyWeightListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the RecyclerView passed to the superclass; slots 0 and 1 are the two
        // containers.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @NonNull
    private final FrameLayout mFrameContainer;

    @NonNull
    private final LinearLayout mListContainer;

    /**
     * All bits stay set until invalidateAll narrows them to 4.
     */
    private long mDirtyFlags = -1L;

    public FragmentBodyWeightListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentBodyWeightListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        mFrameContainer = (FrameLayout) bindings[0];
        mFrameContainer.setTag(null);
        mListContainer = (LinearLayout) bindings[1];
        mListContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the bit set only by invalidateAll; it lies in mask 7, so the next pass updates
            // the container.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeModel((BodyWeightListViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated BR property ids
    private boolean onChangeModel(BodyWeightListViewModel ViewModel, int fieldId) {
        // Bit 1 stands for the whole model, the same bit setViewModel sets, and bit 2 for field
        // 139; any other field returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BodyWeightListViewModel Model) {
        // Moves observation to the new model so its changes reach onChangeModel under local id 0.
        updateRegistration(0, Model);
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step keeps bits that are set during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxModelEmptyVisibility = 0;
        BodyWeightListViewModel model = viewModel;

        // Both checks use mask 7, so any of the three bits re-reads the value; with a null model
        // the container gets visibility 0.
        if ((dirtyFlags & 7) != 0) {
                if (model != null) {
                    androidxDatabindingViewDataBindingSafeUnboxModelEmptyVisibility = model.getEmptyVisibility();
                }
        }
        if ((dirtyFlags & 7) != 0) {
            // Only mListContainer receives a value here; mFrameContainer and the RecyclerView are
            // left untouched.
            this.mListContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelEmptyVisibility);
        }
    }

}
