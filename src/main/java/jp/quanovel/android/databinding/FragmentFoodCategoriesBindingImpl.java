/*
 * Connects four LinearLayouts of the food categories screen to a FoodCategoriesViewModel, giving
 * three of them click listeners that call the model's category handlers. The constructor captures
 * the views and calls invalidateAll. setViewModel stores the model and marks it dirty.
 * executeBindings later takes and clears the dirty bits and sets or clears the listeners. Each
 * listener object is created once, kept in a field and re-pointed at the current model on every
 * pass. mDirtyFlags is shared by these methods and is read and written only while holding the
 * instance lock.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.foods.categories.FoodCategoriesViewModel;

public class FragmentFoodCategoriesBindingImpl extends FragmentFoodCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mFirstLayout;
    @NonNull
    private final LinearLayout mSecondLayout;
    @NonNull
    private final LinearLayout mThirdLayout;
    @NonNull
    private final LinearLayout mFourthLayout;
    // variables
    @Nullable
    private FoodCategoriesOnClickListenerG mOnClickListener1;
    /**
     * Listener caches start null and are created on the first pass that sees a non-null view
     * model; later passes only swap the model held inside them.
     */
    @Nullable
    private FoodCategoriesOnClickListenerC mOnClickListener2;
    @Nullable
    private FoodCategoriesOnClickListenerD mOnClickListener3;

    /**
     * Bit 0 marks a new view model and bit 1 a full invalidation. The initial -1 sets every bit,
     * and the constructor's invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentFoodCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots, matching the four casts in the private constructor;
        // both lookup tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFoodCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mFirstLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field.
        this.mFirstLayout.setTag(null);
        this.mSecondLayout = (LinearLayout) bindings[1];
        this.mSecondLayout.setTag(null);
        this.mThirdLayout = (LinearLayout) bindings[2];
        this.mThirdLayout.setTag(null);
        this.mFourthLayout = (LinearLayout) bindings[3];
        this.mFourthLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 2, so the first executeBindings runs the 0x3 branch even if no view
        // model is ever set; the listeners are then set to null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whichever bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. Bit 0 may be dropped, but bit 1 alone passes the 0x3
            // test in executeBindings, so a pending model change is still applied.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable FoodCategoriesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals observers with the fixed id 220 before asking for a rebind; the listeners change
        // only on the next executeBindings.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setViewModel during this pass
        // sets bit 0 again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so all three listeners below are bound to the same model even if
        // setViewModel runs meanwhile.
        FoodCategoriesViewModel ViewModel = viewModel;
        jp.quanovel.android.databinding.FragmentFoodCategoriesBindingImpl.FoodCategoriesOnClickListenerG ViewModelOnThirdCategoryClickedAndroidViewViewOnClickListener = null;
        jp.quanovel.android.databinding.FragmentFoodCategoriesBindingImpl.FoodCategoriesOnClickListenerC ViewModelOnFirstCategoryClickedAndroidViewViewOnClickListener = null;
        jp.quanovel.android.databinding.FragmentFoodCategoriesBindingImpl.FoodCategoriesOnClickListenerD ViewModelOnSecondCategoryClickedAndroidViewViewOnClickListener = null;

        // Example: on a fresh binding, setViewModel gives flags 2 | 1 = 3, and 3 & 0x3 = 3, so the
        // listeners are rebuilt. With flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three locals stay null, so the block below removes the
                // click listeners.
                if (ViewModel != null) {
                    // read viewModel::onThirdCategoryClicked
                    ViewModelOnThirdCategoryClickedAndroidViewViewOnClickListener = (((mOnClickListener1 == null) ? (mOnClickListener1 = new FoodCategoriesOnClickListenerG()) : mOnClickListener1).bind(ViewModel));
                    // read viewModel::onFirstCategoryClicked
                    ViewModelOnFirstCategoryClickedAndroidViewViewOnClickListener = (((mOnClickListener2 == null) ? (mOnClickListener2 = new FoodCategoriesOnClickListenerC()) : mOnClickListener2).bind(ViewModel));
                    // read viewModel::onSecondCategoryClicked
                    ViewModelOnSecondCategoryClickedAndroidViewViewOnClickListener = (((mOnClickListener3 == null) ? (mOnClickListener3 = new FoodCategoriesOnClickListenerD()) : mOnClickListener3).bind(ViewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The third-category listener goes to mFourthLayout, the second to mSecondLayout and
            // the first to mThirdLayout. mFirstLayout is never given a listener.
            this.mFourthLayout.setOnClickListener(ViewModelOnThirdCategoryClickedAndroidViewViewOnClickListener);
            this.mSecondLayout.setOnClickListener(ViewModelOnSecondCategoryClickedAndroidViewViewOnClickListener);
            this.mThirdLayout.setOnClickListener(ViewModelOnFirstCategoryClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FoodCategoriesOnClickListenerC implements android.view.View.OnClickListener{
        private FoodCategoriesViewModel mViewModel;
        /**
         * Stores the model and returns this, or null when given null, so the result can go
         * straight to setOnClickListener.
         */
        public FoodCategoriesOnClickListenerC bind(FoodCategoriesViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model stored by the latest bind, so a listener already on a view follows
            // model changes.
            this.mViewModel.onFirstCategoryClicked(arg0);
        }
    }
    public static class FoodCategoriesOnClickListenerD implements android.view.View.OnClickListener{
        private FoodCategoriesViewModel mViewModel;
        public FoodCategoriesOnClickListenerD bind(FoodCategoriesViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onSecondCategoryClicked(arg0);
        }
    }
    public static class FoodCategoriesOnClickListenerG implements android.view.View.OnClickListener{
        private FoodCategoriesViewModel mViewModel;
        public FoodCategoriesOnClickListenerG bind(FoodCategoriesViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onThirdCategoryClicked(arg0);
        }
    }
}
