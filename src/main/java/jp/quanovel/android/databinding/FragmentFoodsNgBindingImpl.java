/*
 * Connects six LinearLayout rows of the foods-ng screen to a FoodsNgViewModel, giving five rows
 * click listeners for meat, fish, cheese, sugar and caffeine. setViewModel stores the model, sets
 * bit 0 of mDirtyFlags and requests a rebind, while invalidateAll sets bit 1. executeBindings
 * takes and clears those bits under the lock. When either bit is set, it re-points the five cached
 * listeners at the current model and attaches them to the rows. The listener objects are created
 * lazily on the first non-null bind and reused after that, so only the model they hold changes
 * between passes.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.foods.ng.FoodsNgViewModel;

public class FragmentFoodsNgBindingImpl extends FragmentFoodsNgBinding  {

    /**
     * Both lookup tables are null, so mapBindings gets nothing beyond the slot count.
     */
    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout layoutRow1;
    @NonNull
    private final LinearLayout layoutRow2;
    @NonNull
    private final LinearLayout layoutRow3;
    @NonNull
    private final LinearLayout layoutRow4;
    @NonNull
    private final LinearLayout layoutRow5;
    @NonNull
    private final LinearLayout layoutRow6;
    // variables
    private SugarClickListener mViewModelOnSugarClickedAndroidViewViewOnClickListener;
    /**
     * Each cached listener starts null, is created on the first pass with a non-null model, and is
     * then kept and rebound on every later pass.
     */
    private CaffeineClickListener mViewModelOnCaffeineClickedAndroidViewViewOnClickListener;
    private CheeseClickListener mViewModelOnCheeseClickedAndroidViewViewOnClickListener;
    private MeatClickListener mViewModelOnMeatClickedAndroidViewViewOnClickListener;
    private FishClickListener mViewModelOnFishClickedAndroidViewViewOnClickListener;
    // STATE FLAG
    private long mDirtyFlags = -1L;

    public FragmentFoodsNgBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one per row field filled below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFoodsNgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.layoutRow1 = (LinearLayout) bindings[0];
        // Each row's tag is cleared once the row is held in its field.
        this.layoutRow1.setTag(null);
        this.layoutRow2 = (LinearLayout) bindings[1];
        this.layoutRow2.setTag(null);
        this.layoutRow3 = (LinearLayout) bindings[2];
        this.layoutRow3.setTag(null);
        this.layoutRow4 = (LinearLayout) bindings[3];
        this.layoutRow4.setTag(null);
        this.layoutRow5 = (LinearLayout) bindings[4];
        this.layoutRow5.setTag(null);
        this.layoutRow6 = (LinearLayout) bindings[5];
        this.layoutRow6.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 so the first pass runs before any model arrives; with none set, all
        // five rows get a null listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1 (every bit set), but the constructor replaces it with 2, so
            // only bits 0 and 1 carry meaning afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with bit 1; because executeBindings tests the mask 0x3,
            // this still forces a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable FoodsNgViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the fixed id 220 to property observers, the same id the other bindings in this
        // package use.
        notifyPropertyChanged(220);
        // Only schedules the work; the rows' listeners change on the next executeBindings, not in
        // this call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel during this pass sets bit 0
            // again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the shared field once; all five listeners below receive this same instance.
        FoodsNgViewModel viewModel = this.viewModel;
        SugarClickListener viewModelOnSugarClickedAndroidViewViewOnClickListener = null;
        CaffeineClickListener viewModelOnCaffeineClickedAndroidViewViewOnClickListener = null;
        CheeseClickListener viewModelOnCheeseClickedAndroidViewViewOnClickListener = null;
        MeatClickListener viewModelOnMeatClickedAndroidViewViewOnClickListener = null;
        FishClickListener viewModelOnFishClickedAndroidViewViewOnClickListener = null;

        // Example: setViewModel on a fresh binding gives flags 2 | 1 = 3. Since 3 & 0x3 is
        // nonzero, the listeners are rebuilt. A second pass with flags 0 skips both blocks and
        // leaves the rows as they were.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all five locals null, and the block below then removes every
                // row's click listener.
                if (viewModel != null) {
                    // read viewModel::onCheeseClicked(android.view.View)
                    if (mViewModelOnCheeseClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnCheeseClickedAndroidViewViewOnClickListener = new CheeseClickListener();
                    }
                    // The model is non-null here, so withHandler returns the cached listener
                    // itself rather than null.
                    viewModelOnCheeseClickedAndroidViewViewOnClickListener = mViewModelOnCheeseClickedAndroidViewViewOnClickListener.withHandler(viewModel);
                    // read viewModel::onMeatClicked(android.view.View)
                    if (mViewModelOnMeatClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnMeatClickedAndroidViewViewOnClickListener = new MeatClickListener();
                    }
                    viewModelOnMeatClickedAndroidViewViewOnClickListener = mViewModelOnMeatClickedAndroidViewViewOnClickListener.withHandler(viewModel);
                    // read viewModel::onFishClicked(android.view.View)
                    if (mViewModelOnFishClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnFishClickedAndroidViewViewOnClickListener = new FishClickListener();
                    }
                    viewModelOnFishClickedAndroidViewViewOnClickListener = mViewModelOnFishClickedAndroidViewViewOnClickListener.withHandler(viewModel);
                    // read viewModel::onCaffeineClicked(android.view.View)
                    if (mViewModelOnCaffeineClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnCaffeineClickedAndroidViewViewOnClickListener = new CaffeineClickListener();
                    }
                    viewModelOnCaffeineClickedAndroidViewViewOnClickListener = mViewModelOnCaffeineClickedAndroidViewViewOnClickListener.withHandler(viewModel);
                    // read viewModel::onSugarClicked(android.view.View)
                    if (mViewModelOnSugarClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnSugarClickedAndroidViewViewOnClickListener = new SugarClickListener();
                    }
                    viewModelOnSugarClickedAndroidViewViewOnClickListener = mViewModelOnSugarClickedAndroidViewViewOnClickListener.withHandler(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // layoutRow1 gets no listener; rows 2 to 6 receive meat, fish, cheese, sugar and
            // caffeine in that order.
            this.layoutRow2.setOnClickListener(viewModelOnMeatClickedAndroidViewViewOnClickListener);
            this.layoutRow3.setOnClickListener(viewModelOnFishClickedAndroidViewViewOnClickListener);
            this.layoutRow4.setOnClickListener(viewModelOnCheeseClickedAndroidViewViewOnClickListener);
            this.layoutRow5.setOnClickListener(viewModelOnSugarClickedAndroidViewViewOnClickListener);
            this.layoutRow6.setOnClickListener(viewModelOnCaffeineClickedAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations

    public static class FishClickListener implements android.view.View.OnClickListener{
        private FoodsNgViewModel value;
        /**
         * Stores the model and returns this, or null for a null model, so the result can go
         * straight into setOnClickListener.
         */
        public FishClickListener withHandler(FoodsNgViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the model held at click time, which is whichever one the latest binding pass
            // stored.
            this.value.onFishClicked(arg0); 
        }
    }
    /**
     * Same store-and-return pattern as FishClickListener, forwarding clicks to onMeatClicked.
     */
    public static class MeatClickListener implements android.view.View.OnClickListener{
        private FoodsNgViewModel value;
        public MeatClickListener withHandler(FoodsNgViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMeatClicked(arg0); 
        }
    }
    /**
     * Forwards clicks to onSugarClicked on the stored model.
     */
    public static class SugarClickListener implements android.view.View.OnClickListener{
        private FoodsNgViewModel value;
        public SugarClickListener withHandler(FoodsNgViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSugarClicked(arg0); 
        }
    }
    /**
     * Forwards clicks to onCheeseClicked on the stored model.
     */
    public static class CheeseClickListener implements android.view.View.OnClickListener{
        private FoodsNgViewModel value;
        public CheeseClickListener withHandler(FoodsNgViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheeseClicked(arg0); 
        }
    }
    /**
     * Forwards clicks to onCaffeineClicked on the stored model.
     */
    public static class CaffeineClickListener implements android.view.View.OnClickListener{
        private FoodsNgViewModel value;
        public CaffeineClickListener withHandler(FoodsNgViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCaffeineClicked(arg0); 
        }
    }

}
