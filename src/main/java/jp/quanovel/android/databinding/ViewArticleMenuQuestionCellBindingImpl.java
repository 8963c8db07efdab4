/*
 * Binds a QuestionItem to a framed row cell. The constructor maps five views and marks a full
 * rebind. setViewModel and observed field changes raise bits in mDirtyFlags, and executeBindings
 * snapshots and clears those bits before pushing item values into the views. Margins, click
 * handling, title, subtitle and image follow a new item or a full rebind, while the background is
 * also refreshed when only observed field 171 changes. The item is registered in observable slot
 * 0, so its change events reach onFieldChange. mDirtyFlags is only changed under the instance
 * lock, and views are only written in executeBindings.
 */
package jp.quanovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public class ViewArticleMenuQuestionCellBindingImpl extends ViewArticleMenuQuestionCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final LinearLayout row;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView valueView;
    @NonNull
    private final ImageView iconView;
    /**
     * Created on the first non-null item and then reused, so each rebind repoints the same
     * listener instead of allocating a new one.
     */
    @Nullable
    private ItemClickListener mClickListener;
    // one bit per pending change; all bits set so the first pass binds everything
    private long mDirtyFlags = -1L;

    /**
     * Passes 5 as the number of views mapBindings collects; the private constructor reads infos
     * indices 0 to 4 with fixed casts, so this count and those casts must stay in step with the
     * layout.
     */
    public ViewArticleMenuQuestionCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ViewArticleMenuQuestionCellBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] infos
    ) {
        // Declares one observable local field, the slot 0 that setViewModel registers the item
        // into.
        super(bindingComponent, root, 1);

        this.container = (FrameLayout) infos[0];
        // Each view's tag is cleared once the view has been captured into its field.
        this.container.setTag(null);

        this.row = (LinearLayout) infos[1];
        this.row.setTag(null);

        this.titleView = (TextView) infos[2];
        this.titleView.setTag(null);

        this.valueView = (TextView) infos[3];
        this.valueView.setTag(null);

        this.iconView = (ImageView) infos[4];
        this.iconView.setTag(null);

        this.setRootTag(root);
        // invalidateAll sets 0x4, which falls inside both the 0x5 and 0x7 masks, so the first
        // executeBindings writes every view even before a view model is set.
        invalidateAll();
    }

    public static class ItemClickListener implements View.OnClickListener {

        private jp.quanovel.android.article.menu.QuestionItem item;

        public ItemClickListener withItem(jp.quanovel.android.article.menu.QuestionItem item) {
            this.item = item;

            // A null item yields a null listener, so row.setOnClickListener receives null and the
            // row keeps no click handler.
            if (item == null) {
                return null;
            }

            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.item.onClick(arg0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in; 0x4 alone is enough because both
            // binding masks include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the registered QuestionItem, is observed; any other slot is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0:
                return markDirty(
                        (jp.quanovel.android.article.menu.QuestionItem) object,
                        fieldId
                );
        }

        return false;
    }

    /**
     * Field id 0 marks the whole item dirty (0x1), which rebinds every view; field id 171 raises
     * only 0x2, which executeBindings uses to refresh just the background. Returning true asks the
     * base class for a rebind; every other field id is dropped.
     */
    private boolean markDirty(jp.quanovel.android.article.menu.QuestionItem object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 171) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(jp.quanovel.android.article.menu.QuestionItem viewModel) {
        // Moves the slot 0 registration from any previous item to this one, so later change events
        // come only from the current item.
        updateRegistration(0, viewModel);

        this.viewModel = viewModel;

        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }

        // Notifies observers of property id 220 before scheduling the rebind.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags
        long dirtyFlags;

        synchronized (this) {
            // Copying and zeroing under the lock means a change raised while views are being
            // written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // variables
        String vViewModelTitle;
        boolean vViewModelIsHighlightedBoolean = false;

        Drawable vViewModelBackground;
        jp.quanovel.android.article.menu.QuestionItem vViewModel = this.viewModel;

        String vViewModelSubtitle;
        float leftMargin = 0.0f;
        float rightMargin;

        ItemClickListener vViewModelClickListener;
        Drawable vViewModelImage;

        // 0x7 covers all three causes. Inside it, 0x5 (item replaced or full rebind) reads every
        // item value, while a pure 0x2 change takes the else branch and reads only the background.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (vViewModel != null) {
                    vViewModelIsHighlightedBoolean = vViewModel.isHighlighted();
                    if (this.mClickListener == null) {
                        this.mClickListener = new ItemClickListener();
                    }

                    vViewModelClickListener = this.mClickListener.withItem(vViewModel);
                    vViewModelTitle = vViewModel.getTitle();
                    vViewModelImage = vViewModel.getImage();
                    vViewModelSubtitle = vViewModel.getSubtitle();
                } else {
                    vViewModelClickListener = null;
                    vViewModelImage = null;
                    vViewModelTitle = null;
                    vViewModelSubtitle = null;
                }

                if (vViewModelIsHighlightedBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }

                boolean vViewModelIsNotHighlighted = !vViewModelIsHighlightedBoolean;
                // Highlighted items get space16 on the left and space4 on the right. Others,
                // including a null item (highlight stays false), get the mirror image:
                // isHighlighted() false gives left=space4 and right=space16.
                leftMargin = this.container.getResources().getDimension(
                        vViewModelIsHighlightedBoolean ? R.dimen.space16 : R.dimen.space4);

                if (vViewModelIsNotHighlighted) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }

                rightMargin = this.container.getResources().getDimension(
                        vViewModelIsNotHighlighted ? R.dimen.space16 : R.dimen.space4);
            } else {
                leftMargin = 0.0f;
                rightMargin = 0.0f;
                vViewModelClickListener = null;
                vViewModelImage = null;
                vViewModelTitle = null;
                vViewModelSubtitle = null;
            }

            // The background is read whenever any bit in 0x7 is set, so a field-171 event with
            // dirty = 0x2 still refreshes it.
            vViewModelBackground = vViewModel != null ? vViewModel.getBackground() : null;
        } else {
            vViewModelImage = null;
            vViewModelBackground = null;
            vViewModelTitle = null;
            rightMargin = 0.0f;
            vViewModelSubtitle = null;
            vViewModelClickListener = null;
        }

        // Skipped when dirty = 0x2, which leaves margins, listener, texts and icon as last bound.
        if ((dirtyFlags & 0x5L) != 0) {
            jp.quanovel.android.presentation.helper.ViewHelper.setLeftMargin(this.container, leftMargin);
            jp.quanovel.android.presentation.helper.ViewHelper.setRightMargin(this.container, rightMargin);

            this.row.setOnClickListener(vViewModelClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, vViewModelSubtitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, vViewModelImage);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, vViewModelBackground);
        }
    }
}
