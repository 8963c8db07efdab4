/*
 * Keeps the pregnancy layout in step with a PregnancyViewModel: the date text, the container's
 * visibility and the delivery status text. Change events on the model reach onFieldChange as
 * property ids, which become dirty bits. executeBindings then reads the model and sets only the
 * views whose bits are set. The constructor, setViewModel and invalidateAll each mark bits and
 * request a rebind, and the lock on this guards the bits between them and the pass.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentPregnancyBindingImpl extends FragmentPregnancyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id table is given, so mapBindings fills the four slots without any id lookup.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.FrameLayout rootFrame;
    private final android.widget.TextView pregnancyText2;
    private final android.widget.FrameLayout pregnancyContainer;

    /**
     * Bits are 0x1 for a new or wholly changed model, 0x2 for field id 52, 0x4 for field id 123
     * and 0x8 for full invalidation; -1 sets them all.
     */
    private long mDirtyFlags = -1L;
    public FragmentPregnancyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FragmentPregnancyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the parent as the public pregnancyText; slots 0, 1 and 3 stay private
        // here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.pregnancyText2 = (android.widget.TextView) bindings[1];
        this.pregnancyText2.setTag(null);
        this.pregnancyContainer = (android.widget.FrameLayout) bindings[3];
        this.pregnancyContainer.setTag(null);
        this.pregnancyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns 0x8 rather than ORing it in, which is enough because 0x8 is in every mask.
            mDirtyFlags = 0x8L;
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
                return onChangePregnancy((jp.quanovel.android.presentation.screens.pregnancy.PregnancyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePregnancy(jp.quanovel.android.presentation.screens.pregnancy.PregnancyViewModel Pregnancy, int fieldId) {

        // Field id 0 means the whole model changed, while 52 and 123 mark the date text and the
        // visibility. Any other id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(jp.quanovel.android.presentation.screens.pregnancy.PregnancyViewModel viewModel) {
        // Moves change observation to the new model under local id 0, so its events reach
        // onFieldChange.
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
            // Takes and clears the flags under the lock; changes arriving mid-pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formattedPregnancyDate = null;
        int viewModelVisibility = 0;
        java.lang.String viewModelDeliveryStatusText = null;
        jp.quanovel.android.presentation.screens.pregnancy.PregnancyViewModel viewModel = mViewModel;

        // 0xf is the union of all masks below, so the reads are skipped only when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x8, 0x4 and 0x1 together. After field id 123 alone the flags are 0x4:
                // this read runs, while the 0x9 and 0xb checks both give zero, so only the
                // container's visibility is set.
                if ((dirtyFlags & 0xdL) != 0) {
                    // With a null model the visibility stays 0, which is View.VISIBLE, and both
                    // texts stay null.
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getVisibility();
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deliveryStatusText
                        viewModelDeliveryStatusText = viewModel.getDeliveryStatusText();
                    }
                }
                // 0xb adds bit 0x2, so field id 52 re-reads the date. The delivery status text
                // (0x9) has no field bit of its own and changes only with a new model or a full
                // invalidation.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formattedPregnancyDate
                        formattedPregnancyDate = viewModel.getFormattedPregnancyDate();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.pregnancyText2, formattedPregnancyDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.pregnancyContainer.setVisibility(viewModelVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.pregnancyText, viewModelDeliveryStatusText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): all
        flag 1 (0x2L): formattedPregnancyDate
        flag 2 (0x4L): visibility
        flag 3 (0x8L): null
    flag mapping end*/
}
