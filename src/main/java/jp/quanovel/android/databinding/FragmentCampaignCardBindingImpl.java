/*
 * Binds a campaign card layout to a CampaignCardViewModel. It shows an image loaded from the
 * model's URL with a fallback drawable, a title, the body text in the subtitle view, and an action
 * button whose clicks call onCardClicked. The model is observed as local field 0, and a
 * notification carrying BR._all sets the same bit as setViewModel, so every property is reread.
 * invalidateAll sets bit 0x2. After taking and clearing the dirty word under the lock,
 * executeBindings applies all four views together whenever bit 0x1 or 0x2 is set.
 */
package jp.quanovel.android.databinding;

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

import jp.quanovel.android.BR;
import jp.quanovel.android.R;
import jp.quanovel.android.presentation.helper.ViewHelper;
import jp.quanovel.android.campaigncard.CampaignCardViewModel;

public class FragmentCampaignCardBindingImpl extends FragmentCampaignCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mRootView;

    @NonNull
    private final ImageView mImageView;

    @NonNull
    private final TextView mTitleView;

    @NonNull
    private final TextView mSubtitleView;

    @NonNull
    private final Button mActionButton;

    /**
     * One listener instance per binding, created on first use and retargeted on each pass.
     */
    private CampaignClickListener mClickListener;

    /**
     * The initial all-ones value marks a pending binding until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCampaignCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexed root, image, title, subtitle and button, as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCampaignCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, used by updateRegistration(0, ...) in setViewModel.
        super(bindingComponent, root, 1);
        mRootView = (LinearLayout) bindings[0];
        mRootView.setTag(null);
        mImageView = (ImageView) bindings[1];
        mImageView.setTag(null);
        mTitleView = (TextView) bindings[2];
        mTitleView.setTag(null);
        mSubtitleView = (TextView) bindings[3];
        mSubtitleView.setTag(null);
        mActionButton = (Button) bindings[4];
        mActionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that every writer uses.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeModel((CampaignCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CampaignCardViewModel ViewModel, int fieldId) {
        // Only the all-properties notification is handled; a change reported for a single property
        // id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CampaignCardViewModel Model) {
        // Registers the new model for notifications and drops the observer from the previous one.
        updateRegistration(0, Model);
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 1L;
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
        String modelImageUrl = null;
        android.widget.Button.OnClickListener modelListenerAndroidViewViewOnClickListenerNull = null;
        String modelTitle = null;
        String modelBody = null;
        CampaignCardViewModel model = viewModel;

        // When the model is null every value below stays null, so the views receive null text, a
        // null image URL and a null click listener.
        if ((dirtyFlags & 3) != 0) {

                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();

                    modelListenerAndroidViewViewOnClickListenerNull = (((mClickListener) == null) ? (mClickListener = new CampaignClickListener()) : mClickListener).setModel(model);
                }

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }

                if (model != null) {
                    // read model.body
                    modelBody = model.getBody();
                }
        }
        if ((dirtyFlags & 3) != 0) {

            // The placeholder drawable is resolved from the image view's context on every pass and
            // passed along with the URL, which may be null.
            ViewHelper.displayImageWithDrawable(this.mImageView, modelImageUrl, AppCompatResources.getDrawable(mImageView.getContext(), R.drawable.noimage_campaign));
            TextViewBindingAdapter.setText(this.mTitleView, modelTitle);
            TextViewBindingAdapter.setText(this.mSubtitleView, modelBody);
            this.mActionButton.setOnClickListener(modelListenerAndroidViewViewOnClickListenerNull);
        }
    }

    public static class CampaignClickListener implements android.view.View.OnClickListener {
        private CampaignCardViewModel model;

        @Nullable
        public CampaignClickListener setModel(@Nullable CampaignCardViewModel model) {
            this.model = model;
            return ((model) == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            model.onCardClicked(view);
        }
    }
}
