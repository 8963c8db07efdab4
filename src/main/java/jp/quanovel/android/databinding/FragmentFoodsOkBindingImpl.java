/*
 * Connects six LinearLayouts of the foods-ok screen to a FoodsOkViewModel, giving five of them
 * click listeners for folate, calcium, vitamin A, iron and EPA/DHA. Inside executeBindings the
 * model is read into a local named presenter, and the listener fields and setValue methods share
 * that name. setViewModel sets bit 0 of mDirtyFlags and invalidateAll sets bit 1. executeBindings
 * takes and clears the flags under the lock. When either bit is set, it re-points the cached
 * listeners and attaches them. Each listener is created once, on the first pass with a non-null
 * model, and then reused.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.quanovel.android.presentation.screens.foods.ok.FoodsOkViewModel;

public class FragmentFoodsOkBindingImpl extends FragmentFoodsOkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * mboundView0 is captured and its tag cleared, but it is never given a listener.
     */
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Listener caches: each starts null, is created on the first non-null bind and is kept for
     * every later pass.
     */
    @Nullable
    private CalciumClickListener mPresenterOnCalciumClickAndroidViewViewOnClickListener;
    @Nullable
    private IronClickListener mPresenterOnIronClickAndroidViewViewOnClickListener;
    @Nullable
    private FolateClickListener mPresenterOnFolateClickAndroidViewViewOnClickListener;
    @Nullable
    private EpaDhaClickListener mPresenterOnEpaDhaClickAndroidViewViewOnClickListener;
    @Nullable
    private VitaminAClickListener mPresenterOnVitaminAClickAndroidViewViewOnClickListener;

    public FragmentFoodsOkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one per mboundView field; both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFoodsOkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs after the field initializer below has set mDirtyFlags to -1, so this leaves the
        // value at 2 and the first pass rebuilds the listeners.
        invalidateAll();
    }
    /**
     * Although declared after the constructors, this is initialized before their bodies run. Bit 0
     * means a new model and bit 1 a full invalidation.
     */
    private long mDirtyFlags = -1;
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
            // Overwrites instead of ORing; bit 1 alone passes the 0x3 test, so a pending model
            // change is still applied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The switch has only a default case, so every field change is ignored and none leads to a
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable FoodsOkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals observers with the fixed id 220 before requesting the rebind.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setViewModel during this pass
        // sets bit 0 again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        jp.quanovel.android.presentation.screens.foods.ok.FoodsOkViewModel presenter = viewModel;
        CalciumClickListener presenterOnCalciumClickAndroidViewViewOnClickListener = null;
        IronClickListener presenterOnIronClickAndroidViewViewOnClickListener = null;
        FolateClickListener presenterOnFolateClickAndroidViewViewOnClickListener = null;
        EpaDhaClickListener presenterOnEpaDhaClickAndroidViewViewOnClickListener = null;
        VitaminAClickListener presenterOnVitaminAClickAndroidViewViewOnClickListener = null;

        // Example: a fresh binding after setViewModel has flags 2 | 1 = 3, and 3 & 0x3 = 3, so the
        // listeners are rebuilt. With flags 0, the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the five locals stay null, and the block below removes the
                // listeners from views 1 to 5.
                if (presenter != null) {
                    // read presenter::onCalciumClick
                    presenterOnCalciumClickAndroidViewViewOnClickListener = mPresenterOnCalciumClickAndroidViewViewOnClickListener;
                    if (presenterOnCalciumClickAndroidViewViewOnClickListener == null) {
                        presenterOnCalciumClickAndroidViewViewOnClickListener = new CalciumClickListener();
                        mPresenterOnCalciumClickAndroidViewViewOnClickListener = presenterOnCalciumClickAndroidViewViewOnClickListener;
                    }
                    // setValue returns the same listener here because presenter is non-null.
                    presenterOnCalciumClickAndroidViewViewOnClickListener = presenterOnCalciumClickAndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::onIronClick
                    presenterOnIronClickAndroidViewViewOnClickListener = mPresenterOnIronClickAndroidViewViewOnClickListener;
                    if (presenterOnIronClickAndroidViewViewOnClickListener == null) {
                        presenterOnIronClickAndroidViewViewOnClickListener = new IronClickListener();
                        mPresenterOnIronClickAndroidViewViewOnClickListener = presenterOnIronClickAndroidViewViewOnClickListener;
                    }
                    presenterOnIronClickAndroidViewViewOnClickListener = presenterOnIronClickAndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::onFolateClick
                    presenterOnFolateClickAndroidViewViewOnClickListener = mPresenterOnFolateClickAndroidViewViewOnClickListener;
                    if (presenterOnFolateClickAndroidViewViewOnClickListener == null) {
                        presenterOnFolateClickAndroidViewViewOnClickListener = new FolateClickListener();
                        mPresenterOnFolateClickAndroidViewViewOnClickListener = presenterOnFolateClickAndroidViewViewOnClickListener;
                    }
                    presenterOnFolateClickAndroidViewViewOnClickListener = presenterOnFolateClickAndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::onEpaDhaClick
                    presenterOnEpaDhaClickAndroidViewViewOnClickListener = mPresenterOnEpaDhaClickAndroidViewViewOnClickListener;
                    if (presenterOnEpaDhaClickAndroidViewViewOnClickListener == null) {
                        presenterOnEpaDhaClickAndroidViewViewOnClickListener = new EpaDhaClickListener();
                        mPresenterOnEpaDhaClickAndroidViewViewOnClickListener = presenterOnEpaDhaClickAndroidViewViewOnClickListener;
                    }
                    presenterOnEpaDhaClickAndroidViewViewOnClickListener = presenterOnEpaDhaClickAndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::onVitaminAClick
                    presenterOnVitaminAClickAndroidViewViewOnClickListener = mPresenterOnVitaminAClickAndroidViewViewOnClickListener;
                    if (presenterOnVitaminAClickAndroidViewViewOnClickListener == null) {
                        presenterOnVitaminAClickAndroidViewViewOnClickListener = new VitaminAClickListener();
                        mPresenterOnVitaminAClickAndroidViewViewOnClickListener = presenterOnVitaminAClickAndroidViewViewOnClickListener;
                    }
                    presenterOnVitaminAClickAndroidViewViewOnClickListener = presenterOnVitaminAClickAndroidViewViewOnClickListener.setValue(presenter);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // View 1 gets folate, 2 calcium, 3 vitamin A, 4 iron and 5 EPA/DHA.
            this.mboundView1.setOnClickListener(presenterOnFolateClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(presenterOnCalciumClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(presenterOnVitaminAClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(presenterOnIronClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(presenterOnEpaDhaClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CalciumClickListener implements android.view.View.OnClickListener{
        private FoodsOkViewModel presenter;
        /**
         * Stores the model and returns this, or null when given null, so the result can be passed
         * to setOnClickListener to clear it.
         */
        public CalciumClickListener setValue(FoodsOkViewModel object) {
            this.presenter = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the model stored by the latest setValue, so a listener already on a view
            // follows model changes even before it is reattached.
            this.presenter.onCalciumClick(arg0);
        }
    }
    /**
     * Same pattern as CalciumClickListener, forwarding clicks to onVitaminAClick.
     */
    public static class VitaminAClickListener implements android.view.View.OnClickListener{
        private FoodsOkViewModel presenter;
        public VitaminAClickListener setValue(FoodsOkViewModel object) {
            this.presenter = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onVitaminAClick(arg0);
        }
    }
    /**
     * Forwards clicks to onEpaDhaClick on the stored model.
     */
    public static class EpaDhaClickListener implements android.view.View.OnClickListener{
        private FoodsOkViewModel presenter;
        public EpaDhaClickListener setValue(FoodsOkViewModel object) {
            this.presenter = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onEpaDhaClick(arg0);
        }
    }
    /**
     * Forwards clicks to onIronClick on the stored model.
     */
    public static class IronClickListener implements android.view.View.OnClickListener{
        private FoodsOkViewModel presenter;
        public IronClickListener setValue(FoodsOkViewModel object) {
            this.presenter = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onIronClick(arg0);
        }
    }
    /**
     * Forwards clicks to onFolateClick on the stored model.
     */
    public static class FolateClickListener implements android.view.View.OnClickListener{
        private FoodsOkViewModel presenter;
        public FolateClickListener setValue(FoodsOkViewModel object) {
            this.presenter = object;
            return object == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onFolateClick(arg0);
        }
    }
}
