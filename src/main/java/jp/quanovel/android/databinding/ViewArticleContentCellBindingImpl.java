/*
 * Binds an ArticleItem onto an article card: a background, a top margin, a click handler, up to
 * three author avatars, and title, author-name and author-title texts. setViewModel and observed
 * field changes OR bits into pendingFlags under the instance lock, and invalidateAll sets 0x4.
 * executeBindings takes a snapshot of the flags, clears them, reads the item only as far as the
 * set bits require, derives spacing and avatar visibility from the read state and the author
 * count, and writes the results to the views. The author count selects between a single avatar and
 * a secondary layout of two avatars.
 */
package jp.quanovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.quanovel.android.R;
import jp.quanovel.android.webview.ArticleItem;

/**
 * Binds ArticleItem onto a card item. Bit 0x1 stands for a new view model or field 0,
 * 0x2 for field 18 and 0x4 for a full invalidation. Bits 0x8 to 0x100 are set only on the local
 * dirtyFlags copy and never reach pendingFlags.
 */
public class ViewArticleContentCellBindingImpl extends ViewArticleContentCellBinding  {

    /**
     * Both null: the layout has no includes and no id-only views, so mapBindings collects tagged
     * views alone.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsMap = null;
    // views
    private final FrameLayout container;
    private final LinearLayout cardView;
    private final CircleImageView avatarView;
    private final LinearLayout secondaryLayout;
    private final CircleImageView secondAvatarView;
    private final CircleImageView thirdAvatarView;
    private final TextView nameView;
    private final TextView subtitleView;
    private final TextView detailView;
    // listeners
    private DoctorClickListener doctorListener;
    // status bit map
    private long pendingFlags = -1L;

    public ViewArticleContentCellBindingImpl(final DataBindingComponent component, final View view) {
        // Collects 9 tagged views. Their index order must match the casts below: container, card,
        // first avatar, secondary layout, second and third avatars, then the three texts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includedLayouts, viewIdsMap));
    }
    private ViewArticleContentCellBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Local field count 1: only the view model in slot 0 is observed.
        super(component, view, 1);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.cardView = (LinearLayout) bindings[1];
        this.cardView.setTag(null);
        this.avatarView = (CircleImageView) bindings[2];
        this.avatarView.setTag(null);
        this.secondaryLayout = (LinearLayout) bindings[3];
        this.secondaryLayout.setTag(null);
        this.secondAvatarView = (CircleImageView) bindings[4];
        this.secondAvatarView.setTag(null);
        this.thirdAvatarView = (CircleImageView) bindings[5];
        this.thirdAvatarView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[6];
        this.nameView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[7];
        this.subtitleView.setTag(null);
        this.detailView = (android.widget.TextView) bindings[8];
        this.detailView.setTag(null);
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
            // 4 alone passes both the 0x7 and 0x5 masks, so every view is rebound.
            pendingFlags = 4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChanged((ArticleItem) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 sets 0x1 and refreshes everything. Field 18 sets 0x2, which passes only the 0x7
     * mask, so only the background is rebuilt. Other fields return false.
     */
    private boolean onFieldChanged(final ArticleItem object, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                    pendingFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(final ArticleItem ViewModel) {
        // Registers the model in slot 0 so its field changes arrive through onFieldChange.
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
            // Snapshotting and clearing under the lock keeps changes flagged during binding for
            // another pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Defaults hold when the model is null: count 0, unread, and null strings and listener.
        int viewModelAuthorCount = 0;
        java.lang.String viewModelAuthorTitles = null;
        boolean viewModelRead = false;
        Drawable viewModelDoctorListItemBuilderCreateBackground = null;
        java.lang.String viewModelSecondAuthorImageUrl = null;
        boolean authorCount1 = false;
        ArticleItem viewModel = this.viewModel;
        boolean authorCount2 = false;
        java.lang.String viewModelFirstAuthorImageUrl = null;
        java.lang.String viewModelAuthorNames = null;
        java.lang.String viewModelTitle = null;
        float viewModelReadInt0Px0PxSpace16SpaceSpace4 = 0.0F;
        DoctorClickListener viewModelOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Content fields are read only on 0x1 or 0x4, so a change flagged only by field 18
            // skips this block.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.read()
                        viewModelRead = viewModel.isRead();
                        // read viewModel.authorTitles
                        viewModelAuthorTitles = viewModel.getAuthorTitles();
                        // read viewModel::onClick
                        if (doctorListener == null) {
                            doctorListener = new DoctorClickListener();
                        }
                        viewModelOnClickListener = doctorListener.bindItem(viewModel);
                        // read viewModel.authorNames
                        viewModelAuthorNames = viewModel.getAuthorNames();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.secondAuthorImageUrl
                        viewModelSecondAuthorImageUrl = viewModel.getSecondAuthorImageUrl();
                        // read viewModel.firstAuthorImageUrl
                        viewModelFirstAuthorImageUrl = viewModel.getFirstAuthorImageUrl();
                        // read viewModel.authorCount
                        viewModelAuthorCount = viewModel.getAuthorCount();
                    }
                // These branch bits record which side of each choice was taken; no later mask in
                // this method tests them.
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelRead) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: a read item gets the space16 dimension as its top margin; an unread or
                // null item gets space4.
                if(viewModelRead) {
                    viewModelReadInt0Px0PxSpace16SpaceSpace4 = cardView.getResources().getDimension(R.dimen.space16);
                }
                else {
                    viewModelReadInt0Px0PxSpace16SpaceSpace4 = cardView.getResources().getDimension(R.dimen.space4);
                }

