/*
 * Drives the announcements list screen from an AnnouncementsViewModel: three visibilities go to
 * the count text, description layout and footer frame, the refreshing state goes to the swipe
 * layout, and two listeners go to the retry button and swipe refresh. setViewModel and
 * onFieldChange only set bits and request a rebind. executeBindings takes the bits, reads just the
 * getters they select and touches just the matching views. Bit 0x20, set only by invalidateAll, is
 * the one that also applies the brand colour scheme.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.quanovel.android.presentation.components.BannerAdView;

/**
 * Implements FragmentAnnouncementsBinding. Each bit of mDirtyFlags marks one view model input as stale, as
 * listed in the flag mapping at the end.
 */
public class FragmentAnnouncementsBindingImpl extends FragmentAnnouncementsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 5 are the tagged views assigned in the private constructor; the two views
        // found by id take 6 and 7 of the eight slots.
        sViewsWithIds.put(jp.quanovel.android.R.id.recycler_view, 6);
        sViewsWithIds.put(jp.quanovel.android.R.id.ad_view, 7);
    }
    /**
     * Created on first need and reused on later binds; setViewModel on it swaps the target model.
     */
    @Nullable
    private RefreshListener mViewModelRefreshListener;
    @Nullable
    private ActionClickListener mViewModelOnRetryClickedListener;
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView countText;
    @NonNull
    private final LinearLayout descriptionText;
    @NonNull
    private final Button emptyButton;
    @NonNull
    private final FrameLayout footerFrame;

    public FragmentAnnouncementsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAnnouncementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the view model registered in slot 0.
        super(bindingComponent, root, 1
            , (BannerAdView) bindings[7]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.descriptionText = (LinearLayout) bindings[3];
        this.descriptionText.setTag(null);
        this.emptyButton = (Button) bindings[4];
        this.emptyButton.setTag(null);
        this.footerFrame = (FrameLayout) bindings[5];
        this.footerFrame.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 무효(invalids) 플래그(flags)를 설정한다.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask tested in executeBindings, so the next pass rebinds
                // every view, including the colour scheme that only this bit selects.
                mDirtyFlags = 32;
        }
        requestRebind();
    }

    // 대기 중인 데이터 binding이 있을때 true를 반환한다.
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
        // Only slot 0, the view model, is registered; other slots report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((jp.quanovel.android.announcement.viewmodel.AnnouncementsViewModel) object, fieldId);
    }
    private boolean onChangeViewModel(jp.quanovel.android.announcement.viewmodel.AnnouncementsViewModel ViewModel, int fieldId) {
        // Bit 0x1 is in every mask but 0x20, so a change to all properties rebinds every view
        // except the colour scheme.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            // Example: bit 0x2 is in 0x23 only, so just setRefreshing runs.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 91) {
            // Bit 0x4 feeds mask 0x25, the count text visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 137) {
            // Bit 0x8 feeds mask 0x29, the description layout visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 123) {
            // Bit 0x10 feeds mask 0x31, the footer frame visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.quanovel.android.announcement.viewmodel.AnnouncementsViewModel ViewModel) {
        // Registering in slot 0 routes this model's property callbacks to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes every model-driven view, including both listeners.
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
        jp.quanovel.android.announcement.viewmodel.AnnouncementsViewModel ViewModel = mViewModel;
        RefreshListener viewModelRefreshListener = null;
        int viewModelErrorVisibility;
        int viewModelProgressVisibility;
        ActionClickListener viewModelOnRetryClickedListener;
        int viewModelEmptyVisibility;
        boolean viewModelRefreshing;

        // 0x3f covers all six bits; with none set, every value keeps its default and no view is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel.errorVisibility
            viewModelErrorVisibility = ((dirtyFlags & 0x29L) != 0 && ViewModel != null) ? ViewModel.getErrorVisibility() : 0;
            // read viewModel.progressVisibility
            viewModelProgressVisibility = ((dirtyFlags & 0x31L) != 0 && ViewModel != null) ? ViewModel.getProgressVisibility() : 0;
            // Listeners are only rebuilt when the model itself changed or everything was
            // invalidated; a property-only change such as flags 0x2 gives 0x2 & 0x21 = 0, leaving
            // the existing listeners in place.
            if ((dirtyFlags & 0x21L) != 0 && ViewModel != null) {
                // read viewModel::refresh
                if (mViewModelRefreshListener == null) {
                    mViewModelRefreshListener = new RefreshListener();
                }
                // Inside this branch the model is non-null, so setViewModel returns the listener
                // itself.
                viewModelRefreshListener = mViewModelRefreshListener.setViewModel(ViewModel);
                // read viewModel::onRetryClicked
                if (mViewModelOnRetryClickedListener == null) {
                    mViewModelOnRetryClickedListener = new ActionClickListener();
                }
                viewModelOnRetryClickedListener = mViewModelOnRetryClickedListener.setViewModel(ViewModel);
            } else {
                // Reached when the model is null or unchanged; null listeners are only applied
                // below when bit 0x1 or 0x20 is set, and then they clear the handlers.
                viewModelOnRetryClickedListener = null;
            }
            // read viewModel.emptyVisibility
            viewModelEmptyVisibility = ((dirtyFlags & 0x25L) != 0 && ViewModel != null) ? ViewModel.getEmptyVisibility() : 0;
            // read viewModel.refreshing
            viewModelRefreshing = ((dirtyFlags & 0x23L) != 0 && ViewModel != null) ? ViewModel.isRefreshing() : false;
        } else {
            viewModelRefreshListener = null;
            viewModelOnRetryClickedListener = null;
            viewModelErrorVisibility = 0;
            viewModelProgressVisibility = 0;
            viewModelEmptyVisibility = 0;
            viewModelRefreshing = false;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.countText.setVisibility(viewModelEmptyVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.descriptionText.setVisibility(viewModelErrorVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.emptyButton.setOnClickListener(viewModelOnRetryClickedListener);
            this.swipeRefresh.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.footerFrame.setVisibility(viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Reads the brand colour for the swipe layout's context and hands it to
            // ViewHelper.setColorScheme.
            jp.quanovel.android.presentation.helper.ViewHelper.setColorScheme(this.swipeRefresh, ViewDataBinding.getColorFromResource(this.swipeRefresh, jp.quanovel.android.R.color.brand));
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.swipeRefresh.setRefreshing(viewModelRefreshing);
        }
    }
    /**
     * Adapter holding the model so a click calls its onRetryClicked with the clicked view;
     * setViewModel returns null for a null model, so the binding installs no listener instead of
     * one with no target.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.announcement.viewmodel.AnnouncementsViewModel value;
        public ActionClickListener setViewModel(jp.quanovel.android.announcement.viewmodel.AnnouncementsViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRetryClicked(arg0);
        }
    }
    /**
     * Same pattern for swipe-to-refresh, forwarding each refresh to the model's refresh.
     */
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener{
        private jp.quanovel.android.announcement.viewmodel.AnnouncementsViewModel value;
        @Override
        public void onRefresh() {
            value.refresh();
        }
        public RefreshListener setViewModel(jp.quanovel.android.announcement.viewmodel.AnnouncementsViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.refreshing
        flag 2 (0x4L): viewModel.emptyVisibility
        flag 3 (0x8L): viewModel.errorVisibility
        flag 4 (0x10L): viewModel.progressVisibility
        flag 5 (0x20L): null
    flag mapping end*/
}
