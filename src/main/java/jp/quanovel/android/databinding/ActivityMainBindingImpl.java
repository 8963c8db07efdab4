/*
 * Binds the main screen's images to an observable MainViewModel. setViewModel registers the model
 * in observer slot 0, property notifications set dirty bits in onFieldChange, and executeBindings
 * refreshes the notification icon and click listeners according to those bits. Three reused
 * listener holders forward clicks on firstImage, secondImage and thirdImage to onMoreInfoClicked,
 * onDismissNotification and onCloseClicked. Bits 0x1 (model replaced or all properties), 0x2
 * (notification icon) and 0x4 (full invalidation) are read and cleared under the instance lock.
 */
package jp.quanovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.quanovel.android.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Untagged views are found by these ids and stored at these slots; slots 0 to 3 come from
     * tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.navigation, 7);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private FirstActionClickListener firstListener;
    private SecondActionClickListener secondListener;
    private ThirdActionClickListener thirdListener;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indices 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves observer slot 0 for the view model; the views go to the
        // superclass in its parameter order, which differs from slot order.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3], (FrameLayout) bindings[6], (BottomNavigationView) bindings[7]
            , (ImageView) bindings[1], (ImageView) bindings[2], (Toolbar) bindings[4], (ImageView) bindings[5]
            );
        // Clearing these tags removes the binding markers once the views are mapped.
        this.firstImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so a full invalidation refreshes
                // the icon and all three listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public void setViewModel(jp.quanovel.android.presentation.screens.main.MainViewModel ViewModel) {
        // Moves the observation from any previous model to the new one before storing it.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Delegates to the private overload below, which is chosen by the MainViewModel
            // argument type.
            return onFieldChange((jp.quanovel.android.presentation.screens.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any other property id returns false and leaves the flags unchanged, so it causes no rebind.
     */
    private boolean onFieldChange(jp.quanovel.android.presentation.screens.main.MainViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // any property of the view model
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // the notification icon
            case 142: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.quanovel.android.presentation.screens.main.MainViewModel viewModel = this.viewModel;
        Drawable viewModelNotificationIcon = null;
        jp.quanovel.android.presentation.screens.main.MainViewModel viewModelEmDot = null;
        FirstActionClickListener viewModelEmDotHandlerClickAndroidViewViewOnClickListenerNull = null;
        SecondActionClickListener viewModelEmDotOnDismissNotificationAndroidViewViewOnClickListenerNull = null;
        ThirdActionClickListener viewModelEmDotOnCloseClickedAndroidViewViewOnClickListenerNull = null;

        // Mask 0x7: the icon is re-read when the model is replaced, when its icon changes or when
        // everything is invalidated.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.notificationIcon
                    viewModelNotificationIcon = viewModel.getNotificationIcon();
                }
        }
        // Mask 0x5 leaves out 0x2, so an icon change alone updates the drawable without re-wiring
        // the listeners. For example, dirtyFlags 0x2 gives 0x2 & 0x7 = 0x2, so the icon is
        // updated, and 0x2 & 0x5 = 0, so the listeners are kept.
        if ((dirtyFlags & 0x5L) != 0) {
                    viewModelEmDot = viewModel;
                if (viewModelEmDot != null) {
                    // read (viewModel != null) ? viewModel.onCloseClicked() : null

                    if (thirdListener == null) {
                        thirdListener = new ThirdActionClickListener();
                    }
                    viewModelEmDotOnCloseClickedAndroidViewViewOnClickListenerNull = thirdListener.setViewModel(viewModel);
                    // read (viewModel != null) ? viewModel.onDismissNotification() : null

                    if (secondListener == null) {
                        secondListener = new SecondActionClickListener();
                    }
                    viewModelEmDotOnDismissNotificationAndroidViewViewOnClickListenerNull = secondListener.setViewModel(viewModel);
                    // read (viewModel != null) ? viewModel.onMoreInfoClicked() : null

                    if (firstListener == null) {
                        firstListener = new FirstActionClickListener();
                    }
                    viewModelEmDotHandlerClickAndroidViewViewOnClickListenerNull = firstListener.setViewModel(viewModel);
            }
        }
        // With a null model all three listeners stay null, and setOnClickListener clears each
        // image's click handling.
        if ((dirtyFlags & 0x5L) != 0) {
            this.firstImage.setOnClickListener(viewModelEmDotHandlerClickAndroidViewViewOnClickListenerNull);
            this.secondImage.setOnClickListener(viewModelEmDotOnDismissNotificationAndroidViewViewOnClickListenerNull);
            this.thirdImage.setOnClickListener(viewModelEmDotOnCloseClickedAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model, a null drawable is set.
            ImageViewBindingAdapter.setImageDrawable(this.secondImage, viewModelNotificationIcon);
        }
    }
    // Listener Stub Implementations
    public static class FirstActionClickListener implements View.OnClickListener{
        /**
         * Holds the model whose onMoreInfoClicked runs on click; setViewModel returns null for a
         * null model, so the caller clears the listener.
         */
        private jp.quanovel.android.presentation.screens.main.MainViewModel viewModel;
        public FirstActionClickListener setViewModel(jp.quanovel.android.presentation.screens.main.MainViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onMoreInfoClicked(arg0);
        }
    }
    public static class SecondActionClickListener implements View.OnClickListener{
        /**
         * Same pattern as the first holder, but a click calls onDismissNotification.
         */
        private jp.quanovel.android.presentation.screens.main.MainViewModel viewModel;
        public SecondActionClickListener setViewModel(jp.quanovel.android.presentation.screens.main.MainViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onDismissNotification(arg0);
        }
    }
    public static class ThirdActionClickListener implements View.OnClickListener{
        /**
         * Same pattern again; a click calls onCloseClicked.
         */
        private jp.quanovel.android.presentation.screens.main.MainViewModel viewModel;
        public ThirdActionClickListener setViewModel(jp.quanovel.android.presentation.screens.main.MainViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onCloseClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.notificationIcon
        flag 2 (0x4L): null
    flag mapping end*/
}
