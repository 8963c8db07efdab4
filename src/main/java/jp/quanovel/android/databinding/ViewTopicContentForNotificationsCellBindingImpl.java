/*
 * Binds a TopicContentViewModel to a notifications topic cell: a read or unread background, a
 * click that marks the topic as read, an image, a title and an update-time subtitle. setViewModel
 * and the view model's change notices only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views the bits call for.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.helper.ViewHelper;
import jp.quanovel.android.presentation.screens.topics.TopicContentViewModel;

public class ViewTopicContentForNotificationsCellBindingImpl extends ViewTopicContentForNotificationsCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout root;

    @NonNull
    private final android.widget.ImageView imageView;

    @NonNull
    private final android.widget.TextView titleView;

    @NonNull
    private final android.widget.TextView subtitleView;

    /**
     * One listener instance is kept and pointed at each new view model by withViewModel, so
     * rebinding does not allocate a new listener.
     */
    private TopicItemClickListener clickListener;

    // 0x1: view model, 0x2: read state, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ViewTopicContentForNotificationsCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // The 4 is the number of views handed back in the array: the root and three children at
        // indexes 0 to 3, which the private constructor reads.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ViewTopicContentForNotificationsCellBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // One local field, the view model, which is observed under local id 0 (see
        // updateRegistration and onFieldChange).
        super(component, view, 1);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(view);
        // Sets the full-rebind bit, so the first executeBindings fills every view even before a
        // view model is set.
        invalidateAll();
    }

    private boolean onChangeTopicItemViewModel(TopicContentViewModel topicItemViewModel, int fieldId) {
        // fieldId 0 sets 0x1, so every view model value is read again. fieldId 10 sets only 0x2,
        // which falls inside the 0x7 mask but not the 0x5 mask, so only the background is updated.
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 lies in both masks (0x7 and 0x5) and
                // already causes every view to be rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopicItemViewModel((TopicContentViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TopicContentViewModel viewModel) {
        // Moves observation to the new view model, so that its change notices reach onFieldChange
        // with local id 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change that arrives during binding then
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelIsReadBackground = null;
        TopicItemClickListener viewModelOnClickItem = null;
        TopicContentViewModel viewModel = this.viewModel;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelSubtitle = null;
        boolean viewModelIsRead = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 means the view model was set or everything is invalid. For example, dirtyFlags
            // 0x2 gives 0x2 & 0x5 = 0, so the image, texts and click listener are left as they
            // are.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null view model these values stay null, so the texts are cleared and the
                // root gets a null click listener.
                if (viewModel != null) {
                    // read viewModel.getImageUrl()
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel::markAsRead
                    viewModelOnClickItem = (((clickListener == null) ? (clickListener = new TopicItemClickListener()) : clickListener).withViewModel(viewModel));
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getUpdatedAtText()
                    viewModelSubtitle = viewModel.getUpdatedAtText();
                }
            }
            // isAlreadyRead is read on any dirty bit, so the background is resolved again on every pass.
            // A null view model counts as unread.
            if (viewModel != null) {
                // read viewModel.isAlreadyRead()
                viewModelIsRead = viewModel.isAlreadyRead();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsRead) {
                        // 0x10 marks the read branch and 0x8 the unread one.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.isAlreadyRead() ? @drawable/read_management_read_item_background : @drawable/read_management_unread_item_background
                viewModelIsReadBackground = viewModelIsRead ? AppCompatResources.getDrawable(this.root.getContext(), R.drawable.read_management_read_item_background) : AppCompatResources.getDrawable(this.root.getContext(), R.drawable.read_management_unread_item_background);
        }
        // Every dirty bit reaches the background, because the read state is read on every pass.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, viewModelIsReadBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.root.setOnClickListener(viewModelOnClickItem);
            // The image URL goes to ViewHelper together with the noimage_information drawable from
            // the image view's context.
            ViewHelper.displayImageWithDrawable(this.imageView, viewModelImageUrl, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.noimage_information));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
        }
    }

    /**
     * Forwards a click on the cell to the view model's markAsRead, passing the clicked view.
     */
    public static class TopicItemClickListener implements android.view.View.OnClickListener{
        private TopicContentViewModel viewModel;
        public TopicItemClickListener withViewModel(TopicContentViewModel value) {
            this.viewModel = value;
            // Returning null for a null view model means setOnClickListener clears the root's
            // listener rather than installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.markAsRead(arg0);
        }
    }
}
