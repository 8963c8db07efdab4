/*
 * Keeps the birth pains list layout in step with its view model by using a bit set of dirty flags.
 * setViewModel and change events from the observed model set bits, and requestRebind schedules
 * executeBindings. executeBindings then takes and clears the bits under the lock and re-reads only
 * the getters whose bits were set. It then applies the values as visibilities on a FrameLayout and
 * a TextView. Every access to mDirtyFlags is synchronized on this, because model events may arrive
 * from other threads.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainListViewModel;

public class FragmentBirthPainsListBindingImpl extends FragmentBirthPainsListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The RecyclerView is looked up by its id and stored at slot 3 of the mapped views, so it
     * needs no binding tag and its tag is not cleared below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    private final FrameLayout mboundView0;
    private final FrameLayout mboundView1;
    private final TextView mboundView2;

    public FragmentBirthPainsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array holds 4 slots: indexes 0 to 2 for the tagged views and 3 for the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBirthPainsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only the 0x8 bit, which every mask in executeBindings includes, so the first pass
        // reads and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setViewModel(jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainListViewModel ViewModel) {
        // Registers the model as observable field 0, replacing any earlier registration, so that
        // its change events reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its own view model property changed, and then
        // schedules a rebind.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((BirthPainListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(BirthPainListViewModel ViewModel, int fieldId) {
        // field id 0 stands for a change of every property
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
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them atomically, so a change that arrives during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null; 0 equals View.VISIBLE, so with no model both views
        // are shown.
        int viewModelLoadingVisibility = 0;
        int viewModelEmptyVisibility = 0;
        jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1, 0x2 and 0x8: a new model, a change to property 123, or a full
            // invalidation; for example, dirtyFlags 0x4 fails this test and passes the next one.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
            }
            // 0xd is 0x1, 0x4 and 0x8, so property 91 or a new model refreshes this value.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The same masks gate the reads and the writes, so a view is only updated when its
            // value was just read.
            this.mboundView1.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelEmptyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel.emptyVisibility
        flag 3 (0x8L): null
    flag mapping end*/
}
