/*
 * Binds the campaigns list screen to a CampaignsViewModel, driving a swipe-to-refresh container,
 * an empty-state title, an error details block with a retry button, and a progress overlay. The
 * model is observed as local field 0, and onChangeViewModel turns each reported field id into its
 * own dirty bit. invalidateAll sets bit 0x20, which also gates the one-time colour setup.
 * executeBindings snapshots the bits, reads from the model only the values whose bits are dirty,
 * and applies each value under the same mask it was read with, so one property change touches only
 * its own view. The recycler view and ad view are looked up by id and passed to the superclass
 * without binding expressions.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.BannerAdView;

public class FragmentCampaignsBindingImpl extends FragmentCampaignsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 and 7 hold the two views that carry no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.ad_view, 7);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout detailsContainer;
    @NonNull
    private final Button actionButton;
    @NonNull
    private final FrameLayout progressContainer;
    // listeners
    @Nullable
    private CampaignClickListener campaignClickListener;
    @Nullable
    private RefreshListener refreshListener;

    private long dirtyFlags = -1L;
    public FragmentCampaignsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 swipe refresh, 2 title, 3 details, 4 button, 5 progress, 6
        // recycler view, 7 ad view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCampaignsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, filled by updateRegistration(0, ...) in setViewModel.
        super(bindingComponent, root, 1
            , (BannerAdView) bindings[7]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.detailsContainer = (LinearLayout) bindings[3];
        this.detailsContainer.setTag(null);
        this.actionButton = (Button) bindings[4];
        this.actionButton.setTag(null);
        this.progressContainer = (FrameLayout) bindings[5];
        this.progressContainer.setTag(null);
        // swipeRefresh is a superclass field assigned by the super call, so its tag is cleared
        // here along with the locally held views.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x20 is the full-rebind bit and the only one that enables the colour-scheme
                // setup.
                dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.quanovel.android.presentation.screens.campaigns.CampaignsViewModel ViewModel) {
        // Moves the change observer from any previous model to this one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((jp.quanovel.android.presentation.screens.campaigns.CampaignsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks bit 0x1, which every mask in executeBindings includes. Ids 165, 91, 137 and
     * 123 mark 0x2, 0x4, 0x8 and 0x10, and each selects one read: refreshing, empty visibility,
     * error visibility and loading visibility respectively.
     */
    private boolean onChangeViewModel(jp.quanovel.android.presentation.screens.campaigns.CampaignsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set during this pass remain for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        jp.quanovel.android.presentation.screens.campaigns.CampaignsViewModel viewModel = this.viewModel;
        RefreshListener viewModelRefreshListener = null;
        // Declared without initialisers because both branches below assign every one of them.
        int viewModelDetailsVisibility;
        int viewModelProgressVisibility;
        CampaignClickListener viewModelCampaignClickListener;
        int viewModelEmptyVisibility;
        boolean viewModelRefreshing;

        // 0x3f is the union of all six bits, so the else branch is reached only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Worked example: after field id 137 is reported the snapshot is 0x8. Only
            // getErrorVisibility is called and only detailsContainer is updated; the other reads
            // fall back to defaults that their apply masks then skip.
            viewModelDetailsVisibility = ((dirtyFlags & 0x29L) != 0 && viewModel != null) ? viewModel.getErrorVisibility() : 0;
            viewModelProgressVisibility = ((dirtyFlags & 0x31L) != 0 && viewModel != null) ? viewModel.getLoadingVisibility() : 0;
            // Both listeners are rebuilt only on bit 0x1 or 0x20; with a null model they stay null
            // and are removed from the button and the refresh layout.
            if ((dirtyFlags & 0x21L) != 0 && viewModel != null) {
                viewModelRefreshListener = (((refreshListener) == null) ? (refreshListener = new RefreshListener()) : refreshListener).setValue(viewModel);
                viewModelCampaignClickListener = (((campaignClickListener) == null) ? (campaignClickListener = new CampaignClickListener()) : campaignClickListener).setValue(viewModel);
            } else {
                viewModelCampaignClickListener = null;
            }
            viewModelEmptyVisibility = ((dirtyFlags & 0x25L) != 0 && viewModel != null) ? viewModel.getEmptyViewVisibility() : 0;
            // A null model gives refreshing false and, above, visibilities of 0, which is
            // View.VISIBLE, for every view it touches.
            viewModelRefreshing = ((dirtyFlags & 0x23L) != 0 && viewModel != null) ? viewModel.getLoading() : false;
        } else {
            viewModelRefreshListener = null;
            viewModelCampaignClickListener = null;
            viewModelDetailsVisibility = 0;
            viewModelProgressVisibility = 0;
            viewModelEmptyVisibility = 0;
            viewModelRefreshing = false;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The empty-state visibility is applied to titleText.
            this.titleText.setVisibility(viewModelEmptyVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.detailsContainer.setVisibility(viewModelDetailsVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.actionButton.setOnClickListener(viewModelCampaignClickListener);
            this.swipeRefresh.setOnRefreshListener(viewModelRefreshListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressContainer.setVisibility(viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // only on the first binding
            jp.quanovel.android.presentation.helper.ViewHelper.setColorScheme(this.swipeRefresh,
                    ViewDataBinding.getColorFromResource(this.swipeRefresh, R.color.brand));
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Runs after the colour setup on the first pass, so the refresh indicator state is set
            // once the scheme is in place.
            this.swipeRefresh.setRefreshing(viewModelRefreshing);
        }
    }

    /**
     * Forwards button clicks to the model's onRetryClick.
     */
    public static class CampaignClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.campaigns.CampaignsViewModel value;
        /**
         * Returns null for a null model so the retry button's listener is cleared.
         */
        public CampaignClickListener setValue(jp.quanovel.android.presentation.screens.campaigns.CampaignsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryClick(arg0);
        }
    }
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener{
        private jp.quanovel.android.presentation.screens.campaigns.CampaignsViewModel value;
        /**
         * Uses the same null-in, null-out rule as the click listener, so a null model removes the
         * refresh listener.
         */
        public RefreshListener setValue(jp.quanovel.android.presentation.screens.campaigns.CampaignsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.onRefresh();
        }
    }
}
