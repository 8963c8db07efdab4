/*
 * Binds the done card to a screenargs ReviewRequestCardViewModel by installing two click
 * listeners. The image view calls onLaterClicked, and the Button held in the field
 * hasPendingBindings calls onWriteReviewClicked. Changes arrive through onFieldChange or
 * setViewModel, which set bits in dirtyFlags. executeBindings then clears those bits and
 * reinstalls both listeners. Nothing from the view model is displayed.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.l.a.screenargs.ReviewRequestCardViewModel;

/**
 * Binds a ReviewRequestCardViewModel. Clicks on the icon go to onRemindLaterClick, and clicks on the
 * hasPendingBindings button go to onPositiveClick. Bit 0x1 marks a new view model and 0x2 is
 * the whole-layout bit; mask 0x3 covers both.
 */
public class FragmentReviewRequestDoneCardBindingImpl extends FragmentReviewRequestDoneCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are tagged and occupy slots 0 to 2; none is located by id
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final FrameLayout rootLayout;

    private final ImageView iconView;

    private final Button hasPendingBindings;

    // listener
    private FragmentReviewRequestDoneCardBindingImpl.ActionItemPrimaryClickListener primaryClickListener;
    /**
     * Both listeners are created lazily on first need and reused across view models.
     */
    private FragmentReviewRequestDoneCardBindingImpl.ActionItemSecondaryClickListener secondaryClickListener;

    /**
     * Starts at -1 so hasPendingBindings reports work until the first pass clears it.
     */
    private long dirtyFlags = -1;

    public FragmentReviewRequestDoneCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 must match the number of slots the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentReviewRequestDoneCardBindingImpl(DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.hasPendingBindings = (Button) bindings[2];
        this.hasPendingBindings.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The local shadows the field. The field is copied and reset under the lock, so a change
        // that lands during this pass sets new bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ReviewRequestCardViewModel reviewRequestCardViewModel = this.viewModel;

        // When no bit in 0x3 is set, this is null and never used. When the view model is null, it
        // stays null, which removes the click listener. Otherwise the cached listener is created
        // if needed and repointed at the view model.
        final FragmentReviewRequestDoneCardBindingImpl.ActionItemSecondaryClickListener reviewRequestCardViewModelOnWriteReviewClickAndroidViewViewOnClickListener =
            (dirtyFlags & 0x3L) != 0L ? ((reviewRequestCardViewModel == null) ? null
                : ((secondaryClickListener == null) ? (secondaryClickListener =
                    new ActionItemSecondaryClickListener()) : secondaryClickListener)
                    .setViewModel(reviewRequestCardViewModel)) : null;

        final FragmentReviewRequestDoneCardBindingImpl.ActionItemPrimaryClickListener reviewRequestCardViewModelOnLaterClickAndroidViewViewOnClickListener =
            (dirtyFlags & 0x3L) != 0L ? ((reviewRequestCardViewModel == null) ? null
                : ((primaryClickListener == null) ? (primaryClickListener =
                    new ActionItemPrimaryClickListener()) : primaryClickListener)
                    .setViewModel(reviewRequestCardViewModel)) : null;

        // Example: after setViewModel(null), the flags are 0x1, 0x1 & 0x3 is nonzero, and both
        // views get a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setOnClickListener(reviewRequestCardViewModelOnLaterClickAndroidViewViewOnClickListener);
            this.hasPendingBindings.setOnClickListener(reviewRequestCardViewModelOnWriteReviewClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
                return onChangeViewModel((ReviewRequestCardViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ReviewRequestCardViewModel reviewRequestCardViewModel,
        int fieldId) {
        // Only a whole-view-model change, field id 0, counts; no view depends on an individual
        // property.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ReviewRequestCardViewModel viewModel) {
        // Registers the object as local field 0 so its notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    public static class ActionItemPrimaryClickListener implements View.OnClickListener {

        private ReviewRequestCardViewModel value;

        public ActionItemPrimaryClickListener setViewModel(ReviewRequestCardViewModel value) {
            this.value = value;
            // Returns null for null so no listener is set; a non-null value returns this same
            // instance.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here, because this listener is only installed when setViewModel
            // returned it.
            this.value.onLaterClicked(arg0);
        }
    }

    public static class ActionItemSecondaryClickListener implements View.OnClickListener {

        private ReviewRequestCardViewModel value;

        public ActionItemSecondaryClickListener setViewModel(ReviewRequestCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onWriteReviewClicked(arg0);
        }
    }
}
