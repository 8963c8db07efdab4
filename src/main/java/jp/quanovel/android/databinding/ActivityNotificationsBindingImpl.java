/*
 * Binds NotificationsViewModel visibility values to the tab strip and a frame of the notifications
 * layout. Each input has a bit in mDirtyFlags: bit 1 for the view model itself, bits 2 and 4 for
 * two of its properties, and bit 8 for a full invalidation. setViewModel and property callbacks
 * through onFieldChange only set bits and request a rebind. executeBindings later takes and clears
 * the bits under the lock, reads only the getters whose bits are set and updates only the matching
 * views.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.notifications.NotificationsViewModel;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 hold the root frame, the tabs and the toolbar frame; the two views found by
        // id follow at 3 and 4.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    private final FrameLayout rootFrame;
    private final FrameLayout toolbarFrame;
    private long mDirtyFlags = -1L;

    public ActivityNotificationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // field ids are generated BR values; 0 stands for all properties
    private boolean onChangeViewModelField(NotificationsViewModel ViewModel, int fieldId) {
        // A change to every property marks the view model bit, which refreshes both visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 201) {
            // Bit 2 is in mask 11 only, so this change refreshes the tabs visibility alone.
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == 123) {
            // Bit 4 is in mask 13 only, so this change refreshes the toolbar frame visibility
            // alone.
            synchronized(this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 is set alone, dropping earlier bits, and lies in every mask used by
            // executeBindings, so the next pass rereads and applies both values.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField((NotificationsViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NotificationsViewModel ViewModel) {
        // Slot 0 ties this model's change callbacks to onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // BR id of the view model variable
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
        NotificationsViewModel ViewModel = viewModel;
        // Defaults apply when the model is null; 0 equals View.VISIBLE, so both views then show.
        int frameVisibility = 0;
        int tabsVisibility = 0;

        // Example: flags 2 gives 2 & 13 = 0 and 2 & 11 = 2, so only the tabs getter is read and
        // only the tabs are updated.
        if ((dirtyFlags & 15L) != 0) {


                if ((dirtyFlags & 13L) != 0) {
                        if (ViewModel != null) {
                            // read viewModel.getAnnouncementsVisibility()
                            frameVisibility = ViewModel.getAnnouncementsVisibility();
                        }
                }
                if ((dirtyFlags & 11L) != 0) {
                        if (ViewModel != null) {
                            // read viewModel.getHospitalAnnouncementsVisibility()
                            tabsVisibility = ViewModel.getHospitalAnnouncementsVisibility();
                        }
                }
        }
        if ((dirtyFlags & 13L) != 0) {
            this.toolbarFrame.setVisibility(frameVisibility);
        }
        if ((dirtyFlags & 11L) != 0) {
            this.tabs.setVisibility(tabsVisibility);
        }
    }

    private ActivityNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TabLayout) bindings[1]
            , (Toolbar) bindings[3]
            , (ViewPager) bindings[4]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.toolbarFrame = (android.widget.FrameLayout) bindings[2];
        this.toolbarFrame.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
}
