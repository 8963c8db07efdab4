/*
 * Binds an ArticleCategoryItem onto a category cell: the item's name and color go to a label, and
 * its click handler goes to a button frame. setViewModel and field 0 changes set bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes a snapshot of mDirtyFlags under the lock, clears
 * it, and when either bit is set reads the item and rebinds all three outputs together.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.webview.ArticleCategoryItem;

public class ViewArticleCategoryCellBindingImpl extends ViewArticleCategoryCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout mContainer;
    private final FrameLayout mButtonFrame;
    private final TextView mLabel;
    /**
     * Starts as all bits; the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;
    private TextActionClickListener mClickListener;

    public ViewArticleCategoryCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the 3 tagged views in index order (container, button frame, label) to match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewArticleCategoryCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the view model in slot 0 is observed.
        super(bindingComponent, root, 1
        );
        this.mContainer = (FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mButtonFrame = (FrameLayout) bindings[1];
        this.mButtonFrame.setTag(null);
        this.mLabel = (TextView) bindings[2];
        this.mLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask in executeBindings, so all views are rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemFieldChange((ArticleCategoryItem) object, fieldId);
        }
        return false;
    }

    private boolean onItemFieldChange(ArticleCategoryItem Item, int fieldId) {
        // Only field 0 marks the cell dirty; any other field of the item returns false and
        // triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ArticleCategoryItem ViewModel) {
        // Registers the new model in slot 0 so its field changes route to onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping and clearing under the lock keeps changes flagged during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are applied when the model is null: text color 0 (fully transparent),
        // null text and a null click listener.
        int labelLABELTEXTCOLOR = 0;
        java.lang.String viewModelLabel = null;
        ArticleCategoryItem viewModel = this.viewModel;
        TextActionClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.color
                labelLABELTEXTCOLOR = viewModel.getColor();
                // read viewModel.name
                viewModelLabel = viewModel.getName();
                // read viewModel::onClick(View)
                viewModelOnClickAndroidViewViewOnClickListener = (mClickListener == null) ? (mClickListener = new TextActionClickListener()) : mClickListener;
                // Reuses the single listener instance, retargeting it at the current model.
                viewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener.setPresenter(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mButtonFrame.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mLabel, viewModelLabel);
            // Applied on every dirty pass, so a null model sets the label color to 0.
            this.mLabel.setTextColor(labelLABELTEXTCOLOR);
        }
    }

    // Listener Stub Implementations
    public static class TextActionClickListener implements View.OnClickListener {
        private ArticleCategoryItem presenter;

        public TextActionClickListener setPresenter(ArticleCategoryItem presenter) {
            this.presenter = presenter;
            // A null presenter yields a null listener, so setOnClickListener clears the frame's
            // listener instead of installing one with nothing to forward to.
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.presenter.onClick(arg0);
        }
    }
}
