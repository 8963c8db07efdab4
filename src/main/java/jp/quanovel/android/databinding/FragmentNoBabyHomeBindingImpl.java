/*
 * Binds a view model to a frame holding an image view, two image views shown opposite each other,
 * a container and two buttons. Setting the model, or a change to one of its observed properties,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings() then takes and clears those
 * bits, re-reads only the properties whose masks they hit, and applies just those values. Two
 * cached listener objects forward clicks to the current model's onRefreshClick and
 * onNavigateClick.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import jp.quanovel.android.injection.view.dialog.NoBabyHomeViewModel;

/**
 * Binds a NoBabyHomeViewModel to this layout. Dirty bits: 0x1 means the view model was replaced or
 * fieldId 0 fired, 0x2 is fieldId 19, 0x4 is fieldId 20, 0x8 is fieldId 133, 0x10 is fieldId 122,
 * and 0x20 is a full rebind.
 */
public class FragmentNoBabyHomeBindingImpl extends FragmentNoBabyHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ad_view is the only view found by id, and it goes in slot 7. Slots 0 to 6 are placed
        // without this table, giving the eight slots requested below.
        sViewsWithIds.put(jp.quanovel.android.R.id.ad_view, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private RefreshClickListener mRefreshListener;
    @Nullable
    private NavigateClickListener mNavigateListener;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentNoBabyHomeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNoBabyHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Sets one local field, slot 0, which holds the registered view model. Slot 7 (the ad
        // view) and slot 2 (actionButton) go to the base class, and the other slots are kept in
        // this class's fields.
        super(bindingComponent, root, 1
            , (jp.quanovel.android.presentation.components.BannerAdView) bindings[7]
            , (android.widget.Button) bindings[2]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks the dirty bit belonging to the changed property of the view model.
    private boolean onChangeViewModel(NoBabyHomeViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed, and it sets the same bit as setViewModel.
        // By the masks, 19 feeds bannerDrawable, 20 imageUrl, 133 isMother and 122
        // containerVisibility. Any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 19) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // Example: fieldId 20 sets only 0x4, which only mask 0x25 matches. The next pass therefore
        // reloads just the image URL and leaves the drawable, the visibilities and the listeners
        // alone.
        if (fieldId == 20) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        // Example: an isMother change sets 0x8, which only mask 0x29 matches. Only the three
        // visibility calls run.
        if (fieldId == 133) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        // Sets 0x10, which is matched only by mask 0x31, so only mboundView5's visibility is
        // reapplied.
        if (fieldId == 122) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them. 0x20 is part of every mask in
            // executeBindings(), so a full rebind re-reads and reapplies everything.
            mDirtyFlags = 0x20L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model registered in setViewModel, is observed; callbacks for any
        // other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((NoBabyHomeViewModel) object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable NoBabyHomeViewModel ViewModel) {
        // Registers the new model in slot 0, replacing any model registered there before, so that
        // its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and resets the field under the lock. A change that
            // arrives while the views are updated sets new bits, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoBabyHomeViewModel viewModel = this.viewModel;
        java.lang.String viewModelImageUrl = null;
        android.graphics.drawable.Drawable viewModelBannerDrawable = null;
        // These defaults apply when viewModel is null: visibility 0 (View.VISIBLE), isMother
        // false, null image values and no listeners.
        int viewModelContainerVisibility = 0;
        boolean viewModelIsMother = false;
        int viewModelIsMotherViewVISIBLEViewGONE = 0;
        int viewModelIsMotherViewGONEViewVISIBLE = 0;
        RefreshClickListener viewModelOnRefreshClickAndroidViewViewOnClickListener = null;
        NavigateClickListener viewModelOnNavigateClickAndroidViewViewOnClickListener = null;

        // 0x3f covers all six dirty bits. Each inner mask is 0x1 (new model) plus 0x20 (full
        // rebind) plus the bit of one property, for example 0x29 = 0x1 | 0x8 | 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMother
                        viewModelIsMother = viewModel.isMother();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelIsMother) {
                            // These bits are ORed only into the local copy; mDirtyFlags is not
                            // touched.
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isMother ? View.VISIBLE : View.GONE
                    viewModelIsMotherViewVISIBLEViewGONE = viewModelIsMother ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.isMother ? View.GONE : View.VISIBLE
                    viewModelIsMotherViewGONEViewVISIBLE = viewModelIsMother ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.containerVisibility
                        viewModelContainerVisibility = viewModel.getVisibility2();
                    }
            }
            // Mask 0x23 matches a banner drawable change (0x2), a new model or a full rebind.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerDrawable
                        viewModelBannerDrawable = viewModel.getBackgroundDrawable2();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getBackgroundImagePath2();
                    }
            }
            // Listeners are rebuilt only for a new model or a full rebind. Each cached instance is
            // created once and then re-pointed with setValue.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onRefreshClick
                        viewModelOnRefreshClickAndroidViewViewOnClickListener = (((mRefreshListener == null) ? (mRefreshListener = new RefreshClickListener()) : mRefreshListener).setValue(viewModel));
                        // read viewModel::onNavigateClick
                        viewModelOnNavigateClickAndroidViewViewOnClickListener = (((mNavigateListener == null) ? (mNavigateListener = new NavigateClickListener()) : mNavigateListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // For a new model or a full rebind, both this call and the URL call below run on
            // mboundView1, the drawable first and then the image helper.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelBannerDrawable);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            jp.quanovel.android.presentation.helper.ViewHelper.displayImageSimple(this.mboundView1, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Example: isMother true makes mboundView3 and actionButton VISIBLE and mboundView4
            // GONE, and false reverses all three. A null model leaves isMother false.
            this.mboundView3.setVisibility(viewModelIsMotherViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsMotherViewGONEViewVISIBLE);
            this.actionButton.setVisibility(viewModelIsMotherViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The value is applied as read; with a null model it stays 0, which is View.VISIBLE.
            this.mboundView5.setVisibility(viewModelContainerVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // mboundView6 (reload) calls onRefreshClick and actionButton calls onNavigateClick.
            this.mboundView6.setOnClickListener(viewModelOnRefreshClickAndroidViewViewOnClickListener);
            // A null listener, from a null model, removes any click handler set by an earlier
            // bind.
            this.actionButton.setOnClickListener(viewModelOnNavigateClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class RefreshClickListener implements android.view.View.OnClickListener{
        private NoBabyHomeViewModel value;
        public RefreshClickListener setValue(NoBabyHomeViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener at all rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model stored by the last setValue. The same instance is shared across
            // rebinds.
            this.value.onRefreshClick(arg0); 
        }
    }
    public static class NavigateClickListener implements android.view.View.OnClickListener{
        private NoBabyHomeViewModel value;
        public NavigateClickListener setValue(NoBabyHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Receives actionButton's clicks once executeBindings() has attached this instance.
            this.value.onNavigateClick(arg0); 
        }
    }
}
