/*
 * Binds the diaries list screen to a DiariesViewModel. The model's empty message and visibilities
 * drive a title TextView, a footer frame, a header layout and a progress frame, and its loading
 * flag drives the SwipeRefreshLayout. Three handler objects forward refresh, retry and
 * empty-action events to the model. Property changes set bits in dirtyFlags through onFieldChange
 * and onDataFieldChange, and executeBindings takes those bits and updates only the views whose
 * mask they hit. invalidateAll, run by the constructor, forces a full bind that also applies the
 * brand colour scheme to the swipe layout.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import jp.quanovel.android.R;
import jp.quanovel.android.presentation.helper.ViewHelper;
import jp.quanovel.android.presentation.screens.diaries.DiariesViewModel;

public class FragmentDiariesBindingImpl extends FragmentDiariesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id and placed in slot 7 of the 8-slot array; nothing
        // in this class binds to it or resets its tag.
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final FrameLayout footerFrame;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final Button actionButton;
    @NonNull
    private final FrameLayout progressFrame;
    // variables
    @Nullable
    private ButtonClickListener buttonClickListener;
    @Nullable
    private RefreshListener refreshListener;
    @Nullable
    private FrameClickListener frameClickListener;
    /**
     * Starts as all ones, so hasPendingBindings is true until the constructor's invalidateAll
     * replaces it with 0x80.
     */
    private long dirtyFlags = -1;

    public FragmentDiariesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Each observed property of the view model marks its own dirty bit.
    private boolean onDataFieldChange(@Nullable DiariesViewModel data, int fieldId) {
        // Bits, as matched in executeBindings, are 0x1 whole model, 0x2 isLoading, 0x4
        // emptyMessage, 0x8 emptyVisibility, 0x10 roleVisibility, 0x20 errorVisibility and 0x40
        // progressVisibility; 0x80 comes only from invalidateAll. Unknown ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(FragmentDiariesBindingImpl.this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(FragmentDiariesBindingImpl.this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(FragmentDiariesBindingImpl.this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(FragmentDiariesBindingImpl.this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(FragmentDiariesBindingImpl.this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(FragmentDiariesBindingImpl.this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(FragmentDiariesBindingImpl.this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x80, so this one bit re-reads and
                // rewrites everything; it is also the only bit that sets the colour scheme.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, registered in setViewModel, is the only observed object.
        switch (localFieldId) {
        case 0 :
            return onDataFieldChange((DiariesViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DiariesViewModel data) {
        // Moves observation to the new model and sets 0x1, which every property mask contains, so
        // the next bind rewrites all views from it; with null, the views get nulls, zeros and
        // cleared listeners.
        updateRegistration(0, data);
        this.viewModel = data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes arriving during the bind
            // set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dataEmptyMessage = null;
        int dataEmptyVisibility = 0;
        DiariesViewModel data = this.viewModel;
        int dataRoleVisibility = 0;
        int dataProgressVisibility = 0;
        boolean dataIsRefreshing = false;
        @Nullable FragmentDiariesBindingImpl.ButtonClickListener dataOnRefreshClickAndroidViewViewOnClickListener = null;
        @Nullable FragmentDiariesBindingImpl.RefreshListener dataReloadDiariesAndroidXSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        @Nullable FragmentDiariesBindingImpl.FrameClickListener dataOnEmptyActionClickAndroidViewViewOnClickListener = null;
        int dataErrorVisibility = 0;

        // Worked case: a loading change sets 0x2. Only mask 0x83 contains that bit, so only
        // isLoading is read and only setRefreshing runs, and every other view keeps its state.
        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0xc1L) != 0) {
                        if (data != null) {
                            // read data.progressVisibility
                            dataProgressVisibility = data.getProgressVisibility();
                        }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                        if (data != null) {
                            // read data.emptyMessage
                            dataEmptyMessage = data.getEmptyMessage();
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                        if (data != null) {
                            // read data.roleVisibility
                            dataRoleVisibility = data.getRoleVisibility();
                        }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                        if (data != null) {
                            // read data.emptyVisibility
                            dataEmptyVisibility = data.getEmptyVisibility();
                        }
                }
                // No property bit is in 0x81, so handlers are rebuilt only on a full bind or when
                // the model is replaced.
                if ((dirtyFlags & 0x81L) != 0) {

                        if (data != null) {
                            if (buttonClickListener == null) {
                                buttonClickListener = new FragmentDiariesBindingImpl.ButtonClickListener();
                            }
                            dataOnRefreshClickAndroidViewViewOnClickListener = buttonClickListener.setData(data);
                            if (refreshListener == null) {
                                refreshListener = new FragmentDiariesBindingImpl.RefreshListener();
                            }
                            dataReloadDiariesAndroidXSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = refreshListener.setData(data);
                            if (frameClickListener == null) {
                                frameClickListener = new FragmentDiariesBindingImpl.FrameClickListener();
                            }
                            dataOnEmptyActionClickAndroidViewViewOnClickListener = frameClickListener.setData(data);
                        }
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (data != null) {
                            // read data.errorVisibility
                            dataErrorVisibility = data.getErrorVisibility();
                        }
                }
                if ((dirtyFlags & 0x83L) != 0) {
                        if (data != null) {
                            // read data.isLoading
                            dataIsRefreshing = data.isLoading();
                        }
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // titleText shows the empty message here and takes emptyVisibility just below.
            TextViewBindingAdapter.setText(this.titleText, dataEmptyMessage);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.titleText.setVisibility(dataEmptyVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // footerFrame forwards clicks to onEmptyActionClick, actionButton to onRefreshClick,
            // and the pull gesture goes to reloadDiaries; with no model, all three are cleared.
            this.footerFrame.setOnClickListener(dataOnEmptyActionClickAndroidViewViewOnClickListener);
            this.actionButton.setOnClickListener(dataOnRefreshClickAndroidViewViewOnClickListener);
            this.swipeRefresh.setOnRefreshListener(dataReloadDiariesAndroidXSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // footerFrame follows roleVisibility, while headerLayout follows errorVisibility.
            this.footerFrame.setVisibility(dataRoleVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.headerLayout.setVisibility(dataErrorVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.progressFrame.setVisibility(dataProgressVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full bind because 0x80 is set by invalidateAll alone; the
            // R.color.brand colour is resolved through the swipe layout.
            SwipeRefreshLayout layout = this.swipeRefresh;
            ViewHelper.setColorScheme(layout,
                    ViewDataBinding.getColorFromResource(layout, R.color.brand));
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // With no model set, dataIsRefreshing stays false and the spinner is stopped.
            this.swipeRefresh.setRefreshing(dataIsRefreshing);
        }
    }
    // Listener Stub Implementations
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        private DiariesViewModel data;
        public ButtonClickListener setData(DiariesViewModel value) {
            this.data = value;
            // Returns null for a null model, so the caller clears the view's listener instead of
            // installing a handler with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.data.onRefreshClick(arg0);
        }
    }    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener{
        private DiariesViewModel data;
        public RefreshListener setData(DiariesViewModel value) {
            this.data = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Called by the swipe layout when the user pulls to refresh.
            this.data.reloadDiaries();
        }
    }    public static class FrameClickListener implements android.view.View.OnClickListener{
        private DiariesViewModel data;
        public FrameClickListener setData(DiariesViewModel value) {
            this.data = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.data.onEmptyActionClick(arg0);
        }
    }

    /**
     * Slot map: 0 root frame, 1 swipe layout, 2 title text, 3 footer frame, 4 header layout, 5
     * action button, 6 progress frame and 7 the RecyclerView.
     */
    private FragmentDiariesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.footerFrame = (android.widget.FrameLayout) bindings[3];
        this.footerFrame.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[4];
        this.headerLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[5];
        this.actionButton.setTag(null);
        this.progressFrame = (android.widget.FrameLayout) bindings[6];
        this.progressFrame.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