                    // Example: a count of 1 shows the single avatar, a count of 3 shows the
                    // secondary layout, and a count of 0 or less shows neither.
                    authorCount1 = viewModelAuthorCount == 1;
                    authorCount2 = viewModelAuthorCount >= 2;
                if((dirtyFlags & 0x5L) != 0) {
                    if(authorCount1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(authorCount2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
                    // Runs for any dirty bit, including field 18 alone, so background changes need
                    // no full rebind.
                    if (viewModel != null) {
                        // read viewModel.createBackground()
                        viewModelDoctorListItemBuilderCreateBackground = viewModel.createBackground();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model the background is set to null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, viewModelDoctorListItemBuilderCreateBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            jp.quanovel.android.presentation.helper.ViewHelper.setTopMargin(this.cardView, viewModelReadInt0Px0PxSpace16SpaceSpace4);
            this.cardView.setOnClickListener(viewModelOnClickListener);
            // Uses INVISIBLE (4) rather than GONE, so the hidden single avatar keeps its space in
            // the layout; the secondary layout below uses GONE (8) and gives its space up.
            this.avatarView.setVisibility(((authorCount1)) ? (0) : (4));
            // Each avatar gets its URL and a newly resolved noimage_doctor drawable, both passed
            // to ViewHelper.
            jp.quanovel.android.presentation.helper.ViewHelper.displayImageWithDrawable(this.avatarView, viewModelFirstAuthorImageUrl
            , androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.noimage_doctor
            ));
            this.secondaryLayout.setVisibility(((authorCount2)) ? (0) : (8));
            jp.quanovel.android.presentation.helper.ViewHelper.displayImageWithDrawable(this.secondAvatarView, viewModelFirstAuthorImageUrl
            , androidx.appcompat.content.res.AppCompatResources.getDrawable(this.secondAvatarView.getContext(), R.drawable.noimage_doctor
            ));
            jp.quanovel.android.presentation.helper.ViewHelper.displayImageWithDrawable(this.thirdAvatarView, viewModelSecondAuthorImageUrl
            , androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thirdAvatarView.getContext(), R.drawable.noimage_doctor
            ));
            // Texts are set to null when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelAuthorNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, viewModelAuthorTitles);
        }
    }
    // Listener Stub Implementations
    public static class DoctorClickListener implements android.view.View.OnClickListener{
        private ArticleItem item;

        /**
         * Returns null for a null item, so the card's click listener is cleared instead of
         * forwarding to nothing.
         */
        public DoctorClickListener bindItem(ArticleItem item) {
            this.item = item;
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onClick(arg0);
        }
    }
}
