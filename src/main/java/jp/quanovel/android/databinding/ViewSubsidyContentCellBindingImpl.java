/*
 * Binds a SubsidyItem to a subsidy content cell: the item's condition, content and title texts, a
 * status icon drawable, and a root click that calls the item's openSubsidyUrl. Views are found
 * either by the data-binding tags in the layout or through sViewsWithIds, then handed to the base
 * class or kept in private fields. setViewModel and observed changes on the item set bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears the flags and writes every bound value once
 * either bit is set. A single SubsidiesClickHandler is made lazily and rebound to the current item
 * on each pass.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSubsidyContentCellBindingImpl extends ViewSubsidyContentCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id land in slots 5 and 6 of the seven-slot bindings array; the
        // remaining slots 0 to 4 are filled from layout tags.
        sViewsWithIds.put(jp.quanovel.android.R.id.condition_title, 5);
        sViewsWithIds.put(jp.quanovel.android.R.id.content_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.widget.TextView contentTitle;
    @Nullable
    private jp.quanovel.android.databinding.ViewSubsidyContentCellBindingImpl.SubsidiesClickHandler clickHandler;

    public ViewSubsidyContentCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewSubsidyContentCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slot mapping into the base class: slot 3 becomes titleView, slot 5 (the condition_title
        // id) becomes dateView, slot 6 (the content_title id) becomes valueView, and slot 2
        // becomes unitView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Only tag-found views have their tags cleared here; dateView and valueView were found by
        // id and are left as they are.
        this.titleView.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.contentTitle = (android.widget.TextView) bindings[4];
        this.contentTitle.setTag(null);
        this.unitView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to -1, narrowing it to 0x2 and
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
    public void setViewModel(@Nullable jp.quanovel.android.presentation.screens.subsidies.SubsidyItem ViewModel) {
        // Swaps the observed object in slot 0, so later changes of this item call onFieldChange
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
            return onItemChanged((jp.quanovel.android.presentation.screens.subsidies.SubsidyItem) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(jp.quanovel.android.presentation.screens.subsidies.SubsidyItem Item, int fieldId) {
        // Any other field id is reported as not handled and causes no rebind.
        if (fieldId == jp.quanovel.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock, so flags set by a concurrent change survive into
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            jp.quanovel.android.presentation.screens.subsidies.SubsidyItem viewModel = this.viewModel;
        // All values default to null; with a null viewModel the texts and icon are cleared and the
        // root loses its click listener.
        java.lang.String viewModelContent = null;
        android.graphics.drawable.Drawable viewModelStatusIcon = null;
        java.lang.String viewModelCondition = null;
        jp.quanovel.android.databinding.ViewSubsidyContentCellBindingImpl.SubsidiesClickHandler viewModelOnClickAndroidViewViewViewViewModelOpenSubsidyUrl = null;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (((dirtyFlags & 0x3L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                        // read viewModel.statusIcon
                        viewModelStatusIcon = viewModel.getStatusIcon();
                        // read viewModel.condition
                        viewModelCondition = viewModel.getCondition();
                    }
                if (viewModel != null) {
                    // Reuses the same handler object across passes; withItem returns null only for
                    // a null item, which the surrounding check already rules out.
                    viewModelOnClickAndroidViewViewViewViewModelOpenSubsidyUrl = (((clickHandler == null) ? (clickHandler = new jp.quanovel.android.databinding.ViewSubsidyContentCellBindingImpl.SubsidiesClickHandler()) : clickHandler).withItem(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each value is written even when unchanged, because a single dirty bit covers the
            // whole item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelCondition);
            this.root.setOnClickListener(viewModelOnClickAndroidViewViewViewViewModelOpenSubsidyUrl);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelStatusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTitle, viewModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, viewModelTitle);
        }
    }
    public static class  SubsidiesClickHandler implements android.view.View.OnClickListener {
        @Nullable
        private jp.quanovel.android.presentation.screens.subsidies.SubsidyItem value;
                public SubsidiesClickHandler withItem(@Nullable jp.quanovel.android.presentation.screens.subsidies.SubsidyItem value) {
                    this.value = value;
                    return (value == null) ? null : this;
                }
                @Override
                public void onClick(android.view.View arg0) { 
                    // Delegates the click, with the clicked view, to the item bound last.
                    this.value.openSubsidyUrl(arg0);
                }
        }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
