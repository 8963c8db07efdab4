/*
 * Binds the subsidy selection screen. Three tagged LinearLayouts act as choices whose clicks go to
 * the presenter's onWorkerClick, onRetireeClick and onHousewifeClick, and three id-mapped
 * TextViews are passed to the base binding. No observable fields are registered. setViewModel
 * itself marks bit 0 dirty and requests a rebind, and invalidateAll sets bit 1. executeBindings
 * clears the mask and reattaches the three listeners, reusing one lazily created instance of each
 * listener class.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.subsidy_selection.SubsidySelectionPresenter;

public class FragmentSubsidySelectionBindingImpl extends FragmentSubsidySelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 hold the root and the three LinearLayouts, so these id-mapped TextViews use
        // slots 4 to 6 and the array needs 7 entries.
        sViewsWithIds.put(R.id.worker_content, 4);
        sViewsWithIds.put(R.id.retiree_content, 5);
        sViewsWithIds.put(R.id.housewife_content, 6);
    }

    private final LinearLayout mRootContainer;
    private final LinearLayout mWorkerContent;
    private final LinearLayout mRetireeContent;
    private final LinearLayout mHousewifeContent;
    /**
     * Bit 0 marks a new presenter and bit 1 a full invalidate; -1 keeps hasPendingBindings true
     * until the first bind runs.
     */
    private long mDirtyFlags = -1L;
    private WorkerClickListener mWorkerListener;
    private RetireeClickListener mRetireeListener;
    private HousewifeClickListener mHousewifeListener;

    public FragmentSubsidySelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSubsidySelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the TextViews go to the base constructor in slot order 6, 5, 4.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.mRootContainer = (LinearLayout) bindings[0];
        this.mRootContainer.setTag(null);
        // Slots 1 to 3 are the clickable containers that executeBindings wires to listeners.
        this.mWorkerContent = (LinearLayout) bindings[1];
        this.mWorkerContent.setTag(null);
        this.mRetireeContent = (LinearLayout) bindings[2];
        this.mRetireeContent.setTag(null);
        this.mHousewifeContent = (LinearLayout) bindings[3];
        this.mHousewifeContent.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the count is 0), so this binding gets no change notifications from
        // the presenter.
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.quanovel.android.presentation.screens.subsidy_selection.SubsidySelectionPresenter ViewModel) {
        // The presenter is stored without observation; the dirty bit and requestRebind below are
        // what make the new listeners take effect.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a presenter set during binding marks a new bit and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three listeners bind to the same presenter.
        jp.quanovel.android.presentation.screens.subsidy_selection.SubsidySelectionPresenter viewModel = this.viewModel;
        WorkerClickListener viewModelOnWorkerClickAndroidViewViewOnClickListener = null;
        HousewifeClickListener viewModelOnHousewifeClickAndroidViewViewOnClickListener = null;
        RetireeClickListener viewModelOnRetireeClickAndroidViewViewOnClickListener = null;

        // 0x3 matches either bit: the constructor's 0x2 and setViewModel's 0x1 both give a
        // non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null presenter leaves all three locals null, so the block below detaches any
            // listeners from a previous presenter.
            if (viewModel != null) {
                // read viewModel::onWorkerClick(View)
                viewModelOnWorkerClickAndroidViewViewOnClickListener = (mWorkerListener == null) ? (mWorkerListener = new WorkerClickListener()) : mWorkerListener;
                viewModelOnWorkerClickAndroidViewViewOnClickListener = viewModelOnWorkerClickAndroidViewViewOnClickListener.setPresenter(viewModel);
                // read viewModel::onHousewifeClick(View)
                viewModelOnHousewifeClickAndroidViewViewOnClickListener = (mHousewifeListener == null) ? (mHousewifeListener = new HousewifeClickListener()) : mHousewifeListener;
                viewModelOnHousewifeClickAndroidViewViewOnClickListener = viewModelOnHousewifeClickAndroidViewViewOnClickListener.setPresenter(viewModel);
                // read viewModel::onRetireeClick(View)
                viewModelOnRetireeClickAndroidViewViewOnClickListener = (mRetireeListener == null) ? (mRetireeListener = new RetireeClickListener()) : mRetireeListener;
                viewModelOnRetireeClickAndroidViewViewOnClickListener = viewModelOnRetireeClickAndroidViewViewOnClickListener.setPresenter(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mWorkerContent.setOnClickListener(viewModelOnWorkerClickAndroidViewViewOnClickListener);
            this.mRetireeContent.setOnClickListener(viewModelOnRetireeClickAndroidViewViewOnClickListener);
            this.mHousewifeContent.setOnClickListener(viewModelOnHousewifeClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class WorkerClickListener implements View.OnClickListener {
        /**
         * Presenter from the last setPresenter call; each click forwards to it.
         */
        private SubsidySelectionPresenter presenter;

        /**
         * Returns null for a null presenter so the result can go straight to setOnClickListener.
         */
        public WorkerClickListener setPresenter(SubsidySelectionPresenter presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onWorkerClick(arg0);
        }
    }

    public static class RetireeClickListener implements View.OnClickListener {
        private SubsidySelectionPresenter presenter;

        /**
         * Same null contract as WorkerClickListener.setPresenter; clicks forward to
         * onRetireeClick.
         */
        public RetireeClickListener setPresenter(SubsidySelectionPresenter presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onRetireeClick(arg0);
        }
    }

    public static class HousewifeClickListener implements View.OnClickListener {
        private SubsidySelectionPresenter presenter;

        /**
         * Same null contract; clicks forward to onHousewifeClick.
         */
        public HousewifeClickListener setPresenter(SubsidySelectionPresenter presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onHousewifeClick(arg0);
        }
    }
}
