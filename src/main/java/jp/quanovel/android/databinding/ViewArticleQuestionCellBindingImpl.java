/*
 * Fills a question card from a QuestionItem: the title text, up to two author icons with names, a
 * top margin that depends on the expanded flag, and a click handler on the card. setViewModel
 * registers the item in observation slot 0, so a change to its field 0 also triggers a rebind
 * through onFieldChange. executeBindings takes and clears the pending flags under the lock, reads
 * every value from the item once, and then pushes them all to the views in one block.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.questions.QuestionItem;

/**
 * Binds QuestionItem onto a question card. Bit 0x1 stands for a new view model or field 0
 * and 0x2 for a full invalidation. Every view uses mask 0x3, so any recognised change refreshes
 * all of them. Bits 0x4 to 0x80 exist only on the local dirtyFlags copy.
 */
public class ViewArticleQuestionCellBindingImpl extends ViewArticleQuestionCellBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsMap = null;
    // views
    private final LinearLayout cardLayout;
    private final TextView titleView;
    private final CircleImageView iconView;
    private final TextView subtitleView;
    private final CircleImageView secondIconView;
    private final TextView footerView;
    // listeners
    private QuestionClickListener itemListener;
    // status bit map
    private long pendingFlags = -1L;

    public ViewArticleQuestionCellBindingImpl(final DataBindingComponent component, final View view) {
        // mapBindings is told there are 6 views, which fill slots 0 to 5 in the order the
        // constructor below reads them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIdsMap));
    }
    private ViewArticleQuestionCellBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The 1 here is the number of observable local fields; slot 0 holds the view model
        // registered in setViewModel.
        super(component, view, 1);
        this.cardLayout = (LinearLayout) bindings[0];
        // Each bound view has its tag cleared once it has been captured, so only the root keeps
        // the tag that setRootTag sets.
        this.cardLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (CircleImageView) bindings[2];
        this.iconView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.secondIconView = (CircleImageView) bindings[4];
        this.secondIconView.setTag(null);
        this.footerView = (android.widget.TextView) bindings[5];
        this.footerView.setTag(null);
        setRootTag(view);
        // runs a final binding pass
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending 0x1 bit, which is harmless because
            // 0x2 alone passes the 0x3 mask and refreshes everything.
            pendingFlags = 2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot id is reported as
                // unhandled.
                return onFieldChanged((QuestionItem) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChanged(final QuestionItem object, final int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; any other field id of the item returns
            // false and schedules nothing.
            case 0: {
                synchronized(this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(final QuestionItem ViewModel) {
        // Registration comes first so that changes on the new item reach onFieldChange through
        // slot 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            // Because the flags are cleared under the lock, a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            pendingFlags = 0;
        }
        java.lang.String viewModelFirstAuthorName = null;
        java.lang.String viewModelSecondAuthorName = null;
        boolean authorCount1 = false;
        boolean viewModelExpanded = false;
        java.lang.String viewModelFirstAuthorImageUrl = null;
        QuestionItem viewModel = this.viewModel;
        java.lang.String viewModelSecondAuthorImageUrl = null;
        int viewModelAuthorCount = 0;
        java.lang.String viewModelTitle = null;
        boolean authorCount2 = false;
        float viewModelExpandedInt0Px0PxSpace16SpaceSpace4 = 0.0F;
        QuestionClickListener viewModelOnQuestionClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                    // When the item is null, every local keeps its default: expanded false, count
                    // 0, strings and listener null. The card then gets the space4 margin and no
                    // click listener, and all four author views are GONE.
                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.getExpanded();
                        // read viewModel.firstAuthorName
                        viewModelFirstAuthorName = viewModel.getFirstAuthorName();
                        // read viewModel.secondAuthorName
                        viewModelSecondAuthorName = viewModel.getSecondAuthorName();
                        // read viewModel::onQuestionClick
                        if (itemListener == null) {
                            itemListener = new QuestionClickListener();
                        }
                        // The listener is created once and then re-pointed at the current item on
                        // each pass, so the card never holds a listener for a stale item.
                        viewModelOnQuestionClickListener = itemListener.bindItem(viewModel);
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.firstAuthorImageUrl
                        viewModelFirstAuthorImageUrl = viewModel.getFirstAuthorImageUrl();
                        // read viewModel.secondAuthorImageUrl
                        viewModelSecondAuthorImageUrl = viewModel.getSecondAuthorImageUrl();
                        // read viewModel.authorCount
                        viewModelAuthorCount = viewModel.getAuthorCount();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelExpanded) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The margin is read from resources on each pass: expanded true picks
                // R.dimen.space16 and false picks R.dimen.space4, both in pixels as getDimension
                // returns them.
                if(viewModelExpanded) {
                    viewModelExpandedInt0Px0PxSpace16SpaceSpace4 = cardLayout.getResources().getDimension(R.dimen.space16);
                }
                else {
                    viewModelExpandedInt0Px0PxSpace16SpaceSpace4 = cardLayout.getResources().getDimension(R.dimen.space4);
                }

                    // Unlike ViewArticleContentCellBindingImpl, authorCount1 here means one or more. With 1,
                    // iconView and subtitleView are shown while secondIconView and footerView are
                    // GONE; with 2, all four are shown.
                    authorCount1 = viewModelAuthorCount >= 1;
                    authorCount2 = viewModelAuthorCount >= 2;
                if((dirtyFlags & 0x3L) != 0) {
                    if(authorCount1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(authorCount2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            }
        }
        // All views are set together because every value shares the 0x3 mask; a pass with neither
        // bit set changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            jp.quanovel.android.presentation.helper.ViewHelper.setTopMargin(this.cardLayout, viewModelExpandedInt0Px0PxSpace16SpaceSpace4);
            this.cardLayout.setOnClickListener(viewModelOnQuestionClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            // Visibility 0 is View.VISIBLE and 8 is View.GONE; for example, an authorCount of 0
            // hides both icons and both name views.
            this.iconView.setVisibility(((authorCount1)) ? (0) : (8));
            // The image call gets the first author's URL and the noimage_doctor drawable, which is
            // loaded fresh from the icon's context on every pass.
            jp.quanovel.android.presentation.helper.ViewHelper.displayImageWithDrawable(this.iconView, viewModelFirstAuthorImageUrl
            , androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.noimage_doctor
            ));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelFirstAuthorName);
            this.subtitleView.setVisibility(((authorCount1)) ? (0) : (8));
            this.secondIconView.setVisibility(((authorCount2)) ? (0) : (8));
            jp.quanovel.android.presentation.helper.ViewHelper.displayImageWithDrawable(this.secondIconView, viewModelSecondAuthorImageUrl
            , androidx.appcompat.content.res.AppCompatResources.getDrawable(this.secondIconView.getContext(), R.drawable.noimage_doctor
            ));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, viewModelSecondAuthorName);
            this.footerView.setVisibility(((authorCount2)) ? (0) : (8));
        }
    }
    // Listener Stub Implementations
    public static class QuestionClickListener implements android.view.View.OnClickListener{
        /**
         * The listener holds the item it forwards clicks to and is reused across passes.
         */
        private QuestionItem item;

        public QuestionClickListener bindItem(QuestionItem item) {
            this.item = item;
            // Returning null for a null item signals that no listener should be attached.
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes an item was bound; the card only receives this listener after a non-null
            // bindItem.
            this.item.onQuestionClick(arg0);
        }
    }
}
