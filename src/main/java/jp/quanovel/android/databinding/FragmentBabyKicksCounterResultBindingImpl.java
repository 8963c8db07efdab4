/*
 * Binds a BabyKicksCounterViewModel to a layout of five views: two click targets forward taps to
 * the model, and two text views show strings read from it. Changes are kept as bits in dirtyFlags:
 * setting the model sets 0x1, two observed model properties set 0x2 and 0x4, and invalidateAll
 * sets 0x8. The model is registered in observable slot 0, which is how its property changes reach
 * onCounterFieldChange. executeBindings takes and clears the bits under the lock, then updates
 * only the views whose masks match.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel;

public class FragmentBabyKicksCounterResultBindingImpl extends FragmentBabyKicksCounterResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Listener objects are created once and reused; each rebind just points them at the current
     * model.
     */
    @Nullable
    private RecordClickListener recordListener;
    @Nullable
    private MotherClickListener motherListener;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long dirtyFlags = -1;

    private final LinearLayout root;
    private final ImageView plusButton;
    private final TextView countText;
    private final TextView labelText;
    private final LinearLayout minusButton;

    public FragmentBabyKicksCounterResultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five slots: the root at index 0 and the bound child views
        // at 1 to 4, which the private constructor casts in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Each observed property of the view model marks its own dirty bit.
    private boolean onCounterFieldChange(@Nullable BabyKicksCounterViewModel viewModel, int fieldId) {
        // Any id other than 0, 53 or 85 returns false, meaning the change needs no rebind.
        if (fieldId == 0) {
            synchronized(FragmentBabyKicksCounterResultBindingImpl.this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(FragmentBabyKicksCounterResultBindingImpl.this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(FragmentBabyKicksCounterResultBindingImpl.this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, since every mask in
                // executeBindings includes it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered slot, and it holds the view model set through
            // setViewModel.
            return onCounterFieldChange((BabyKicksCounterViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BabyKicksCounterViewModel viewModel) {
        // Registering first moves change observation from the previous model to the new one;
        // passing null stops observing.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a bit set while bindings run
            // is kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String elapsedTimeText = null;
        String dateAndElapsedWeeks = null;
        BabyKicksCounterViewModel viewModel = this.viewModel;
        @Nullable FragmentBabyKicksCounterResultBindingImpl.MotherClickListener viewModelOnMotherClickAndroidViewViewOnClickListener = null;
        @Nullable FragmentBabyKicksCounterResultBindingImpl.RecordClickListener viewModelOnRecordClickAndroidViewViewOnClickListener = null;

        // 0xf is the union of all four bits. Example: a change to property 85 sets only 0x4, so
        // the 0x9 and 0xb masks miss, and only elapsedTimeText is read and labelText updated.
        if ((dirtyFlags & 0xfL) != 0) {
                // Listeners are refreshed only when the model itself changed or everything was
                // invalidated. With a null model both stay null, so the views' click listeners are
                // cleared below.
                if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                    if (motherListener == null) {
                        motherListener = new FragmentBabyKicksCounterResultBindingImpl.MotherClickListener();
                    }
                    viewModelOnMotherClickAndroidViewViewOnClickListener = motherListener.setCounter(viewModel);

                    if (recordListener == null) {
                        recordListener = new FragmentBabyKicksCounterResultBindingImpl.RecordClickListener();
                    }
                    viewModelOnRecordClickAndroidViewViewOnClickListener = recordListener.setCounter(viewModel);
                }
                // 0xb is the model bit, the property 53 bit or the full invalidation bit.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (viewModel != null) {
                            dateAndElapsedWeeks = viewModel.getDateAndElapsedWeeks();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            elapsedTimeText = viewModel.getElapsedTimeText();
                        }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.plusButton.setOnClickListener(viewModelOnRecordClickAndroidViewViewOnClickListener);
            this.minusButton.setOnClickListener(viewModelOnMotherClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // countText receives the date and elapsed weeks string; with a null model the value
            // stays null and the text is emptied.
            TextViewBindingAdapter.setText(this.countText, dateAndElapsedWeeks);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, elapsedTimeText);
        }
    }
    // Listener Stub Implementations
    public static class RecordClickListener implements android.view.View.OnClickListener{
        private BabyKicksCounterViewModel counter;

        /**
         * Returns null for a null model, so the view gets no listener rather than one that would
         * dereference null on click.
         */
        public FragmentBabyKicksCounterResultBindingImpl.RecordClickListener setCounter(BabyKicksCounterViewModel value) {
            this.counter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.counter.onRecordClick(arg0);
        }
    }
    public static class MotherClickListener implements android.view.View.OnClickListener{
        private BabyKicksCounterViewModel counter;

        public FragmentBabyKicksCounterResultBindingImpl.MotherClickListener setCounter(BabyKicksCounterViewModel value) {
            this.counter = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.counter.onMotherClick(arg0);
        }
    }

    private FragmentBabyKicksCounterResultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One observable slot, used by updateRegistration(0, ...) for the view model.
        super(bindingComponent, root, 1
            );
        this.root = (LinearLayout) bindings[0];
        // Clears the tags the layout mapping relied on, now that each view is held in a field.
        this.root.setTag(null);
        this.plusButton = (ImageView) bindings[1];
        this.plusButton.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.labelText = (TextView) bindings[3];
        this.labelText.setTag(null);
        this.minusButton = (LinearLayout) bindings[4];
        this.minusButton.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }
}
