/*
 * Binds an ArticleCategoryHeader onto a header cell: a background, two texts with their
 * visibility, a spacer whose height depends on whether a subtitle exists, and a flexbox of
 * category views. setViewModel and field 0 changes set bit 0x1, field 172 sets 0x2, and
 * invalidateAll sets 0x4. executeBindings takes a snapshot of the flags under the lock, clears
 * them, and rebinds only what the set bits cover.
 */
package jp.quanovel.android.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.helper.ViewHelper;
import jp.quanovel.android.webview.ArticleCategoryHeader;

public class ViewArticleHeaderCellBindingImpl extends ViewArticleHeaderCellBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final Space spacer;
    private final TextView subtitleText;
    private final FlexboxLayout chipLayout;
    // bit 0: view model, bit 1: background, bit 2: rebind everything
    private long dirtyFlags = -1;

    public ViewArticleHeaderCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 5 tagged views in index order (root layout, first text, spacer, second text,
        // flexbox) to match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewArticleHeaderCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the view model in slot 0 is observed.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.spacer = (Space) bindings[2];
        this.spacer.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.chipLayout = (FlexboxLayout) bindings[4];
        this.chipLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone passes both the 0x7 and 0x5 masks, so everything rebinds.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChipChanged((ArticleCategoryHeader) object, fieldId);
        }
        return false;
    }
    private boolean onChipChanged(ArticleCategoryHeader chip, int fieldId) {
        // Field 172 sets 0x2, which reaches only the 0x7 mask: the background is rebuilt while the
        // texts, spacer and chips keep their values. Other fields return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 172: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ArticleCategoryHeader chip) {
        // Registers the model in slot 0 so its field changes route to onFieldChange.
        updateRegistration(0, chip);
        this.viewModel = chip;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field: from here, dirtyFlags means the snapshot, and
        // this.dirtyFlags is the shared set being cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float spaceSize = 0f;
        ArticleCategoryHeader viewModel = this.viewModel;
        int viewModelLayoutVisibility = 0;
        Drawable viewModelBackground = null;
        List<View> viewModelCategoryViews = null;
        int viewModelChipVisibility = 0;
        String viewModelSubtitle = null;
        String viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // Defaults to false, so a null model gets the space0 spacer height.
                boolean viewModelHasSubtitle = false;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.categoryViews
                    viewModelCategoryViews = viewModel.getCategoryViews();
                    // read viewModel.layoutVisibility
                    viewModelLayoutVisibility = viewModel.getSubtitleVisibility();
                    // read viewModel.chipVisibility
                    viewModelChipVisibility = viewModel.getCategoryVisibility();
                    viewModelHasSubtitle = viewModel.getHasSubtitle();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                // 0x8 and 0x10 record the subtitle branch on the local copy only; no later mask
                // tests them.
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= viewModelHasSubtitle ? 0x10L : 0x8L;
                }
                Resources resources;
                int dimenId;
                // Example: a model with a subtitle gives the spacer the space8 dimension; a model
                // without one gets space0.
                if (viewModelHasSubtitle) {
                    resources = spacer.getResources();
                    dimenId = R.dimen.space8;
                } else {
                    resources = spacer.getResources();
                    dimenId = R.dimen.space0;
                }
                spaceSize = resources.getDimension(dimenId);
            }
            // Runs for any dirty bit, so a field-172 change alone still rebuilds the background.
            if (viewModel != null) {
                // read viewModel.createBackground()
                viewModelBackground = viewModel.createBackground();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, viewModelBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitle);
            // The visibility value comes straight from the model and should be one of
            // View.VISIBLE, INVISIBLE or GONE; a null model leaves 0, which is VISIBLE.
            this.titleText.setVisibility(viewModelLayoutVisibility);
            ViewHelper.setHeight(this.spacer, spaceSize);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitle);
            this.chipLayout.setVisibility(viewModelChipVisibility);
            // Hands the flexbox, the model's category views (null for a null model) and a flex
            // grow of 0.5 to ViewHelper.
            ViewHelper.setViewsFlexGrow(this.chipLayout, viewModelCategoryViews, 0.5F);
        }
    }
}
