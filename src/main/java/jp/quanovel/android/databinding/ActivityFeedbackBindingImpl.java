/*
 * Wires the feedback screen's views to a FeedbackCloseHandler. The constructor maps the root,
 * submit button, toolbar and content view. setViewModel stores the handler, marks it dirty and
 * asks for a rebind, and executeBindings then attaches a reused click listener to the submit
 * button. Dirty bits are read and cleared under the instance lock, so each pending change is
 * consumed by one pass. Bit 0x1 means the handler changed and 0x2 means everything must be
 * rebound.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by these ids and stored at the given array slots;
     * slots 0 and 1 come from the tagged root and submit button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content_view, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final Button submitButton;
    @Nullable
    private FeedbackClickListener mClickListener;
    // one bit per pending change; all bits set so the first pass binds everything
    private long mDirtyFlags = -1L;

    /**
     * Maps the views into one four-slot array before delegating; the count 4 is the highest slot
     * used (3) plus one.
     */
    public ActivityFeedbackBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ActivityFeedbackBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] infos
    ) {
        // Slot 3 is the content frame and slot 2 the toolbar, handed to the superclass in the
        // order of its constructor's parameters rather than slot order.
        super(bindingComponent, root, 0, (FrameLayout) infos[3], (Toolbar) infos[2]);

        this.rootLayout = (RelativeLayout) infos[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.rootLayout.setTag(null);

        this.submitButton = (Button) infos[1];
        this.submitButton.setTag(null);

        this.setRootTag(root);
        // Narrows the dirty flags to 0x2 and requests a rebind, so the first executeBindings sets
        // the submit listener, or clears it, even before any handler is set.
        invalidateAll();
    }

    /**
     * One instance is kept in mClickListener and re-pointed on each rebind instead of a new
     * listener being allocated per pass.
     */
    public static class FeedbackClickListener implements View.OnClickListener {

        private jp.quanovel.android.presentation.screens.feedback.FeedbackCloseHandler feedback;

        public FeedbackClickListener withFeedback(jp.quanovel.android.presentation.screens.feedback.FeedbackCloseHandler feedback) {
            this.feedback = feedback;

            // Returning null for a null handler makes setOnClickListener clear the button's
            // listener rather than install one whose click would call into a null handler.
            if (feedback == null) {
                return null;
            }

            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.feedback.onClick(arg0);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change: the field count is 0, so no observable is registered and
        // only setViewModel or invalidateAll triggers a rebind.
        return false;
    }

    @Override
    public void setViewModel(jp.quanovel.android.presentation.screens.feedback.FeedbackCloseHandler viewModel) {
        this.viewModel = viewModel;

        // Bit 0x1 is set under the lock, so a concurrent executeBindings either consumes it or the
        // requested rebind picks it up afterwards.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // variables
        jp.quanovel.android.presentation.screens.feedback.FeedbackCloseHandler vViewModel = this.viewModel;

        FeedbackClickListener vViewModelClickListener = null;

        // Mask 0x3 covers both a new handler (0x1) and a full invalidation (0x2); with a null
        // handler the listener stays null and the button ends up with none.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vViewModel != null) {
                if (this.mClickListener == null) {
                    this.mClickListener = new FeedbackClickListener();
                }

                vViewModelClickListener = this.mClickListener.withFeedback(vViewModel);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(vViewModelClickListener);
        }
    }
}
