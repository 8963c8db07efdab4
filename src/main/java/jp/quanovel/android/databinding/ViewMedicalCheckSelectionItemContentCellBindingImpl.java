/*
 * Binds one medical check item to a selection cell. The item's icon goes to the right image view,
 * its detail names to textView and its name to the title, and a tap on the container calls the
 * item's own onClick. setViewModel observes the item in slot 0 and marks bit 0x1, and later
 * property changes arrive through onFieldChange, which sets one bit per property. executeBindings
 * takes and clears the pending bits under the lock, reads only the properties whose masks hit,
 * then writes just those values to their views.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMedicalCheckSelectionItemContentCellBindingImpl extends ViewMedicalCheckSelectionItemContentCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The arrow view is found by id rather than by binding tag and gets slot 5, so it lands at
        // bindings[5] of the six-slot array that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.quanovel.android.R.id.arrow, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout root;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView title;
    /**
     * Created on the first bind and then reused: executeBindings points it at the current item
     * instead of allocating a new listener on each rebind.
     */
    @Nullable
    private jp.quanovel.android.databinding.ViewMedicalCheckSelectionItemContentCellBindingImpl.ItemClickHandler itemClickHandler;

    public ViewMedicalCheckSelectionItemContentCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMedicalCheckSelectionItemContentCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 1 is the number of observed fields and matches the single slot 0 that setViewModel
        // registers. The views at slots 5, 2 and 3 are handed to the base class.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rightImageView.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.title = (android.widget.TextView) bindings[4];
        this.title.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Construction ends with bit 0x10 pending, so the first executeBindings writes all four
        // outputs, with nulls if no item has been set yet.
        invalidateAll();
    }

        public static class ItemClickHandler implements android.view.View.OnClickListener {
        @Nullable
        private jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckItem value;
                public ItemClickHandler withItem(@Nullable jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckItem value) {
                    this.value = value;
                    // A null item yields a null listener, so the container ends up with no click
                    // listener at all.
                    return (value == null) ? null : this;
                }
                @Override
                public void onClick(android.view.View arg0) { 
                    this.value.onClick(arg0);
                }
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside every property bit but inside every mask in executeBindings,
                // so it forces every view to rebind.
                mDirtyFlags = 0x10L;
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
    public void setViewModel(@Nullable jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckItem ViewModel) {
        // Moves observation of slot 0 to the new item, so property changes of the previous item no
        // longer reach onFieldChange.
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
            return onItemChanged((jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its dirty bit: BR._all to 0x1, 107 to 0x2 (icon), 210 to 0x4
     * (detail names) and 49 to 0x8 (name). Returning true makes the base class schedule a rebind,
     * and any other id returns false.
     */
    private boolean onItemChanged(jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckItem Item, int fieldId) {
        if (fieldId == jp.quanovel.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives while
            // the views are being updated sets fresh bits and causes another pass rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckItem viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelIcon = null;
        java.lang.String viewModelText = null;
        java.lang.String viewModelTitle = null;
        jp.quanovel.android.databinding.ViewMedicalCheckSelectionItemContentCellBindingImpl.ItemClickHandler viewModelOnClickAndroidViewViewViewViewModelOnClickItemClickHandler = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 combines the whole-item bit, the icon bit and the full-rebind bit, and the
            // masks below follow the same pattern. Example: if only property 107 changed,
            // dirtyFlags is 0x2, which passes 0x13 but not 0x11, 0x15 or 0x19, so only the right
            // image view is updated.
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
            }
            // The click listener depends only on the item itself, so no property change touches
            // it. With a null item it stays null, and the container's listener is cleared below.
            if (((dirtyFlags & 0x11L) != 0)) {
                if (viewModel != null) {
                    viewModelOnClickAndroidViewViewViewViewModelOnClickItemClickHandler = (((itemClickHandler == null) ? (itemClickHandler = new jp.quanovel.android.databinding.ViewMedicalCheckSelectionItemContentCellBindingImpl.ItemClickHandler()) : itemClickHandler).withItem(viewModel));
                }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.detailNames
                        viewModelText = viewModel.getDetailNames();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelTitle = viewModel.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightImageView, viewModelIcon);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.container.setOnClickListener(viewModelOnClickAndroidViewViewViewViewModelOnClickItemClickHandler);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): null
    flag mapping end*/
}
