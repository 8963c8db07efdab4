/*
 * Binding for the birth pains counter screen that copies texts, a background, a rotation angle and
 * two click actions from an observable BirthPainsCounterViewModel onto its views. setItem
 * registers the model as observed local field 0, so its property changes reach onFieldChange and
 * then onViewModelChanged, which sets one dirty bit per property. executeBindings takes and clears
 * the bits under the lock, reads from the model only the values whose masks are hit, and writes
 * only the matching views. The two click listeners are cached in fields and re-pointed at the
 * current model on each rebind.
 */
package jp.quanovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.quanovel.android.presentation.screens.birth_pains.counter.BirthPainsCounterViewModel;

public class FragmentBirthPainsCounterBindingImpl extends FragmentBirthPainsCounterBinding {
    public FragmentBirthPainsCounterBindingImpl(final DataBindingComponent component, final View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBirthPainsCounterBindingImpl(final DataBindingComponent component, final View root, final Object[] args) {
        // Local field count 1 is the single observed object, the model registered as field 0 in
        // setItem. counterText comes from slot 6 and is held by the superclass.
        super(component, root, 1, (TextView)args[6]);
        this.rootLayout = (LinearLayout)args[0];
        this.rootLayout.setTag((Object)null);
        this.buttonsLayout = (LinearLayout)args[1];
        this.buttonsLayout.setTag((Object)null);
        this.countText = (TextView)args[2];
        this.countText.setTag((Object)null);
        this.labelText = (TextView)args[3];
        this.labelText.setTag((Object)null);
        this.valueText = (TextView)args[4];
        this.valueText.setTag((Object)null);
        this.iconImage = (ImageView)args[5];
        this.iconImage.setTag((Object)null);
        this.actionButton = (Button)args[7];
        this.actionButton.setTag((Object)null);
        this.containerLayout = (LinearLayout)args[8];
        this.containerLayout.setTag((Object)null);
        this.counterText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is part of every mask in executeBindings. For example, 0x80 & 0xC1 is
            // nonzero, so this value alone rewrites every view.
            this.mDirtyFlags = 128L;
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
                return this.onViewModelChanged((BirthPainsCounterViewModel)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    private boolean onViewModelChanged(final BirthPainsCounterViewModel item, final int propertyId) {
        // Property id 0 means the whole object changed and maps to 0x1. Every per-view mask also
        // contains 0x1, so such a notice refreshes all views.
        if (propertyId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each known property id maps to its own bit. An unknown id returns false and marks
        // nothing, so no rebind follows.
        if (propertyId == 140) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (propertyId == 141) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (propertyId == 113) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (propertyId == 209) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (propertyId == 86) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (propertyId == 51) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setItem(final BirthPainsCounterViewModel item) {
        // Registering before assigning moves observation from the previous model to the new one.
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
        final BirthPainsCounterViewModel item = this.item;
        String toggleLabel = null;
        String intervalLabel = null;
        String elapsedText = null;
        String dateText = null;
        String intervalText = null;
        Drawable backgroundDrawable = null;
        float progressAngle = 0.0f;
        SecondClickListener secondClickListener = null;
        FirstClickListener firstClickListener = null;
        // Mask 0xFF covers all eight bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0xFFL) != 0x0L) {
            // Each mask is one property bit plus 0x1 (new model) and 0x80 (full rebind). For
            // example, property 51 sets 0x40, and 0x40 & 0xC1 is nonzero, so only the toggle label
            // is read again.
            if ((dirtyFlags & 0xC1L) != 0x0L && item != null) {
                toggleLabel = item.getToggleLabel();
            }
            if ((dirtyFlags & 0x83L) != 0x0L && item != null) {
                backgroundDrawable = item.getBackgroundDrawable();
            }
            // The listeners and the date text depend on no property bit, only on 0x1 or 0x80. They
            // therefore refresh only when the model is replaced or the whole binding is
            // invalidated.
            if ((dirtyFlags & 0x81L) != 0x0L && item != null) {
                secondClickListener = this.secondClickListener;
                if (secondClickListener == null) {
                    secondClickListener = new SecondClickListener();
                    this.secondClickListener = secondClickListener;
                }
                // This branch is skipped when item is null. Both listeners then stay null, and the
                // setOnClickListener calls below clear them.
                secondClickListener = secondClickListener.setViewModel(item);
                firstClickListener = this.firstClickListener;
                if (firstClickListener == null) {
                    firstClickListener = new FirstClickListener();
                    this.firstClickListener = firstClickListener;
                }
                firstClickListener = firstClickListener.setViewModel(item);
                dateText = item.getDateText();
            }
            if ((dirtyFlags & 0x85L) != 0x0L && item != null) {
                intervalLabel = item.getIntervalLabel();
            }
            if ((dirtyFlags & 0xA1L) != 0x0L && item != null) {
                elapsedText = item.getElapsedText();
            }
            if ((dirtyFlags & 0x89L) != 0x0L && item != null) {
                intervalText = item.getIntervalText();
            }
            if ((dirtyFlags & 0x91L) != 0x0L && item != null) {
                progressAngle = item.getProgressAngle();
            }
        }
        // Each view is written under the same mask as its read, so a value that was not read again
        // never overwrites a view with its null or zero default.
        if ((dirtyFlags & 0x83L) != 0x0L) {
            ViewBindingAdapter.setBackground(this.buttonsLayout, backgroundDrawable);
        }
        if ((dirtyFlags & 0x85L) != 0x0L) {
            TextViewBindingAdapter.setText(this.countText, intervalLabel);
        }
        if ((dirtyFlags & 0x89L) != 0x0L) {
            TextViewBindingAdapter.setText(this.labelText, intervalText);
        }
        if ((dirtyFlags & 0x81L) != 0x0L) {
            TextViewBindingAdapter.setText(this.valueText, dateText);
            this.actionButton.setOnClickListener((View.OnClickListener)firstClickListener);
            this.containerLayout.setOnClickListener((View.OnClickListener)secondClickListener);
        }
        // Rotation is applied only when getBuildSdkInt reports 11 or higher. Below that, the angle
        // is read but not set.
        if ((dirtyFlags & 0x91L) != 0x0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.iconImage.setRotation(progressAngle);
        }
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            TextViewBindingAdapter.setText(this.actionButton, toggleLabel);
        }
        if ((dirtyFlags & 0xA1L) != 0x0L) {
            TextViewBindingAdapter.setText(this.counterText, elapsedText);
        }
    }

    /**
     * There are no included layouts and no id-mapped views: all nine views come from slots 0 to 8
     * of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 0x1: view model, 0x2-0x40: its observed properties, 0x80: full rebind
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout buttonsLayout;
    private final TextView countText;
    private final TextView labelText;
    private final TextView valueText;
    private final ImageView iconImage;
    private final Button actionButton;
    private final LinearLayout containerLayout;
    /**
     * Created in executeBindings when first needed and kept afterwards, each re-pointed at the
     * current model on rebind.
     */
    private SecondClickListener secondClickListener;
    private FirstClickListener firstClickListener;

    public static class FirstClickListener implements View.OnClickListener
    {
        private BirthPainsCounterViewModel viewModel;

        public FirstClickListener setViewModel(final BirthPainsCounterViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model keeps a listener with no target from being
            // installed.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            // Installed on actionButton, so a tap there calls the model's onToggleClick.
            this.viewModel.onToggleClick(arg0);
        }
    }

    public static class SecondClickListener implements View.OnClickListener
    {
        private BirthPainsCounterViewModel viewModel;

        public SecondClickListener setViewModel(final BirthPainsCounterViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            // Installed on containerLayout, so a tap there calls the model's onMotherProfileClick.
            this.viewModel.onMotherProfileClick(arg0);
        }
    }
}
