/*
 * Binds a TopicItem to a fixed-aspect frame holding an image, a date text and a title. The item is
 * stored but not observed: there are zero local fields and onFieldChange returns false. Views
 * therefore refresh only after setViewModel sets bit 1 or invalidateAll sets bit 2.
 * executeBindings reads the flags under the lock, pulls image URL, date, title and a click
 * listener from the item, and applies them to all four views at once. The image is loaded through
 * ViewHelper with a placeholder drawable built from the placeholder color.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.FixedAspectFrameLayout;
import jp.quanovel.android.presentation.helper.ViewHelper;
import jp.quanovel.android.article.menu.TopicItem;

public class ViewArticleMenuTopicCellBindingImpl extends ViewArticleMenuTopicCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final FixedAspectFrameLayout mboundView0;
    @Nullable
    private final ImageView mboundView1;
    @Nullable
    private final TextView mboundView2;
    @Nullable
    private final TextView mboundView3;
    /**
     * Created on the first non-null item and reused; bind repoints it at each new item.
     */
    private ImageClickListener clickListener;
    private long mDirtyFlags;

    private ViewArticleMenuTopicCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All bits start set until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FixedAspectFrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public ViewArticleMenuTopicCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, and indices 0 to 3 match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, ViewArticleMenuTopicCellBindingImpl.sIncludes, ViewArticleMenuTopicCellBindingImpl.sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setViewModel(@Nullable TopicItem ViewModel) {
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

        TopicItem viewModel = this.viewModel;
        jp.quanovel.android.databinding.ViewArticleMenuTopicCellBindingImpl.ImageClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        String viewModelImageUrl = null;
        String viewModelDateText = null;
        String viewModelTitle = null;
        // Item values are read only when a dirty bit is set and the item is non-null; otherwise
        // URL, date, title and listener stay null.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelImageUrl = viewModel.getImageUrl();
            viewModelDateText = viewModel.getDateText();
            if (this.clickListener == null) {
                this.clickListener = new ImageClickListener();
            }

            viewModelOnClickAndroidViewViewOnClickListener = this.clickListener.bind(viewModel);
            viewModelTitle = viewModel.getTitle();
        }

        // With a null item this clears the click handler and both texts, and passes a null URL to
        // ViewHelper along with the placeholder.
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            ImageView imageView = this.mboundView1;
            // The placeholder color is resolved from resources on every pass and wrapped as a
            // ColorDrawable by Converters.
            int placeholderColor = ViewDataBinding.getColorFromResource(imageView, R.color.placeholder);
            ViewHelper.displayImageWithDrawable(imageView, viewModelImageUrl, Converters.convertColorToDrawable(placeholderColor));
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDateText);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public static class ImageClickListener implements View.OnClickListener {
        private TopicItem viewModel;

        /**
         * Returns null for a null item, so setOnClickListener removes the handler instead of
         * installing one with no target.
         */
        public ImageClickListener bind(TopicItem container) {
            this.viewModel = container;
            return container == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onClick(view);
        }
    }

}
