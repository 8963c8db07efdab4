/*
 * Binds an ad cell: a clickable row layout, one image and three text views, each filled from a
 * getter of the AdItemViewModel passed to setViewModel. Three methods record changes as bits in
 * dirtyFlags: setViewModel, invalidateAll, and onChangeViewModel, which runs when the observed
 * view model reports a property id. requestRebind then leads to executeBindings, which takes and
 * clears the bits and refreshes only the views whose masks match. The view model is observed as
 * local field 0. One click listener object is kept and pointed at each new view model.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.helper.ViewHelper;
import jp.quanovel.android.article.menu.AdItemViewModel;

public class ViewArticleMenuAdCellBindingImpl extends ViewArticleMenuAdCellBinding  {

    /**
     * Both are null, so mapBindings looks for no included layouts and no id-only views, only the
     * five bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout rootLayout;

    private final ImageView imageView;

    private final TextView hasPendingBindings;

    private final TextView subtitleView;

    private final TextView captionView;

    // listener
    private ViewArticleMenuAdCellBindingImpl.ArticleItemClickListener clickListener;

    /**
     * Bit meanings: 0x1 is the whole view model, 0x2 the image URL, 0x4 the title, 0x8 the body,
     * 0x10 the advertiser name and 0x20 a full rebind. The all-ones start value is replaced by
     * 0x20 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ViewArticleMenuAdCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewArticleMenuAdCellBindingImpl(DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        // The array order matches the five views mapBindings collected. Each setTag(null) clears
        // the layout tag once its view has been captured.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.hasPendingBindings = (TextView) bindings[2];
        this.hasPendingBindings.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.captionView = (TextView) bindings[4];
        this.captionView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view even before a view model is
        // set. With no view model, the views get null text, a null image URL and a null click
        // handler.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a bit set while the views are being updated
        // stays in the field and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value below is read only when its mask matches, and it stays null otherwise or when
        // the view model is null. Each mask is the view's own property bit plus 0x1 and 0x20, so
        // replacing the view model or invalidating refreshes every view.
        final AdItemViewModel adItemViewModel = this.viewModel;
        // read adItemViewModel.getBody()
        final String adItemViewModelSubtitle =
            (dirtyFlags & 0x29L) != 0L ? ((adItemViewModel == null) ? null
                : adItemViewModel.getBody()) : null;

        // read adItemViewModel.getImageUrl()
        final String adItemViewModelImageUrl =
            (dirtyFlags & 0x23L) != 0L ? ((adItemViewModel == null) ? null
                : adItemViewModel.getImageUrl()) : null;

        // The listener object is created once and then reused. Its setViewModel returns null for a
        // null view model, which clears the row's click handler. Mask 0x21 holds no property bit,
        // so only a new view model or a full rebind touches it.
        final ViewArticleMenuAdCellBindingImpl.ArticleItemClickListener adItemViewModelOnClickAndroidViewViewOnClickListener =
            (dirtyFlags & 0x21L) != 0L ? ((adItemViewModel == null) ? null
                : ((clickListener == null) ? (clickListener =
                    new ArticleItemClickListener()) : clickListener)
                    .setViewModel(adItemViewModel)) : null;

        // read adItemViewModel.getAdvertiserName()
        final String adItemViewModelCaption =
            (dirtyFlags & 0x31L) != 0L ? ((adItemViewModel == null) ? null
                : adItemViewModel.getAdvertiserName()) : null;

        // read adItemViewModel.getTitle()
        final String adItemViewModelTitle =
            (dirtyFlags & 0x25L) != 0L ? ((adItemViewModel == null) ? null
                : adItemViewModel.getTitle()) : null;

        // Worked case: property id 210 sets only 0x4. That matches 0x25 but none of 0x21, 0x23,
        // 0x29 or 0x31, so only the title text is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
            this.rootLayout.setOnClickListener(adItemViewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The color R.color.placeholder is wrapped in a drawable and passed to ViewHelper
            // along with the URL.
            ViewHelper.displayImageWithDrawable(this.imageView, adItemViewModelImageUrl, Converters.convertColorToDrawable(
                getColorFromResource(this.imageView, R.color.placeholder)));
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The title goes into the TextView field named hasPendingBindings, which is separate
            // from the hasPendingBindings() method.
            TextViewBindingAdapter.setText(this.hasPendingBindings, adItemViewModelTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, adItemViewModelSubtitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.captionView, adItemViewModelCaption);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x20 alone already matches every mask checked
            // in executeBindings.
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
                return onChangeViewModel((AdItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps reported property ids to bits: 0 to 0x1, 108 to 0x2, 210 to 0x4, 24 to 0x8 and 3 to
     * 0x10. Returning true asks for a rebind; any other id returns false and sets nothing.
     */
    private boolean onChangeViewModel(AdItemViewModel adItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 108) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 210) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 24) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AdItemViewModel viewModel) {
        // Registering slot 0 first moves change observation from any previous view model to this
        // one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the variable change to observers of the binding itself before the rebind is
        // requested.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    /**
     * Forwards the row click to the view model's onClick(View). One instance is reused across
     * rebinds, and setViewModel swaps its target.
     */
    public static class ArticleItemClickListener implements View.OnClickListener {

        private AdItemViewModel value;

        public ArticleItemClickListener setViewModel(AdItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
