/*
 * Binds the baby-kicks history layout to BabyKicksHistoryViewModel, so the toolbar container's and
 * tab bar's visibility follow two of the view model's properties. Changes are recorded as bits in
 * mDirtyFlags by setViewModel, invalidateAll and onFieldChange. requestRebind later runs
 * executeBindings, which takes and clears the bits and re-reads only the properties whose bits are
 * set.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.NoSwipableViewPager;

public class ActivityBabyKicksHistoryBindingImpl extends ActivityBabyKicksHistoryBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only these two views are found by id, into slots 3 and 4 of the array that mapBindings
     * fills; slots 0 to 2 hold the root, the toolbar container and the tab bar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    private final FrameLayout mRoot;
    private final FrameLayout mToolbarContainer;

    public ActivityBabyKicksHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBabyKicksHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches onFieldChange(), which handles only local field 0, the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (Toolbar) bindings[3]
            , (NoSwipableViewPager) bindings[4]
            );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mToolbarContainer = (FrameLayout) bindings[1];
        this.mToolbarContainer.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks in executeBindings, so this full refresh reads and
                // sets both visibilities.
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChange((jp.quanovel.android.presentation.screens.baby_kicks.history.BabyKicksHistoryViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property 123 sets 0x2, which gates the progress visibility, and 201 sets 0x4, which gates
     * the mie visibility; id 0 sets 0x1, which refreshes both. Returning true asks the base class
     * for a rebind, and any other id is ignored.
     */
    private boolean onFieldChange(jp.quanovel.android.presentation.screens.baby_kicks.history.BabyKicksHistoryViewModel viewModelterm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 123: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 201: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
        public void setViewModel(jp.quanovel.android.presentation.screens.baby_kicks.history.BabyKicksHistoryViewModel ViewModel) {
            // Registering the view model as local field 0 routes its property changes to
            // onFieldChange and ends them for the previous one.
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(220);
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model both stay 0, View.VISIBLE, so the views are shown.
        int viewModelMieVisibility = 0;
        int viewModelProgressVisibility = 0;
        jp.quanovel.android.presentation.screens.baby_kicks.history.BabyKicksHistoryViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressVisibility()
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMieVisibility()
                        viewModelMieVisibility = viewModel.getMieVisibility();
                    }
            }
        }
        // Example: a change to property 123 sets only 0x2; 0x2 & 0xb is nonzero and 0x2 & 0xd is
        // zero, so only the toolbar container's visibility is read and set.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mToolbarContainer.setVisibility(viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tabLayout.setVisibility(viewModelMieVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
