/*
 * Turns a BirthPainItem into a list row by recording which parts of the item changed as bits in
 * dirtyFlags and writing only the matching views in executeBindings. setViewModel and
 * onFieldChange set bits under the object's lock, and executeBindings copies and clears them in
 * one locked step before reading the item and writing views. invalidateAll forces a full pass,
 * which the constructor triggers after clearing the binding tags. One reused
 * BirthPainsClickListener carries the current item to the icon's click.
 */
package jp.quanovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainItem;

/**
 * Binds one BirthPainItem row. 0x1 means a new item or a whole-object change, and 0x8 means a full
 * rebind. 0x2 (field 93) gates isEditing through mask 0xb, and 0x4 (field 116) gates isDeleting
 * through mask 0xd.
 */
public class ViewBirthPainContentCellBindingImpl extends ViewBirthPainContentCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleText3;
    @NonNull
    private final View divider1;
    @NonNull
    private final TextView titleText2;
    @NonNull
    private final View divider2;
    @NonNull
    private final View divider3;
    @NonNull
    private final RelativeLayout headerLayout2;
    @NonNull
    private final TextView timeText;
    /**
     * Created on the first bind that has an item, then reused; setData repoints it at each new
     * item.
     */
    @Nullable
    private BirthPainsClickListener clickListener;
    /**
     * Shared by the code that marks changes and the binding pass; every read and write after
     * construction happens under synchronized(this).
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id, not by binding tag. They fill slots 12 and 13 of the
        // fourteen slots and go to the superclass.
        sViewsWithIds.put(R.id.content1_layout, 12);
        sViewsWithIds.put(R.id.start_time_divider_text, 13);
    }

    public ViewBirthPainContentCellBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 14 must exceed the highest slot read, 13, or reading bindings[13] would fail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ViewBirthPainContentCellBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                  @NonNull final View root, @NonNull final Object[] bindings) {
        // Slots must follow the parent's parameter order: header 12, content 8, title 2, date 13,
        // description 3. The 1 registers a single observable field, local slot 0, for the item.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
        );
        // Views held by superclass fields are bound here too, so their tags are cleared here as
        // well.
        this.contentLayout.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleText3 = (TextView) bindings[10];
        this.titleText3.setTag(null);
        this.divider1 = (View) bindings[11];
        this.divider1.setTag(null);
        this.titleText2 = (TextView) bindings[4];
        this.titleText2.setTag(null);
        this.divider2 = (View) bindings[5];
        this.divider2.setTag(null);
        this.divider3 = (View) bindings[6];
        this.divider3.setTag(null);
        this.headerLayout2 = (RelativeLayout) bindings[7];
        this.headerLayout2.setTag(null);
        this.timeText = (TextView) bindings[9];
        this.timeText.setTag(null);
        // The header (slot 12) and date (slot 13) views keep their tags, because they are found by
        // id and are not bound here.
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every bit is set until this assignment replaces the value with 0x8.
            this.dirtyFlags = 0x8L;
        }
        // The base class schedules the pass, and the 0x8 bit makes it refresh all three view
        // groups.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemFieldChange((BirthPainItem) object, fieldId);
        }
        // Any other local field id is ignored and reports no change.
        return false;
    }

    private boolean onItemFieldChange(@Nullable final BirthPainItem item, final int fieldId) {
        switch (fieldId) {
            case 0:
                // Field id 0 means the item changed as a whole, so every view refreshes.
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            // Field 93 only feeds the editing group, so the texts are not read again.
            case 93:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            // Field 116 only feeds the deleting group.
            case 116:
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
        }
        // Returning false for unknown ids means the base class does not schedule a rebind for
        // them.
        return false;
    }

    @Override
    public void setViewModel(@Nullable final BirthPainItem viewModel) {
        // Moves the observer to the new item, so property changes on the previous item stop
        // reaching this binding.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Every group mask includes 0x1, so a new item refreshes all views.
            this.dirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that its bindable variable changed.
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change flagged during the pass sets
        // fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int viewModel_CounterVisibility = 0;
        int viewModel_HighlightVisibility = 0;
        int viewModel_BeginTimeIntervalTextColor = 0;
        boolean isEditing = false;
        @Nullable
        final BirthPainItem viewModel = this.viewModel;
        boolean isDeleting = false;
        int isEditingViewINVISIBLE = 0;
        int isDeletingViewINVISIBLE = 0;
        @Nullable
        java.lang.String viewModel_BeginDateText = null;
        @Nullable
        java.lang.String viewModel_BeginTimeText = null;
        @Nullable
        java.lang.String viewModel_BeginTimeIntervalText = null;
        @Nullable
        java.lang.String viewModel_DurationText = null;
        @Nullable
        BirthPainsClickListener listener = null;
        @Nullable
        Drawable viewModel_BeginTimeIntervalBackground = null;

        // 0xf covers bits 0 to 3, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {
            // Texts, colors, background and the listener are read only for a new item, a
            // whole-object change or a full rebind. Fields 93 and 116 leave them untouched.
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                viewModel_HighlightVisibility = viewModel.getHighlightVisibility();

                @Nullable BirthPainsClickListener holder = this.clickListener;
                if (holder == null) {
                    holder = new BirthPainsClickListener();
                    this.clickListener = holder;
                }
                // setData returns null for a null item, so the icon then has no click listener.
                listener = holder.setData(viewModel);

                viewModel_CounterVisibility = viewModel.getCounterVisibility();
                viewModel_BeginDateText = viewModel.getBeginDateText();
                viewModel_DurationText = viewModel.getDurationText();
                viewModel_BeginTimeIntervalTextColor = viewModel.getIntervalTextColor();
                viewModel_BeginTimeText = viewModel.getBeginTimeText();
                viewModel_BeginTimeIntervalText = viewModel.getIntervalText();
                viewModel_BeginTimeIntervalBackground = viewModel.getIntervalBackground();
            }
            // Example: a field-93 change leaves dirtyFlags at 0x2. Then 0x2 & 0xb is non-zero
            // while 0x2 & 0x9 and 0x2 & 0xd are zero, so only divider2 is written.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    isEditing = viewModel.getEditing();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    dirtyFlags |= isEditing ? 128 : 64;
                }
                // INVISIBLE keeps the view's space in the row, so the layout does not shift. A
                // null item counts as not editing, which gives VISIBLE.
                isEditingViewINVISIBLE = isEditing ? View.INVISIBLE : View.VISIBLE;
            }
            // Example: invalidateAll leaves 0x8, which matches 0x9, 0xb and 0xd alike, so a full
            // rebind reads every value.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    isDeleting = viewModel.getIsDeleting();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isDeleting ? 32 : 16;
                }
                // While deleting, divider1, divider3 and headerLayout2 are hidden together, and
                // their space is kept.
                isDeletingViewINVISIBLE = isDeleting ? View.INVISIBLE : View.VISIBLE;
            }
        }

        // All values are read before any view is written. A null item therefore writes defaults:
        // null texts and background, text colour 0, and visibility 0, which is VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                ViewBindingAdapter.setBackground(this.contentLayout, viewModel_BeginTimeIntervalBackground);
                // A null listener removes the click handler left from an earlier item on a
                // recycled row.
                this.iconView.setOnClickListener(listener);
                this.iconView.setVisibility(viewModel_CounterVisibility);
                TextViewBindingAdapter.setText(this.titleText3, viewModel_BeginTimeIntervalText);
                this.titleText3.setTextColor(viewModel_BeginTimeIntervalTextColor);
                TextViewBindingAdapter.setText(this.titleText2, viewModel_DurationText);
                this.timeText.setVisibility(viewModel_HighlightVisibility);
                TextViewBindingAdapter.setText(this.titleText, viewModel_BeginDateText);
                TextViewBindingAdapter.setText(this.descriptionText, viewModel_BeginTimeText);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                this.divider1.setVisibility(isDeletingViewINVISIBLE);
                this.divider3.setVisibility(isDeletingViewINVISIBLE);
                this.headerLayout2.setVisibility(isDeletingViewINVISIBLE);
            }
            // divider2 alone follows isEditing.
            if ((dirtyFlags & 0xbL) != 0) {
                this.divider2.setVisibility(isEditingViewINVISIBLE);
            }
        }
    }

    /**
     * Forwards icon clicks to the item's delete handler. onClick is reached only after setData
     * with a non-null item.
     */
    public static class BirthPainsClickListener implements View.OnClickListener {
        @Nullable
        private BirthPainItem item;

        /**
         * Returns this only for a non-null item, so the result can go straight to
         * setOnClickListener.
         */
        @Nullable
        public BirthPainsClickListener setData(@Nullable final BirthPainItem item) {
            this.item = item;
            return item == null ? null : this;
        }

        @Override
        public void onClick(@NonNull final View v) {
            // Uses the item from the latest setData, so the reused listener acts on the row's
            // current item.
            this.item.onDeleteClick(v);
        }
    }
}
