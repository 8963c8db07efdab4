/*
 * Binds a review request card with four clickable views to a ReviewRequestCardViewModel from the
 * analyticsargs package. The image calls onRemindLaterClick, the left button onIgnoreClick, the
 * center button onNegativeClick and the right button onPositiveClick. No data is displayed; the
 * binding only installs or removes click listeners. setViewModel or a whole-object change sets a
 * bit in dirtyFlags, and executeBindings later clears the flags and reinstalls the listeners when
 * any bit is set.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.l.a.analyticsargs.ReviewRequestCardViewModel;

public class FragmentReviewRequestCardBindingImpl extends FragmentReviewRequestCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view sits in a tagged slot of the five-slot array; none is found by id
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frameLayout;
    private final ImageView imageView;
    private final Button leftButton;
    private final Button centerButton;
    private final Button rightButton;
    // Bind Adapters
    private ThirdClickListener thirdListener;
    private FourthClickListener fourthListener;
    private SecondClickListener secondListener;
    private FirstClickListener firstListener;
    // bit 0: view model changed, bit 1: rebind everything
    private long dirtyFlags = -1;

    public FragmentReviewRequestCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 must match the slots 0 to 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentReviewRequestCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes one local field, the view model registered in setViewModel.
        super(bindingComponent, root, 1
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.leftButton = (Button) bindings[2];
        this.leftButton.setTag(null);
        this.centerButton = (Button) bindings[3];
        this.centerButton.setTag(null);
        this.rightButton = (Button) bindings[4];
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial value -1 has every bit set, so pending work is reported until the first
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside mask 0x3, so the next pass rebinds all four listeners even when the
            // view model has not changed.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onActionChanged((ReviewRequestCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onActionChanged(ReviewRequestCardViewModel action, int fieldId) {
        // Only field id 0, a change of the whole view model, marks the binding dirty. Every other
        // property id returns false, since no view here depends on a single property.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ReviewRequestCardViewModel action) {
        // The parameter is named action but is the view model; registering it as local field 0
        // routes its change notifications to onFieldChange.
        updateRegistration(0, action);
        this.viewModel = action;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so that all four listeners bind to the same object, even if the
        // field is reassigned during the pass.
        ReviewRequestCardViewModel viewModel = this.viewModel;
        FirstClickListener remindLaterClickListener = null;
        FourthClickListener ignoreClickListener = null;
        SecondClickListener negativeClickListener = null;
        ThirdClickListener positiveClickListener = null;

        // Listener instances are created once and reused; each setValue repoints them at the
        // current view model.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            if (thirdListener == null) {
                thirdListener = new ThirdClickListener();
            }
            positiveClickListener = thirdListener.setValue(viewModel);
            if (fourthListener == null) {
                fourthListener = new FourthClickListener();
            }
            ignoreClickListener = fourthListener.setValue(viewModel);
            if (secondListener == null) {
                secondListener = new SecondClickListener();
            }
            negativeClickListener = secondListener.setValue(viewModel);
            if (firstListener == null) {
                firstListener = new FirstClickListener();
            }
            remindLaterClickListener = firstListener.setValue(viewModel);
        }
        // Runs even when viewModel is null; the four locals then stay null and every view loses
        // its click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(remindLaterClickListener);
            this.leftButton.setOnClickListener(ignoreClickListener);
            this.centerButton.setOnClickListener(negativeClickListener);
            this.rightButton.setOnClickListener(positiveClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FourthClickListener implements View.OnClickListener{
        private ReviewRequestCardViewModel value;
        /**
         * Returns null when value is null so no listener is installed; otherwise it returns this
         * same instance, now aimed at the new value.
         */
        public FourthClickListener setValue(ReviewRequestCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reaches value directly; the listener is only installed after setValue has stored a
            // non-null value.
            this.value.onIgnoreClick(arg0); 
        }
    }
    public static class ThirdClickListener implements View.OnClickListener{
        private ReviewRequestCardViewModel value;
        public ThirdClickListener setValue(ReviewRequestCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPositiveClick(arg0); 
        }
    }
    public static class SecondClickListener implements View.OnClickListener{
        private ReviewRequestCardViewModel value;
        public SecondClickListener setValue(ReviewRequestCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onNegativeClick(arg0); 
        }
    }
    public static class FirstClickListener implements View.OnClickListener{
        private ReviewRequestCardViewModel value;
        public FirstClickListener setValue(ReviewRequestCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRemindLaterClick(arg0); 
        }
    }
}
