/*
 * Binds a hospital announcements layout to its view model. Each observable change on the model
 * sets a bit in dirtyFlags, and that bit selects which views the next executeBindings pass
 * updates. setViewModel observes the model in slot 0, so its property callbacks arrive through
 * onFieldChange and onChangeViewModel, which map field ids to bits 0x1 through 0x10. invalidateAll
 * sets 0x20 to force a full pass. executeBindings snapshots and clears the bits under the object
 * lock, calls only the getters whose masks match, and then writes visibilities, the refresh state
 * and the swipe and retry listeners.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.BannerAdView;
import jp.quanovel.android.presentation.helper.ViewHelper;
import jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementsViewModel;

public class FragmentHospitalAnnouncementsBindingImpl extends FragmentHospitalAnnouncementsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, each mapped to its slot in the bindings array;
     * recycler_view goes to slot 6 and ad_view to slot 7, which matches the casts in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(jp.quanovel.android.R.id.recycler_view, 6);
        sViewsWithIds.put(jp.quanovel.android.R.id.ad_view, 7);
    }

    // views
    private final FrameLayout rootLayout;

    private final TextView emptyMessage;

    private final LinearLayout contentLayout;

    private final Button retryButton;

    private final FrameLayout adContainer;

    // listener
    private FragmentHospitalAnnouncementsBindingImpl.HospitalAnnouncementsRefreshListener refreshListener;
    /**
     * Listener adapters are created on the first pass that has a model and are then re-pointed at
     * each new model, so the views keep one instance across rebinds.
     */
    private FragmentHospitalAnnouncementsBindingImpl.HospitalAnnouncementsClickListener clickListener;

    /**
     * Bit set of pending updates; it starts at all ones, but the constructor's invalidateAll
     * replaces it with 0x20 straight away.
     */
    private long dirtyFlags = -1;

    public FragmentHospitalAnnouncementsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slots 0 through 5 come from tagged views, and slots 6 and 7 come from the
        // id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentHospitalAnnouncementsBindingImpl(DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // The 1 is the number of observed fields; the ad view, recycler and swipe layout go to the
        // parent binding, which is why swipeRefresh is used below as an inherited field.
        super(bindingComponent, root, 1,
            (BannerAdView) bindings[7],
            (RecyclerView) bindings[6],
            (SwipeRefreshLayout) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing each tag after mapping removes the binding marker from the view.
        this.rootLayout.setTag(null);
        this.emptyMessage = (TextView) bindings[2];
        this.emptyMessage.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.retryButton = (Button) bindings[4];
        this.retryButton.setTag(null);
        this.adContainer = (FrameLayout) bindings[5];
        this.adContainer.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first full pass while viewModel is still unset, so that pass writes
        // default values, null listeners and the brand colour.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final HospitalAnnouncementsViewModel hospitalAnnouncementsViewModel = this.viewModel;

        // Every mask is 0x20 plus 0x1 plus at most one property bit; 0x21 has no property bit, so
        // the listeners are rebuilt only when the whole model is replaced or invalidated, never on
        // a single property event.
        final FragmentHospitalAnnouncementsBindingImpl.HospitalAnnouncementsRefreshListener hospitalAnnouncementsViewModelRefreshSwipeRefreshLayoutOnRefreshListener =
            (dirtyFlags & 0x21L) != 0L ? ((hospitalAnnouncementsViewModel == null) ? null
                : ((refreshListener == null) ? (refreshListener =
                    new HospitalAnnouncementsRefreshListener()) : refreshListener)
                    .setViewModel(hospitalAnnouncementsViewModel)) : null;

        // read hospitalAnnouncementsViewModel.getContentLayoutVisibility()
        final int hospitalAnnouncementsViewModelContentLayoutVisibility =
            (dirtyFlags & 0x29L) != 0L ? ((hospitalAnnouncementsViewModel == null) ? 0
                : hospitalAnnouncementsViewModel.getContentLayoutVisibility()) : 0;

        // read hospitalAnnouncementsViewModel.getAdContainerVisibility()
        final int hospitalAnnouncementsViewModelAdContainerVisibility =
            (dirtyFlags & 0x31L) != 0L ? ((hospitalAnnouncementsViewModel == null) ? 0
                : hospitalAnnouncementsViewModel.getAdContainerVisibility()) : 0;

        final FragmentHospitalAnnouncementsBindingImpl.HospitalAnnouncementsClickListener hospitalAnnouncementsViewModelOnRetryClickAndroidViewViewOnClickListener =
            (dirtyFlags & 0x21L) != 0L ? ((hospitalAnnouncementsViewModel == null) ? null
                : ((clickListener == null) ? (clickListener =
                    new HospitalAnnouncementsClickListener()) : clickListener)
                    .setViewModel(hospitalAnnouncementsViewModel)) : null;

        // read hospitalAnnouncementsViewModel.getEmptyMessageVisibility()
        final int hospitalAnnouncementsViewModelEmptyMessageVisibility =
            (dirtyFlags & 0x25L) != 0L ?
                ((hospitalAnnouncementsViewModel == null) ? 0 : hospitalAnnouncementsViewModel.getEmptyMessageVisibility()) :
                0;

        // read hospitalAnnouncementsViewModel.isRefreshing()
        final boolean hospitalAnnouncementsViewModelRefreshing =
            (dirtyFlags & 0x23L) != 0L ? ((hospitalAnnouncementsViewModel == null) ? false
                : hospitalAnnouncementsViewModel.isRefreshing()) : false;

        // Example: a property event with field id 91 sets only 0x4; 0x4 & 0x25 is nonzero, so only
        // getEmptyMessageVisibility is called and written, while 0x4 & 0x29, 0x31, 0x21 and 0x23
        // are all zero.
        if ((dirtyFlags & 0x25L) != 0) {
            this.emptyMessage.setVisibility(hospitalAnnouncementsViewModelEmptyMessageVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.contentLayout.setVisibility(hospitalAnnouncementsViewModelContentLayoutVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // With a null view model both listeners are null, which removes any earlier listener
            // from the button and the swipe layout.
            this.retryButton.setOnClickListener(hospitalAnnouncementsViewModelOnRetryClickAndroidViewViewOnClickListener);
            this.swipeRefresh.setOnRefreshListener(hospitalAnnouncementsViewModelRefreshSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.adContainer.setVisibility(hospitalAnnouncementsViewModelAdContainerVisibility);
        }
        // Only invalidateAll sets 0x20, so the colour scheme is applied once per full invalidation
        // and not on property changes.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewHelper.setColorScheme(this.swipeRefresh,
                getColorFromResource(this.swipeRefresh, R.color.brand));
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.swipeRefresh.setRefreshing(hospitalAnnouncementsViewModelRefreshing);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because every mask in executeBindings includes 0x20 and
            // so covers any pending property bits.
            dirtyFlags = 0x20L;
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
                // Only slot 0 is registered, by setViewModel, so any other slot reports no change.
                return onChangeViewModel((HospitalAnnouncementsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(HospitalAnnouncementsViewModel hospitalAnnouncementsViewModel,
        int fieldId) {
        // Field id 0 sets 0x1, which is in every mask except the colour-only 0x20; ids 165, 91,
        // 137 and 123 each set one bit for a single view, and any other id returns false, so the
        // base class sees no change.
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
        if (fieldId == 91) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 137) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 123) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HospitalAnnouncementsViewModel viewModel) {
        // Observes the new model in slot 0 so that its property events reach onFieldChange, then
        // marks 0x1 so that the next pass calls every getter and rebuilds both listeners.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 220 before the rebind is scheduled.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    public static class HospitalAnnouncementsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        private HospitalAnnouncementsViewModel value;

        /**
         * Stores the model and returns this, or null for a null model, so the caller's expression
         * yields no listener when no model is set.
         */
        public HospitalAnnouncementsRefreshListener setViewModel(
            HospitalAnnouncementsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onRefresh() {
            // Forwards the swipe gesture to refresh on the model last given to setViewModel.
            this.value.refresh();
        }
    }

    public static class HospitalAnnouncementsClickListener implements View.OnClickListener {

        private HospitalAnnouncementsViewModel value;

        public HospitalAnnouncementsClickListener setViewModel(HospitalAnnouncementsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through to onRetryClick.
            this.value.onRetryClick(arg0);
        }
    }
}
