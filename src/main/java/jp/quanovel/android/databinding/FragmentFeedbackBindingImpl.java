/*
 * Binds a FeedbackViewModel to the feedback layout. The EditText shows the feedback text and
 * writes edits back, the send button is enabled from hasFeedbackText and calls submitFeedback on
 * click, and the terms container's visibility follows getProgressVisibility. Changes from the
 * observed model set bits in mDirtyFlags through onFieldChange; executeBindings copies and clears
 * them under the lock and refreshes only the views whose masks contain a set bit. Bit 0x1 (a new
 * model) is in every value mask, while bit 0x10 from invalidateAll is in every mask and is the
 * only bit that attaches the text watcher.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // terms_link has an id but no binding, so it takes slot 4 and is handed to the base as
        // feedbackText; slots 0 to 3 hold the root frame, EditText, send button and terms
        // container.
        viewsWithIds.put(R.id.terms_link, 4);
    }
    // views
    private final android.widget.FrameLayout rootFrame;
    private final android.widget.EditText feedbackText2;
    private final android.widget.Button sendButton;
    private final android.widget.FrameLayout termsContainer;
    // variables
    private FeedbackClickListener feedbackClickListener;
    /**
     * Runs after each edit of feedbackText2 and stores the current text with setFeedbackText.
     * While no model is set, the edit is not stored.
     */
    private androidx.databinding.InverseBindingListener feedbackTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackText
            //         is viewModel.setFeedbackText((java.lang.String) newValue)
            java.lang.String feedbackTextInViewModel = TextViewBindingAdapter.getTextString(feedbackText2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            jp.quanovel.android.presentation.screens.feedback.FeedbackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFeedbackText(((java.lang.String) feedbackTextInViewModel));
            }
        }
    };

    /**
     * Pending-change bits; the constructor's invalidateAll replaces the -1 start value with 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the bindings array size, covering slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.feedbackText2 = (android.widget.EditText) bindings[1];
        this.feedbackText2.setTag(null);
        this.sendButton = (android.widget.Button) bindings[2];
        this.sendButton.setTag(null);
        this.termsContainer = (android.widget.FrameLayout) bindings[3];
        this.termsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this forces a full refresh and
            // also attaches the text watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedback((jp.quanovel.android.presentation.screens.feedback.FeedbackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedback(jp.quanovel.android.presentation.screens.feedback.FeedbackViewModel Feedback, int fieldId) {

        // For example, property id 157 sets 0x4, which only the 0x15 mask tests, so only the send
        // button's enabled state is recomputed from hasFeedbackText. Ids other than the four
        // handled here return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(jp.quanovel.android.presentation.screens.feedback.FeedbackViewModel viewModel) {
        // Moves observation to the new model so its notifications reach onFieldChange as local
        // field 0; a null model removes it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults are applied: null text, the send button disabled, no
        // click listener, and visibility 0 (View.VISIBLE) for the terms container.
        java.lang.String feedbackText = null;
        FeedbackClickListener viewModelSendFeedbackAndroidViewViewFeedbackClickListener = null;
        jp.quanovel.android.presentation.screens.feedback.FeedbackViewModel viewModel = mViewModel;
        boolean viewModelSendButtonEnabled = false;
        int viewModelProgressVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendButtonEnabled
                        viewModelSendButtonEnabled = viewModel.hasFeedbackText();
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::submitFeedback
                        viewModelSendFeedbackAndroidViewViewFeedbackClickListener = (((feedbackClickListener == null) ? (feedbackClickListener = new FeedbackClickListener()) : feedbackClickListener).withFeedback(viewModel));
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.feedbackText
                        feedbackText = viewModel.getFeedbackText();
                    }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // TextViewBindingAdapter.setText skips unchanged text, so writing back what the
            // watcher just stored does not fire the watcher again.
            TextViewBindingAdapter.setText(this.feedbackText2, feedbackText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the 0x10 pass, so the watcher is attached once rather than on each
            // model change.
            TextViewBindingAdapter.setTextWatcher(this.feedbackText2, null, null, null, feedbackTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.sendButton.setEnabled(viewModelSendButtonEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null model yields a null listener, which clears the button's click handling.
            this.sendButton.setOnClickListener(viewModelSendFeedbackAndroidViewViewFeedbackClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.termsContainer.setVisibility(viewModelProgressVisibility);
        }
    }
    // Listener Stub Implementations
    public static class FeedbackClickListener implements android.view.View.OnClickListener{
        private jp.quanovel.android.presentation.screens.feedback.FeedbackViewModel value;
        public FeedbackClickListener withFeedback(jp.quanovel.android.presentation.screens.feedback.FeedbackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here because the listener is only attached after withFeedback
            // returned it for a non-null model.
            this.value.submitFeedback(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): all
        flag 1 (0x2L): feedbackText
        flag 2 (0x4L): sendButtonEnabled
        flag 3 (0x8L): progressVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}
