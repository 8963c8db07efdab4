/*
 * Binds a TopicContentViewModel to an article topic cell: an image loaded from the item's image
 * URL, the title, the updated-at text, and a root click that calls the item's markAsRead.
 * setViewModel and observed changes on field id 0 set bit 0x1 of mDirtyFlags, and invalidateAll
 * sets 0x2. executeBindings clears the flags and rewrites all four views once either bit is
 * present. A single TopicClickListener is created lazily and rebound to the current item on every
 * pass.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.helper.ViewHelper;

public class ViewTopicContentForArticlesCellBindingImpl extends ViewTopicContentForArticlesCellBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final ImageView imageView;
    private final TextView titleText;
    private final TextView subtitleText;
    // listeners
    private TopicClickListener mTopicClickListener;

    public ViewTopicContentForArticlesCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four tag-found slots: root layout 0, image 1, title 2, subtitle 3; sViewsWithIds is
        // null, so no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTopicContentForArticlesCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives no views, only the local field count 1 for observing the view
        // model.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags was initialised to all ones, replacing that value with 0x2 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(jp.quanovel.android.presentation.screens.topics.TopicContentViewModel ViewModel) {
        // Switches observation slot 0 to the new item, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // The two-argument call resolves by arity to the private overload below, so this is a
            // dispatch and not recursion.
            return onFieldChange((jp.quanovel.android.presentation.screens.topics.TopicContentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChange(jp.quanovel.android.presentation.screens.topics.TopicContentViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // any property of the view model
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under one lock; changes that arrive during the view updates set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.quanovel.android.presentation.screens.topics.TopicContentViewModel viewModel = this.viewModel;
        // Defaults when viewModel is null: no click listener, null title and subtitle text, and a
        // null image URL passed to the image helper.
        String viewModelImageUrl = null;
        String viewModelUpdatedAtText = null;
        TopicClickListener viewModelMarkAsReadAndroidViewViewOnClickListenerNull = null;
        String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.updatedAtText
                    viewModelUpdatedAtText = viewModel.getUpdatedAtText();
                    // read (viewModel) != null ? viewModel.markAsRead() : null

                    if (mTopicClickListener == null) {
                        mTopicClickListener = new TopicClickListener();
                    }
                    // setListener returns null only for a null item, which the enclosing check
                    // already excludes, so here it always returns the shared listener.
                    viewModelMarkAsReadAndroidViewViewOnClickListenerNull = mTopicClickListener.setListener(viewModel);
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(viewModelMarkAsReadAndroidViewViewOnClickListenerNull);
            // The noimage_information drawable is resolved from the image view's context on every
            // pass and handed to the helper together with the URL, even when the URL is null.
            ViewHelper.displayImageWithDrawable(this.imageView, viewModelImageUrl, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.noimage_information));
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelUpdatedAtText);
        }
    }
    // Listener Stub Implementations
    public static class TopicClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.topics.TopicContentViewModel viewModel;
        public TopicClickListener setListener(jp.quanovel.android.presentation.screens.topics.TopicContentViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the item bound most recently.
            this.viewModel.markAsRead(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
