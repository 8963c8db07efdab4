/*
 * Binds one MedicalCheckResultItemViewModel to a result row: the detail name goes in a TextView
 * and a click listener goes on the inner ConstraintLayout. The model is observed in local slot 0.
 * A whole-object notification sets bit 0x1, as setViewModel does, property id 210 sets bit 0x2,
 * and invalidateAll sets 0x4. executeBindings rebuilds the listener only on mask 0x5 but refreshes
 * the text on mask 0x7, so a property-210 change updates the name alone.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultItemViewModel;

public class ViewMedicalCheckResultItemCellBindingImpl extends ViewMedicalCheckResultItemCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private MedicalCheckClickListener clickListener;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow view has a view id rather than a binding tag, so it is found through this map
        // and placed at index 3.
        sViewsWithIds.put(R.id.arrow, 3);
    }

    public ViewMedicalCheckResultItemCellBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four views: the outer FrameLayout at 0, the ConstraintLayout at 1, the detail TextView
        // at 2 and the arrow at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewMedicalCheckResultItemCellBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                          @NonNull final View root, @NonNull final Object[] bindings) {
        // The arrow image and the detail TextView are handed to the base class, which holds them
        // as fields; only tagged views get setTag(null) below.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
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
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast holds because slot 0 is registered only in setViewModel, with the view
                // model.
                return onResultFieldChange((MedicalCheckResultItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onResultFieldChange(@Nullable final MedicalCheckResultItemViewModel result, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            // Example: a property-210 notification leaves 0x2; 0x2 & 0x5 is zero, so the listener
            // is kept, but 0x2 & 0x7 is not, so the name is rewritten.
            case 210:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
        }
        // Any other field id is ignored and triggers no rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable final MedicalCheckResultItemViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 220 is the binding variable id for viewModel.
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

        @Nullable
        final MedicalCheckResultItemViewModel viewModel = this.viewModel;
        @Nullable
        java.lang.String viewModel_DetailName = null;
        @Nullable
        MedicalCheckClickListener listener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null model the listener stays null, and the click handler is removed from
                // rootLayout.
                if (viewModel != null) {
                    @Nullable MedicalCheckClickListener holder = this.clickListener;
                    if (holder == null) {
                        holder = new MedicalCheckClickListener();
                        this.clickListener = holder;
                    }
                    // The cached listener is reused and rebound on each pass rather than replaced.
                    listener = holder.setData(viewModel);
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // A null model leaves the name null, which clears the text.
                    viewModel_DetailName = viewModel.getDetailName();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                this.rootLayout.setOnClickListener(listener);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.textView, viewModel_DetailName);
            }
        }
    }

    /**
     * Holds the last model passed to setData and forwards clicks to its onItemClick.
     */
    public static class MedicalCheckClickListener implements View.OnClickListener {
        @Nullable
        private MedicalCheckResultItemViewModel viewModel;

        @Nullable
        public MedicalCheckClickListener setData(@Nullable final MedicalCheckResultItemViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model so that no listener is attached for it.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(@NonNull final View v) {
            this.viewModel.onItemClick(v);
        }
    }
}
