/*
 * Connects a SelectionViewModel, held in the inherited item field, to the app-sharing selection
 * layout. Two buttons and a hint text forward clicks to the model, and a frame's visibility
 * follows the model's progress visibility. setItem and the model's change notices set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, builds or reuses
 * the three click listeners and applies them along with the visibility. Click listeners change
 * only for bits 0x1 and 0x4; property 123 alone refreshes just the visibility.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.app_sharing.selection.SelectionViewModel;

public class FragmentAppSharingSelectionBindingImpl extends FragmentAppSharingSelectionBinding {
    public FragmentAppSharingSelectionBindingImpl(final DataBindingComponent component, final View root) {
        // Eleven slots: 0 to 4 come from binding tags and 5 to 10 from the ids registered in the
        // static block.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAppSharingSelectionBindingImpl(final DataBindingComponent component, final View root, final Object[] args) {
        // Slot 3 is passed last to the superclass constructor; the other views passed there are
        // slots 5 to 10.
        super(component, root, 1, (ImageView)args[5], (TextView)args[6], (TextView)args[7], (TextView)args[8], (TextView)args[9], (TextView)args[10], (TextView)args[3]);
        // Slots 0, 1, 2 and 4 are kept in this class as the root, the two buttons and the frame
        // whose visibility tracks getProgressVisibility.
        this.rootLayout = (FrameLayout)args[0];
        this.rootLayout.setTag((Object)null);
        this.shareButton = (Button)args[1];
        this.shareButton.setTag((Object)null);
        this.secondButton = (Button)args[2];
        this.secondButton.setTag((Object)null);
        this.containerLayout = (FrameLayout)args[4];
        this.containerLayout.setTag((Object)null);
        this.hintText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 alone, discarding other bits; 0x4 passes both the 0x7 and 0x5 checks, so
            // all listeners and the visibility are rebound.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onViewModelChanged((SelectionViewModel) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    private boolean onViewModelChanged(final SelectionViewModel item, final int propertyId) {
        // Id 0 is treated like a new model (0x1) and 123 sets 0x2; any other id is ignored and
        // returns false.
        if (propertyId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (propertyId == 123) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setItem(final SelectionViewModel item) {
        // Slot 0 registration makes the model's property notices reach onFieldChange.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int progressVisibility = 0;
        final SelectionViewModel item = this.item;
        View.OnClickListener onClickListener2 = null;
        ThirdClickListener thirdClickListener = null;
        FirstClickListener firstClickListener = null;
        SecondClickListener secondClickListener = null;
        View.OnClickListener onClickListener3 = null;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // Listeners are rebuilt only for bits 0x1 or 0x4 and only when there is a model;
            // otherwise they stay null.
            if ((dirtyFlags & 0x5L) != 0x0L && item != null) {
                thirdClickListener = this.shareListener;
                // Each listener object is created once, cached in its field and re-pointed at the
                // current model.
                if (thirdClickListener == null) {
                    thirdClickListener = new ThirdClickListener();
                    this.shareListener = thirdClickListener;
                }
                thirdClickListener = thirdClickListener.setViewModel(item);
                firstClickListener = this.copyListener;
                if (firstClickListener == null) {
                    firstClickListener = new FirstClickListener();
                    this.copyListener = firstClickListener;
                }
                firstClickListener = firstClickListener.setViewModel(item);
                secondClickListener = this.previewListener;
                if (secondClickListener == null) {
                    secondClickListener = new SecondClickListener();
                    this.previewListener = secondClickListener;
                }
                secondClickListener = secondClickListener.setViewModel(item);
                onClickListener2 = thirdClickListener;
            }
            if (item != null) {
                // Read for any dirty bit; with no model it stays 0, View.VISIBLE.
                progressVisibility = item.getProgressVisibility();
            }
            // Trace of these swaps: onClickListener3 ends up as the ThirdClickListener and
            // onClickListener2 as the FirstClickListener, so shareButton calls onHelpClicked,
            // secondButton calls onBackClicked and hintText calls onNextClicked.
            onClickListener3 = onClickListener2;
            onClickListener2 = (View.OnClickListener)firstClickListener;
        }
        // With a null model under bit 0x1, every listener passed here is null, which removes the
        // listeners set earlier.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            this.shareButton.setOnClickListener(onClickListener2);
            this.secondButton.setOnClickListener(onClickListener3);
            this.hintText.setOnClickListener((View.OnClickListener)secondClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // Example: a property-123 notice sets only 0x2; 0x2 & 0x5 is 0, so the listeners are
            // kept and only this visibility update runs.
            this.containerLayout.setVisibility(progressVisibility);
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0x1: view model, 0x2: its property 123, 0x4: full rebind
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;
    private final Button shareButton;
    private final Button secondButton;
    private final FrameLayout containerLayout;
    /**
     * Caches the ThirdClickListener, whose onClick calls onBackClicked; reused across rebinds.
     */
    private ThirdClickListener shareListener;
    /**
     * Caches the FirstClickListener, which calls onHelpClicked.
     */
    private FirstClickListener copyListener;
    /**
     * Caches the SecondClickListener, which calls onNextClicked.
     */
    private SecondClickListener previewListener;

    static {
        // Ids registered here fill slots 5 to 10 of the bindings array during mapBindings.
        FragmentAppSharingSelectionBindingImpl.sViewsWithIds.put(R.id.imageAppShare, 5);
        FragmentAppSharingSelectionBindingImpl.sViewsWithIds.put(R.id.textView1, 6);
        FragmentAppSharingSelectionBindingImpl.sViewsWithIds.put(R.id.textView2, 7);
        FragmentAppSharingSelectionBindingImpl.sViewsWithIds.put(R.id.textView3, 8);
        FragmentAppSharingSelectionBindingImpl.sViewsWithIds.put(R.id.textView4, 9);
        FragmentAppSharingSelectionBindingImpl.sViewsWithIds.put(R.id.textView5, 10);
    }

    /**
     * setViewModel stores the model and returns null for a null model, so this class never hands a
     * view a listener without one; onClick then calls onBackClicked with the clicked view.
     */
    public static class ThirdClickListener implements View.OnClickListener
    {
        private SelectionViewModel viewModel;

        public ThirdClickListener setViewModel(final SelectionViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.viewModel.onBackClicked(arg0);
        }
    }

    /**
     * Same pattern, calling onHelpClicked; set on shareButton.
     */
    public static class FirstClickListener implements View.OnClickListener
    {
        private SelectionViewModel viewModel;

        public FirstClickListener setViewModel(final SelectionViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.viewModel.onHelpClicked(arg0);
        }
    }

    /**
     * Same pattern, calling onNextClicked; set on hintText.
     */
    public static class SecondClickListener implements View.OnClickListener
    {
        private SelectionViewModel viewModel;

        public SecondClickListener setViewModel(final SelectionViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.viewModel.onNextClicked(arg0);
        }
    }
}
