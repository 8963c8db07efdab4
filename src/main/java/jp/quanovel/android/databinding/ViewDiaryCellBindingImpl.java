/*
 * Binds one DiaryItemViewModel to a diary cell: an image with a fallback drawable, the year and
 * date texts, and a click listener on the container. setViewModel registers the model as
 * observable in local slot 0, so whole-object change notifications come back through onFieldChange
 * and set the same dirty bit as a new model. Whenever bit 0x1 or 0x2 is set, executeBindings reads
 * every getter and writes all four views. A single ClickHandler is created lazily and rebound to
 * the current item on each pass.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public class ViewDiaryCellBindingImpl extends ViewDiaryCellBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final jp.quanovel.android.presentation.components.FixedAspectFrameLayout container;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView memoView;
    // listeners
    private ClickHandler clickHandler;

    // dirty flags: 0x1 view model changed, 0x2 everything invalidated
    private  long mDirtyFlags = -1L;

    public ViewDiaryCellBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // Four views are mapped by tag: the container at index 0, then the image, title and memo
        // views.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDiaryCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which updateRegistration uses for the view model.
        super(bindingComponent, root, 1
            );
        this.container = (jp.quanovel.android.presentation.components.FixedAspectFrameLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.memoView = (android.widget.TextView) bindings[3];
        this.memoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
    public void setViewModel(jp.quanovel.android.presentation.screens.diaries.DiaryItemViewModel ViewModel) {
        // Registering slot 0 drops the listener on any earlier model and observes the new one; a
        // null model just clears the slot.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding variable id of the view model
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((jp.quanovel.android.presentation.screens.diaries.DiaryItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(jp.quanovel.android.presentation.screens.diaries.DiaryItemViewModel item, int fieldId) {
        // field id 0: any property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class request a rebind for this change.
            return true;
        }
        // Notifications for a single property id are ignored; only a whole-object notification
        // refreshes the cell.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when item is null, so the texts and the click listener are cleared.
        java.lang.String itemGetImageUrl = null;
        java.lang.String itemGetDateText = null;
        jp.quanovel.android.presentation.screens.diaries.DiaryItemViewModel item = viewModel;
        jp.quanovel.android.databinding.ViewDiaryCellBindingImpl.ClickHandler clickHandlerOnClickAndroidxDatabindingViewDataBindingUtilNullCast = null;
        java.lang.String itemGetYearText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    itemGetImageUrl = item.getImageUrl();
                    // read item.dateText
                    itemGetDateText = item.getDateText();
                    // read item::onItemClick
                    clickHandlerOnClickAndroidxDatabindingViewDataBindingUtilNullCast = (((clickHandler == null) ? (clickHandler = new jp.quanovel.android.databinding.ViewDiaryCellBindingImpl.ClickHandler()) : clickHandler)).bind(item);
                    // read item.yearText
                    itemGetYearText = item.getYearText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here leaves the container without click handling.
            this.container.setOnClickListener(clickHandlerOnClickAndroidxDatabindingViewDataBindingUtilNullCast);
            // The fallback drawable is resolved from the image view's own context on every pass.
            jp.quanovel.android.presentation.helper.ViewHelper.displayImageWithFallback(this.imageView, itemGetImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.noimage_diary_s));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemGetYearText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoView, itemGetDateText);
        }
    }
        /**
         * One instance is kept in clickHandler and reused across passes; bind swaps in the current
         * item.
         */
        public static class ClickHandler implements android.view.View.OnClickListener {
        private jp.quanovel.android.presentation.screens.diaries.DiaryItemViewModel item;
        public ClickHandler bind(jp.quanovel.android.presentation.screens.diaries.DiaryItemViewModel item) {
            this.item = item;
            // Returns null for a null item so that no listener is attached for it.
            return (item == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the item bound most recently.
            this.item.onItemClick(view); 
        }
    }

}
