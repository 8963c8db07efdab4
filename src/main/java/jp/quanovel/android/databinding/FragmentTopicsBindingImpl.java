/*
 * Keeps the topics screen in step with a TopicsViewModel. It binds the visibilities of the empty
 * text, content layout and ad container, the list background, the refreshing state, and the retry
 * and pull-to-refresh handlers. Model change reports set one bit per property in dirtyFlags under
 * the lock; setViewModel sets bit 0 and invalidateAll sets bit 6. executeBindings takes and clears
 * the bits and computes each value only when its mask is hit. It then applies only those values,
 * so a single property change touches a single view, and the brand color scheme is set only on
 * full invalidation.
 */
package jp.quanovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.BannerAdView;
import jp.quanovel.android.presentation.helper.ViewHelper;
import jp.quanovel.android.presentation.screens.topics.TopicsViewModel;

public class FragmentTopicsBindingImpl extends FragmentTopicsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the ad view has an id without a binding tag; it fills slot 7, after the seven
        // tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.ad_view, 7);
    }

    // views
    private final FrameLayout rootLayout;

    private final TextView emptyText;

    private final LinearLayout contentLayout;

    private final Button retryButton;

    private final FrameLayout adContainer;

    // listener
    private TopicsRefreshListener refreshListener;
    /**
     * Both listeners are created on first need and reused, rebound to the current model on each
     * pass with bit 0 or 6.
     */
    private TopicsClickListener clickListener;

    private long dirtyFlags = -1;

    public FragmentTopicsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentTopicsBindingImpl(DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // The base class takes the ad view from slot 7, the list from slot 2 and the swipe-refresh
        // container from slot 1.
        super(bindingComponent, root, 1,
            (BannerAdView) bindings[7],
            (RecyclerView) bindings[2],
            (SwipeRefreshLayout) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (TextView) bindings[3];
        this.emptyText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.retryButton = (Button) bindings[5];
        this.retryButton.setTag(null);
        this.adContainer = (FrameLayout) bindings[6];
        this.adContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value below is read only if its mask meets the dirty bits. Otherwise it takes a
        // default (0, null or false) that is never applied, because the matching setter uses the
        // same mask.
        final TopicsViewModel topicsViewModel = this.viewModel;
        // read topicsViewModel.getContentLayoutVisibility()
        final int topicsViewModelContentLayoutVisibility =
            (dirtyFlags & 0x51L) != 0L ? ((topicsViewModel == null) ? 0
                : topicsViewModel.getContentLayoutVisibility()) : 0;

        // read topicsViewModel.getListBackground()
        final Drawable topicsViewModelListBackground =
            (dirtyFlags & 0x45L) != 0L ? ((topicsViewModel == null) ? null
                : topicsViewModel.getListBackground()) : null;

        // read topicsViewModel.getAdContainerVisibility()
        final int topicsViewModelAdContainerVisibility =
            (dirtyFlags & 0x61L) != 0L ? ((topicsViewModel == null) ? 0
                : topicsViewModel.getAdContainerVisibility()) : 0;

        // setViewModel on the cached listener returns null for a null model, so with no model both
        // the refresh and click handlers are cleared.
        final FragmentTopicsBindingImpl.TopicsRefreshListener topicsViewModelRefreshSwipeRefreshLayoutOnRefreshListener =
            (dirtyFlags & 0x41L) != 0L ? ((topicsViewModel == null) ? null
                : ((refreshListener == null) ? (refreshListener =
                    new TopicsRefreshListener()) : refreshListener)
                    .setViewModel(topicsViewModel)) : null;

        final FragmentTopicsBindingImpl.TopicsClickListener topicsViewModelOnRetryClickedAndroidViewViewOnClickListener =
            (dirtyFlags & 0x41L) != 0L ? ((topicsViewModel == null) ? null
                : ((clickListener == null) ? (clickListener =
                    new TopicsClickListener()) : clickListener)
                    .setViewModel(topicsViewModel)) : null;

        // read topicsViewModel.getEmptyTextVisibility()
        final int topicsViewModelEmptyTextVisibility =
            (dirtyFlags & 0x49L) != 0L ? ((topicsViewModel == null) ? 0
                : topicsViewModel.getEmptyTextVisibility()) : 0;

        // read topicsViewModel.isRefreshing()
        final boolean topicsViewModelRefreshing =
            (dirtyFlags & 0x43L) != 0L ? ((topicsViewModel == null) ? false
                : topicsViewModel.isRefreshing()) : false;

        // Example: a change to field 137 leaves 0x10. Only 0x51 meets it, since 0x10 & 0x49, 0x41,
        // 0x61, 0x45, 0x43 and 0x40 are all 0, so only contentLayout's visibility is set.
        if ((dirtyFlags & 0x49L) != 0) {
            this.emptyText.setVisibility(topicsViewModelEmptyTextVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.contentLayout.setVisibility(topicsViewModelContentLayoutVisibility);
        }
        // The listeners depend only on which model is bound, so they are reset on bit 0 or 6 and
        // never on a single property change.
        if ((dirtyFlags & 0x41L) != 0) {
            this.retryButton.setOnClickListener(topicsViewModelOnRetryClickedAndroidViewViewOnClickListener);
            this.swipeRefresh.setOnRefreshListener(topicsViewModelRefreshSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.adContainer.setVisibility(topicsViewModelAdContainerVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ViewBindingAdapter.setBackground(this.recyclerView,
                topicsViewModelListBackground);
        }
        // Bit 6 is set only by invalidateAll, which the constructor calls, so the color scheme is
        // applied on the first pass and is not redone when the model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewHelper.setColorScheme(this.swipeRefresh,
                getColorFromResource(this.swipeRefresh, R.color.brand));
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Field 165 sets bit 1, which only the 0x43 mask contains, so a refreshing change
            // updates just this indicator.
            this.swipeRefresh.setRefreshing(topicsViewModelRefreshing);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 6 alone, which every mask in executeBindings contains, so every view is
            // refreshed and the color scheme is reapplied.
            dirtyFlags = 0x40L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TopicsViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps reported field ids to bits: 0 to 0x1, 165 to 0x2, 18 to 0x4, 91 to 0x8, 137 to 0x10 and
     * 123 to 0x20. Any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(TopicsViewModel topicsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 165) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 18) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 91) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 137) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 123) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TopicsViewModel viewModel) {
        // Observation moves to the new model before it is stored and bit 0 is set, so the next
        // pass rebinds every model value and both listeners.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view model property changed.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    public static class TopicsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        private TopicsViewModel value;

        public TopicsRefreshListener setViewModel(TopicsViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the refresh handler.
            return value == null ? null : this;
        }

        @Override
        public void onRefresh() {
            // Forwards a swipe to the model's refresh.
            this.value.refresh();
        }
    }

    public static class TopicsClickListener implements View.OnClickListener {

        private TopicsViewModel value;

        public TopicsClickListener setViewModel(TopicsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the tapped view to the model's onRetryClicked.
            this.value.onRetryClicked(arg0);
        }
    }
}
