/*
 * Concrete binding for the question dialog. It registers the view model for change callbacks. On
 * each binding pass it copies the model's visibility onto the inner FrameLayout and routes clicks
 * on the root FrameLayout to the model's onCloseClicked. setViewModel and onChangeViewModel raise
 * dirty bits and request a rebind. executeBindings takes and clears the bits under the lock and
 * uses them to decide which of the two views to update. One OnPageClickListener is kept per
 * binding and re-pointed at the current model.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.mie.question.MieQuestionDialogViewModel;
import jp.quanovel.android.presentation.components.NoSwipableViewPager;

import me.relex.circleindicator.CircleIndicator;

public class FragmentMieQuestionDialogBindingImpl extends FragmentMieQuestionDialogBinding  {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 and 1 are the two tagged FrameLayouts, so the views with ids start at 2 and
        // mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }
    // views
    @NonNull
    private final FrameLayout clickLayout;
    @NonNull
    private final FrameLayout visibilityLayout;
    // variables
    private OnPageClickListener mViewModelOnCloseClickedAndroidViewViewOnClickListener;
    // STATE FLAG
    private long mDirtyFlags = -1L;

    public FragmentMieQuestionDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMieQuestionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CircleIndicator) bindings[3]
            , (NoSwipableViewPager) bindings[2]
            );
        this.clickLayout = (FrameLayout) bindings[0];
        this.clickLayout.setTag(null);
        this.visibilityLayout = (FrameLayout) bindings[1];
        this.visibilityLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 0x4 is the full-rebind bit. It falls inside both masks used in executeBindings,
            // so both views are refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MieQuestionDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MieQuestionDialogViewModel viewModel, int fieldId) {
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
    public void setViewModel(@androidx.annotation.Nullable MieQuestionDialogViewModel viewModel) {
        // Replaces the registration for local field 0 with the new model, so that model's property
        // changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibility = 0;
        MieQuestionDialogViewModel viewModel = this.viewModel;
        OnPageClickListener viewModelOnCloseClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {




                // With a null model the visibility stays 0 (View.VISIBLE) and the listener stays
                // null, which clears the click handler on the root.
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel::onCloseClicked(android.view.View)
                    if (mViewModelOnCloseClickedAndroidViewViewOnClickListener == null) {
                        // Created once, on the first pass with a model, and reused on later
                        // passes. withHandler re-points it at the current model.
                        mViewModelOnCloseClickedAndroidViewViewOnClickListener = new OnPageClickListener();
                    }
                    viewModelOnCloseClickedAndroidViewViewOnClickListener = mViewModelOnCloseClickedAndroidViewViewOnClickListener.withHandler(viewModel);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.clickLayout.setOnClickListener(viewModelOnCloseClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.visibilityLayout.setVisibility(viewModelVisibility);
        }
    }
    // Listener Stub Implementations

    public static class OnPageClickListener implements android.view.View.OnClickListener{
        private MieQuestionDialogViewModel value;
        /**
         * Returns this so the caller can assign in one step. Returning null for a null model makes
         * setOnClickListener clear the handler rather than keep a listener whose onClick would
         * call through a null model.
         */
        public OnPageClickListener withHandler(MieQuestionDialogViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClicked(arg0); 
        }
    }

}
