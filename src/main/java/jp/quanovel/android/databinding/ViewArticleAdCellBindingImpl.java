/*
 * Binds a RecommendedArticleAdItem onto an ad cell: a frame background, a clickable row, a round
 * image, a title and an advertiser name. setItem and observed field changes OR bits into
 * mDirtyFlags under the instance lock. requestRebind later leads to executeBindings, which takes a
 * snapshot of the flags, clears them, reads the item only for the parts whose bits are set, and
 * then writes the values to the views. Bit 0x1 marks a new item or field 0, 0x2 marks field 18,
 * and 0x4 marks a full invalidation.
 */
package jp.quanovel.android.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.helper.ViewHelper;
import jp.quanovel.android.webview.RecommendedArticleAdItem;

public class ViewArticleAdCellBindingImpl extends ViewArticleAdCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final FrameLayout mboundView0;
    @Nullable
    private final LinearLayout mboundView1;
    @Nullable
    private final CircleImageView mboundView2;
    @Nullable
    private final TextView mboundView3;
    @Nullable
    private final TextView mboundView4;
    private DoctorClickListener clickListener;
    /**
     * Set of pending-change bits, always touched under synchronized(this) so that bits ORed in by
     * setters and field callbacks are not lost while executeBindings clears them. It starts as -1
     * (all bits), and the constructor's invalidateAll replaces that with 4.
     */
    private long mDirtyFlags;

    private ViewArticleAdCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 1: only slot 0, the item, is observed for changes.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag each view carried for mapBindings once the view has been placed in
        // bindings.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.setRootTag(root);
        // Forces a first full binding pass, so the views are filled, with nulls, even before
        // setItem is called.
        this.invalidateAll();
    }

    public ViewArticleAdCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 5 views in index order, which the private
        // constructor casts; the order must match those casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, ViewArticleAdCellBindingImpl.sIncludes, ViewArticleAdCellBindingImpl.sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 4 alone passes both the 0x7 and 0x5 masks in
            // executeBindings, so every view is rebound.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the initial full invalidation before the
            // first executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered item, is watched; returning true tells the base class
        // a rebind is needed.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((RecommendedArticleAdItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(RecommendedArticleAdItem item, int fieldId) {
        // Field 0 sets 0x1, so the whole item is rebound. Field 18 sets 0x2, which passes only the
        // 0x7 mask and so refreshes the background alone. Any other field returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setItem(@Nullable RecommendedArticleAdItem Item) {
        // Registers the new item in slot 0 so its property changes reach onFieldChange, replacing
        // any earlier registration in that slot.
        this.updateRegistration(0, Item);
        this.item = Item;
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
            // Copying and clearing in one locked step keeps bits set during binding for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Drawable drawable = null;
        RecommendedArticleAdItem item = this.item;
        // 7 is 0x1|0x2|0x4, so any pending bit rebuilds the background. Example: after only field
        // 18 changed, dirtyFlags is 2, so thisFlags is 2 but dirtyFlags & 5 is 0, and only
        // setBackground runs.
        long thisFlags = dirtyFlags & 7L;
        String itemImageUrl = null;
        jp.quanovel.android.databinding.ViewArticleAdCellBindingImpl.DoctorClickListener itemOnClickAndroidViewViewOnClickListener = null;
        String itemTitle = null;
        String itemAdvertiserName = null;
        if (thisFlags != 0L) {
            // Item fields are read only for bits 0x1 or 0x4. With a null item the locals stay
            // null, so the views get null text, a null image URL and a null listener.
            if ((dirtyFlags & 5L) != 0L && item != null) {
                itemImageUrl = item.getImageUrl();
                // One listener is created lazily and reused; bind retargets it at the current item
                // on each pass.
                if (this.clickListener == null) {
                    this.clickListener = new DoctorClickListener();
                }

                itemOnClickAndroidViewViewOnClickListener = this.clickListener.bind(item);
                itemTitle = item.getTitle();
                itemAdvertiserName = item.getAdvertiserName();
            }

            if (item != null) {
                // createBackground is called for any dirty bit, including a field-18 change alone.
                drawable = item.createBackground();
            }
        }

        if (thisFlags != 0L) {
            // Runs even with a null item, which sets the background to null.
            ViewBindingAdapter.setBackground(this.mboundView0, drawable);
        }

        if ((dirtyFlags & 5L) != 0L) {
            this.mboundView1.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            ImageView imageView = this.mboundView2;
            Context context = imageView.getContext();
            // Resolved through AppCompatResources on every pass and handed to ViewHelper together
            // with the URL, which may be null.
            Drawable errorImage = AppCompatResources.getDrawable(context, R.drawable.noimage_doctor);
            ViewHelper.displayImageWithDrawable(imageView, itemImageUrl, errorImage);
            TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView4, itemAdvertiserName);
        }

    }

    static {
        // Both null: the layout has no included layouts and no id-only views, so mapBindings
        // collects tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Click listener that forwards each click to the bound item's onClick.
     */
    public static class DoctorClickListener implements View.OnClickListener {
        private RecommendedArticleAdItem item;

        public DoctorClickListener bind(RecommendedArticleAdItem container) {
            this.item = container;
            // Returning null for a null item makes setOnClickListener clear the row's listener, so
            // this binding never installs it without an item.
            return container == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.item.onClick(view);
        }
    }

}
