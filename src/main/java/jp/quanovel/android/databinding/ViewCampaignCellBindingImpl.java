/*
 * Binds a CampaignItemViewModel to a campaign card: an image in a FixedAspectFrameLayout, a title,
 * a body and a button that forwards clicks to the view model. The view model is stored but not
 * registered for observation, and onFieldChange always returns false. Within this class the card
 * therefore refreshes only through setViewModel or invalidateAll, each of which sets a bit tested
 * by mask 3 in executeBindings. One lazily created CampaignClickListener is reused across binds
 * and pointed at the current view model.
 */
package jp.quanovel.android.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.FixedAspectFrameLayout;
import jp.quanovel.android.presentation.helper.ViewHelper;
import jp.quanovel.android.presentation.screens.campaigns.CampaignItemViewModel;

public class ViewCampaignCellBindingImpl extends ViewCampaignCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final LinearLayout mboundView0;
    @Nullable
    private final FixedAspectFrameLayout mboundView1;
    @Nullable
    private final ImageView mboundView2;
    @Nullable
    private final TextView mboundView3;
    @Nullable
    private final TextView mboundView4;
    @Nullable
    private final Button mboundView5;
    private CampaignClickListener clickListener;
    private long mDirtyFlags;

    private ViewCampaignCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll below narrows the mask to 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (FixedAspectFrameLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public ViewCampaignCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, ViewCampaignCellBindingImpl.sIncludes, ViewCampaignCellBindingImpl.sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full rebind and bit 1 comes from setViewModel; either one passes the
            // mask of 3.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable CampaignItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int viewModelImageVisibility = 0;
        CampaignItemViewModel viewModel = this.viewModel;
        String viewModelImageUrl = null;
        jp.quanovel.android.databinding.ViewCampaignCellBindingImpl.CampaignClickListener viewModelOnCardClickAndroidViewViewOnClickListener = null;
        String viewModelTitle = null;
        String viewModelBody = null;
        // With a null view model none of these reads run, so the pass below applies visibility 0
        // (View.VISIBLE), a null URL, null texts and a null click listener.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelImageUrl = viewModel.getImageUrl();
            // Created on the first non-null bind and kept afterwards; bind swaps its target, so
            // one instance serves every reuse of this cell.
            if (this.clickListener == null) {
                this.clickListener = new CampaignClickListener();
            }

            viewModelOnCardClickAndroidViewViewOnClickListener = this.clickListener.bind(viewModel);
            viewModelTitle = viewModel.getTitle();
            viewModelImageVisibility = viewModel.getImageVisibility();
            viewModelBody = viewModel.getBody();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The frame and the image get the same visibility value, so hiding the image also
            // hides its frame.
            this.mboundView1.setVisibility(viewModelImageVisibility);
            this.mboundView2.setVisibility(viewModelImageVisibility);
            ImageView imageView = this.mboundView2;
            Context context = imageView.getContext();
            // The noimage_campaign drawable is resolved from the image's context on every pass and
            // handed to ViewHelper along with the URL, which may be null.
            Drawable error = AppCompatResources.getDrawable(context, R.drawable.noimage_campaign);
            ViewHelper.displayImageWithDrawable(imageView, viewModelImageUrl, error);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelBody);
            // A null listener here clears any listener left from an earlier bind.
            this.mboundView5.setOnClickListener(viewModelOnCardClickAndroidViewViewOnClickListener);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Holds one view model reference. bind returns null for a null container, so the button gets
     * no listener rather than one whose onClick would call a null model.
     */
    public static class CampaignClickListener implements View.OnClickListener {
        private CampaignItemViewModel viewModel;

        public CampaignClickListener bind(CampaignItemViewModel container) {
            this.viewModel = container;
            return container == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onCardClick(view);
        }
    }

}
