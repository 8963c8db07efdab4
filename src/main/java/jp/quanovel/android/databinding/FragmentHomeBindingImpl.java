/*
 * Supplies FragmentHomeBinding with its views. A static id table gives each named view a slot, and
 * mapBindings fills a 10-slot array from the inflated root. The private constructor then casts
 * each slot to the type and position the superclass expects. The root itself sits in slot 0 and
 * becomes secondFrame.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

/**
 * Only hands the id-mapped views to FragmentHomeBinding. Nothing is bound from a model, so a rebind just
 * clears the flags.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_container, 1);
        sViewsWithIds.put(R.id.topPageLayout, 2);
        sViewsWithIds.put(R.id.doctorIconContainer, 3);
        sViewsWithIds.put(R.id.doctorIcon, 4);
        sViewsWithIds.put(R.id.doctorIndicators, 5);
        sViewsWithIds.put(R.id.betweenIcon, 6);
        sViewsWithIds.put(R.id.ballonMessageContainer, 7);
        sViewsWithIds.put(R.id.ballonTitle, 8);
        sViewsWithIds.put(R.id.doctorMessage, 9);
    }

    public FragmentHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow argument order: slot 7 (ballonMessageContainer) is passed
        // first, and slot 0, the root FrameLayout, is passed ninth as secondFrame.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (jp.quanovel.android.presentation.components.DotsIndicatorNoPager) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the root's tag before setRootTag ties the root to this binding.
        this.secondFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction, when invalidateAll sets the flag to 1, until the first
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observed object can report a change, so the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
