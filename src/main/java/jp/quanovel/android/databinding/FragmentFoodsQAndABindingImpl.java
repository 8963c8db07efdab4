/*
 * Binds five option rows of the foods Q&A layout to a FoodsQAndAViewModel, so that tapping a row
 * calls one of the view model's handlers. setViewModel stores the model, sets bit 0 of mDirtyFlags
 * and asks for a rebind; invalidateAll sets bit 1 instead. executeBindings later takes and clears
 * the flags under the lock. If either bit was set, it points one cached listener per row at the
 * current model and attaches it. Each nested listener class forwards onClick to one view model
 * method, and a row gets a null listener while no model is set.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.foods.q_and_a.FoodsQAndAViewModel;

public class FragmentFoodsQAndABindingImpl extends FragmentFoodsQAndABinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root and the five rows come from mapBindings slots 0 to 5 in the constructor.
     */
    private final LinearLayout rootLayout;
    private final LinearLayout optionOneRow;
    private final LinearLayout optionTwoRow;
    private final LinearLayout optionThreeRow;
    private final LinearLayout optionFourRow;
    private final LinearLayout optionFiveRow;
    /**
     * Bit 0 (value 1) is set by setViewModel and bit 1 (value 2) by invalidateAll; executeBindings
     * tests only these two bits (mask 3) and resets the whole value to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentFoodsQAndABindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 6 slots with no id table and no includes, so the slots hold the layout's bound
        // views: the root at 0 and the rows at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentFoodsQAndABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once its slot has been read; setRootTag then ties the root
        // view to this binding.
        this.rootLayout.setTag(null);
        this.optionOneRow = (android.widget.LinearLayout) bindings[1];
        this.optionOneRow.setTag(null);
        this.optionTwoRow = (android.widget.LinearLayout) bindings[2];
        this.optionTwoRow.setTag(null);
        this.optionThreeRow = (android.widget.LinearLayout) bindings[3];
        this.optionThreeRow.setTag(null);
        this.optionFourRow = (android.widget.LinearLayout) bindings[4];
        this.optionFourRow.setTag(null);
        this.optionFiveRow = (android.widget.LinearLayout) bindings[5];
        this.optionFiveRow.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable FoodsQAndAViewModel ViewModel) {
        // Only the flag update is locked, so it can't be lost between executeBindings reading the
        // flags and clearing them.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        // BR id of the view model variable
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a flag set after this point stays in
        // mDirtyFlags and drives the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionOneClickListener ViewModelOnVegetablesClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel = null;
        OptionTwoClickListener ViewModelOnSweetsClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel = null;
        OptionFiveClickListener ViewModelOnOthersClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel = null;
        OptionThreeClickListener ViewModelOnFleshesClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel = null;
        OptionFourClickListener ViewModelOnDrinksClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel = null;
        // Reads the field once, so all five listeners below point at the same model.
        jp.quanovel.android.presentation.screens.foods.q_and_a.FoodsQAndAViewModel ViewModel = viewModel;

        // Mask 3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2; after
        // setViewModel alone they are 1, and 1 & 3 = 1. Either way the listeners are refreshed.
        if ((dirtyFlags & 3L) != 0) {


                // With a null model this block is skipped and all five locals stay null. Otherwise
                // each row's listener is created once into its m-prefixed field and reused on
                // later passes, and setValue repoints it at the current model and returns it.
                if (ViewModel != null) {
                        // read viewModel::onVegetablesClick
                        ViewModelOnVegetablesClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel = (((mViewModelOnVegetablesClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel == null) ? (mViewModelOnVegetablesClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel = new OptionOneClickListener()) : mViewModelOnVegetablesClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel).setValue(ViewModel));
                        // read viewModel::onSweetsClick
                        ViewModelOnSweetsClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel = (((mViewModelOnSweetsClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel == null) ? (mViewModelOnSweetsClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel = new OptionTwoClickListener()) : mViewModelOnSweetsClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel).setValue(ViewModel));
                        // read viewModel::onOthersClick
                        ViewModelOnOthersClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel = (((mViewModelOnOthersClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel == null) ? (mViewModelOnOthersClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel = new OptionFiveClickListener()) : mViewModelOnOthersClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel).setValue(ViewModel));
                        // read viewModel::onFleshesClick
                        ViewModelOnFleshesClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel = (((mViewModelOnFleshesClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel == null) ? (mViewModelOnFleshesClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel = new OptionThreeClickListener()) : mViewModelOnFleshesClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel).setValue(ViewModel));
                        // read viewModel::onDrinksClick
                        ViewModelOnDrinksClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel = (((mViewModelOnDrinksClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel == null) ? (mViewModelOnDrinksClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel = new OptionFourClickListener()) : mViewModelOnDrinksClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel).setValue(ViewModel));
                }
        }
        if ((dirtyFlags & 3L) != 0) {

            // Rows map in order to vegetables, sweets, fleshes, drinks and others; a null listener
            // removes the row's click handler.
            this.optionOneRow.setOnClickListener(ViewModelOnVegetablesClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel);
            this.optionTwoRow.setOnClickListener(ViewModelOnSweetsClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel);
            this.optionThreeRow.setOnClickListener(ViewModelOnFleshesClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel);
            this.optionFourRow.setOnClickListener(ViewModelOnDrinksClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel);
            this.optionFiveRow.setOnClickListener(ViewModelOnOthersClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel);
        }
    }

    /**
     * The same shape repeats in all five listener classes. setValue returns null for a null model
     * so the result can go straight to setOnClickListener, and onClick uses value unchecked
     * because a listener is attached only after a non-null setValue.
     */
    public static class OptionFourClickListener implements android.view.View.OnClickListener {
        private FoodsQAndAViewModel value;
        public OptionFourClickListener setValue(FoodsQAndAViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDrinksClick(arg0); 
        }
    }
    public static class OptionThreeClickListener implements android.view.View.OnClickListener {
        private FoodsQAndAViewModel value;
        public OptionThreeClickListener setValue(FoodsQAndAViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFleshesClick(arg0); 
        }
    }
    public static class OptionFiveClickListener implements android.view.View.OnClickListener {
        private FoodsQAndAViewModel value;
        public OptionFiveClickListener setValue(FoodsQAndAViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOthersClick(arg0); 
        }
    }
    public static class OptionTwoClickListener implements android.view.View.OnClickListener {
        private FoodsQAndAViewModel value;
        public OptionTwoClickListener setValue(FoodsQAndAViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSweetsClick(arg0); 
        }
    }
    public static class OptionOneClickListener implements android.view.View.OnClickListener {
        private FoodsQAndAViewModel value;
        public OptionOneClickListener setValue(FoodsQAndAViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVegetablesClick(arg0); 
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any
            // setViewModel or invalidateAll until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending bit 0; executeBindings does the same work for
            // either bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * One listener per row, kept across passes; each is created on the first pass that has a
     * non-null model and is never set back to null.
     */
    private OptionOneClickListener mViewModelOnVegetablesClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel;
    private OptionTwoClickListener mViewModelOnSweetsClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel;
    private OptionThreeClickListener mViewModelOnFleshesClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel;
    private OptionFourClickListener mViewModelOnDrinksClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel;
    private OptionFiveClickListener mViewModelOnOthersClickJpQuanovelAndroidPresentationScreensFoodsQAndAFoodsQAndAViewModel;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no field change reaches this method.
        return false;
    }
}
