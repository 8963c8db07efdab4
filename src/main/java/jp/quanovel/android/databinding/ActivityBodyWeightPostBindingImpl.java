/*
 * Binds the body-weight post layout to BodyWeightPostViewModel: texts, visibilities and the submit
 * button's enabled state follow the view model's properties, four click listeners forward taps to
 * its handlers, and edits in editView are written back to its weightText. Changes are recorded as
 * bits in dirtyFlags by setViewModel, invalidateAll and onPostFieldChange. executeBindings then
 * takes and clears the bits and re-reads and sets each bound value only when its own bit, 0x1 or
 * 0x400 is set.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.BodyDataEditView;
import jp.quanovel.android.presentation.screens.body_weight.post.BodyWeightPostViewModel;

public class ActivityBodyWeightPostBindingImpl extends ActivityBodyWeightPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final Button submitButton;
    @NonNull
    private final FrameLayout leftPanel;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final ImageButton minusButton;
    @NonNull
    private final TextView weightText;
    @NonNull
    private final BodyDataEditView editView;
    @NonNull
    private final ImageButton plusButton;
    @NonNull
    private final FrameLayout rightPanel;
    /**
     * The four listener holders are made on the first binding that needs them and then reused;
     * each such rebind points them at the current view model.
     */
    @Nullable
    private SaveClickListener saveClickListener;
    @Nullable
    private ClearDateClickListener clearDateClickListener;
    @Nullable
    private DateFieldClickListener dateFieldClickListener;
    @Nullable
    private ClearWeightClickListener clearWeightClickListener;
    /**
     * Inverse half of the two-way binding on editView: each text change is read back as a string
     * and passed to setWeightText. The view model is looked up at the time of the change, so this
     * follows a replaced view model and does nothing while there is none.
     */
    @NonNull
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.weightText
            @Nullable
            final BodyWeightPostViewModel viewModel = ActivityBodyWeightPostBindingImpl.this.viewModel;
            @Nullable
            final java.lang.String viewModelWeightText = TextViewBindingAdapter.getTextString(
                    ActivityBodyWeightPostBindingImpl.this.editView);
            final boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setWeightText(viewModelWeightText);
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x400.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    public ActivityBodyWeightPostBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Ten slots are mapped: slots 0 to 8 hold the container, submit button, left panel, label
        // text, minus button, weight text, edit view, plus button and right panel, and slot 9
        // holds the toolbar found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityBodyWeightPostBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                  @NonNull final View root, @NonNull final Object[] bindings) {
        // The 1 is the count of local fields, matching onFieldChange, which handles only field 0,
        // the view model.
        super(bindingComponent, root, 1
                , (Toolbar) bindings[9]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.submitButton = (Button) bindings[1];
        this.submitButton.setTag(null);
        this.leftPanel = (FrameLayout) bindings[2];
        this.leftPanel.setTag(null);
        this.labelText = (TextView) bindings[3];
        this.labelText.setTag(null);
        this.minusButton = (ImageButton) bindings[4];
        this.minusButton.setTag(null);
        this.weightText = (TextView) bindings[5];
        this.weightText.setTag(null);
        this.editView = (BodyDataEditView) bindings[6];
        this.editView.setTag(null);
        this.plusButton = (ImageButton) bindings[7];
        this.plusButton.setTag(null);
        this.rightPanel = (FrameLayout) bindings[8];
        this.rightPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True until executeBindings clears the bits, including right after construction.
     */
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
            // 0x400 is part of every mask in executeBindings, so all values are re-read and set;
            // it is also the only bit that installs the text watcher.
            this.dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPostFieldChange((BodyWeightPostViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for the listed ids, so a change to any other property of the view model
     * causes no rebind.
     */
    private boolean onPostFieldChange(@Nullable final BodyWeightPostViewModel post, final int fieldId) {
        // Property ids map to dirty bits. 112 maps to 0x2, which gates isWeightValid. 173 maps to
        // 0x4 (save text), 54 to 0x8 (register visibility) and 52 to 0x10 (date text). 42 maps to
        // 0x20 (date clear visibility), 56 to 0x40 (delete visibility) and 33 to 0x80 (weight
        // text). 41 maps to 0x100 (weight hint visibility) and 123 to 0x200 (hidden visibility).
        // Id 0 sets 0x1, which refreshes everything.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            case 112:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            case 173:
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            case 54:
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            case 52:
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            case 42:
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            case 56:
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            case 33:
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            case 41:
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                return true;
            case 123:
                synchronized (this) {
                    this.dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final BodyWeightPostViewModel viewModel) {
        // Registering the view model as local field 0 routes its property changes to
        // onPostFieldChange and ends them for the previous one. Bit 0x1 then refreshes every value
        // except the text watcher, which needs 0x400 and reads this.viewModel when it fires.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so changes that arrive during this pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        @Nullable
        final BodyWeightPostViewModel viewModel = this.viewModel;
        // These defaults apply while there is no view model: the submit button is disabled, the
        // texts are set to null and the visibilities are 0, View.VISIBLE.
        boolean viewModel_IsWeightValid = false;
        @Nullable
        java.lang.String viewModel_SaveButtonText = null;
        @Nullable
        java.lang.String viewModel_WeightText = null;
        @Nullable
        java.lang.String viewModel_DateText = null;
        int viewModel_HiddenVisibility = 0;
        int viewModel_RegisterVisibility = 0;
        int viewModel_DeleteVisibility = 0;
        int viewModel_DateClearVisibility = 0;
        int viewModel_WeightHintVisibility = 0;
        @Nullable
        SaveClickListener saveListener = null;
        @Nullable
        ClearDateClickListener clearDateListener = null;
        @Nullable
        DateFieldClickListener dateFieldListener = null;
        @Nullable
        ClearWeightClickListener clearWeightListener = null;

        // 0x7ff covers all eleven bits; this outer test only skips the reads when nothing is
        // dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x405L) != 0 && viewModel != null) {
                viewModel_SaveButtonText = viewModel.getSaveButtonText();
            }
            if ((dirtyFlags & 0x421L) != 0 && viewModel != null) {
                viewModel_DateClearVisibility = viewModel.getDateClearVisibility();
            }
            if ((dirtyFlags & 0x501L) != 0 && viewModel != null) {
                viewModel_WeightHintVisibility = viewModel.getWeightHintVisibility();
            }
            if ((dirtyFlags & 0x411L) != 0 && viewModel != null) {
                viewModel_DateText = viewModel.getDateText();
            }
            // With a null view model the four setData calls are skipped and the listeners stay
            // null, so the views below get their click listeners cleared.
            if ((dirtyFlags & 0x401L) != 0 && viewModel != null) {
                @Nullable ClearWeightClickListener holder = this.clearWeightClickListener;
                if (holder == null) {
                    holder = new ClearWeightClickListener();
                    this.clearWeightClickListener = holder;
                }
                clearWeightListener = holder.setData(viewModel);
                @Nullable SaveClickListener holder5 = this.saveClickListener;
                if (holder5 == null) {
                    holder5 = new SaveClickListener();
                    this.saveClickListener = holder5;
                }
                saveListener = holder5.setData(viewModel);
                @Nullable ClearDateClickListener holder6 = this.clearDateClickListener;
                if (holder6 == null) {
                    holder6 = new ClearDateClickListener();
                    this.clearDateClickListener = holder6;
                }
                clearDateListener = holder6.setData(viewModel);
                @Nullable DateFieldClickListener holder7 = this.dateFieldClickListener;
                if (holder7 == null) {
                    holder7 = new DateFieldClickListener();
                    this.dateFieldClickListener = holder7;
                }
                dateFieldListener = holder7.setData(viewModel);
            }
            if ((dirtyFlags & 0x481L) != 0 && viewModel != null) {
                viewModel_WeightText = viewModel.getWeightText();
            }
            if ((dirtyFlags & 0x409L) != 0 && viewModel != null) {
                viewModel_RegisterVisibility = viewModel.getRegisterVisibility();
            }
            if ((dirtyFlags & 0x601L) != 0 && viewModel != null) {
                viewModel_HiddenVisibility = viewModel.getHiddenVisibility();
            }
            // Example: property 112 sets only 0x2, and 0x403 is the only mask that contains it, so
            // isWeightValid is the single read and only the submit button's enabled state changes.
            if ((dirtyFlags & 0x403L) != 0 && viewModel != null) {
                viewModel_IsWeightValid = viewModel.isWeightValid();
            }
            if ((dirtyFlags & 0x441L) != 0 && viewModel != null) {
                viewModel_DeleteVisibility = viewModel.getDeleteVisibility();
            }
        }
        if ((dirtyFlags & 0x403L) != 0) {
            this.submitButton.setEnabled(viewModel_IsWeightValid);
        }
        // Only a new view model (0x1) or a full refresh (0x400) reattaches the listeners; property
        // changes leave them as they are.
        if ((dirtyFlags & 0x401L) != 0) {
            this.submitButton.setOnClickListener(saveListener);
            this.labelText.setOnClickListener(dateFieldListener);
            this.minusButton.setOnClickListener(clearDateListener);
            this.plusButton.setOnClickListener(clearWeightListener);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, viewModel_SaveButtonText);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.leftPanel.setVisibility(viewModel_RegisterVisibility);
        }
        // Both views take the date text under the same mask, so a change to property 52 updates
        // them in one pass.
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModel_DateText);
            TextViewBindingAdapter.setText(this.weightText, viewModel_DateText);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            this.minusButton.setVisibility(viewModel_DateClearVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.weightText.setVisibility(viewModel_DeleteVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.editView, viewModel_WeightText);
        }
        // Installed only under 0x400, on the constructor's refresh or a later invalidateAll;
        // setViewModel and property changes leave it in place. The three nulls leave the before,
        // on and after text callbacks unset.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editView, null
                    , null
                    , null
                    , this.textWatcher);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.plusButton.setVisibility(viewModel_WeightHintVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.rightPanel.setVisibility(viewModel_HiddenVisibility);
        }
    }

    /**
     * Forwards a tap on the minus button to onClearDateClick of the view model last passed to
     * setData.
     */
    public static class ClearDateClickListener implements View.OnClickListener {
        @Nullable
        private BodyWeightPostViewModel viewModel;

        @Nullable
        public ClearDateClickListener setData(@Nullable final BodyWeightPostViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(@NonNull final View v) {
            this.viewModel.onClearDateClick(v);
        }
    }

    /**
     * Forwards a tap on the plus button to onClearWeightClick of the view model last passed to
     * setData, which returns null for a null one.
     */
    public static class ClearWeightClickListener implements View.OnClickListener {
        @Nullable
        private BodyWeightPostViewModel viewModel;

        @Nullable
        public ClearWeightClickListener setData(@Nullable final BodyWeightPostViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(@NonNull final View v) {
            this.viewModel.onClearWeightClick(v);
        }
    }

    /**
     * Forwards a tap on labelText to onDateFieldClick of the view model last passed to setData,
     * which returns null for a null one.
     */
    public static class DateFieldClickListener implements View.OnClickListener {
        @Nullable
        private BodyWeightPostViewModel viewModel;

        @Nullable
        public DateFieldClickListener setData(@Nullable final BodyWeightPostViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(@NonNull final View v) {
            this.viewModel.onDateFieldClick(v);
        }
    }

    /**
     * Forwards a tap on the submit button to onSaveClick of the view model last passed to setData,
     * which returns null for a null one.
     */
    public static class SaveClickListener implements View.OnClickListener {
        @Nullable
        private BodyWeightPostViewModel viewModel;

        @Nullable
        public SaveClickListener setData(@Nullable final BodyWeightPostViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(@NonNull final View v) {
            this.viewModel.onSaveClick(v);
        }
    }
}
