/*
 * Binds one body-weight list row: five views found by mapBindings are filled from a
 * BodyWeightItemViewModel, and the row's container is made clickable. setViewModel registers the
 * model as observed local field 0, so its property changes come back through onFieldChange and
 * markDirty. Those methods set bits in mDirtyFlags and lead to a rebind. executeBindings then
 * snapshots and clears those bits under the lock, calls only the getters whose bits are set, and
 * pushes each result to its view. A null view model leaves every text null and the container
 * without a click listener on the next pass.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewBodyWeightCellBindingImpl extends ViewBodyWeightCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final TextView valueView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView unitView;
    @Nullable
    private InfoClickListener mClickListener;
    // one bit per pending change; all bits set so the first pass binds everything
    private long mDirtyFlags = -1L;

    public ViewBodyWeightCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array mapBindings fills, one slot for each bound view, indexes 0
        // to 4.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ViewBodyWeightCellBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] infos
    ) {
        super(bindingComponent, root, 1);

        // Index 0 is the root container and indexes 1 to 4 are the four text views, so these casts
        // rely on that layout order. Clearing each tag removes the marker mapBindings used to find
        // the view.
        this.container = (LinearLayout) infos[0];
        this.container.setTag(null);

        this.labelView = (TextView) infos[1];
        this.labelView.setTag(null);

        this.valueView = (TextView) infos[2];
        this.valueView.setTag(null);

        this.subtitleView = (TextView) infos[3];
        this.subtitleView.setTag(null);

        this.unitView = (TextView) infos[4];
        this.unitView.setTag(null);

        this.setRootTag(root);
        // Overwrites the initial -1 with just the invalidate-all bit 0x20 and schedules the first
        // executeBindings; that bit alone is enough to bind every view.
        invalidateAll();
    }

    /**
     * Reusable click adapter that forwards container clicks to the current item. withItem returns
     * null for a null item, so no listener is installed in that case and onClick is never reached
     * with an empty item.
     */
    public static class InfoClickListener implements View.OnClickListener {

        private jp.quanovel.android.bodyweight.list.BodyWeightItemViewModel item;

        public InfoClickListener withItem(jp.quanovel.android.bodyweight.list.BodyWeightItemViewModel item) {
            this.item = item;

            if (item == null) {
                return null;
            }

            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.item.onClick(arg0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so setting it forces every
            // view to be rebound.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirty(
                        (jp.quanovel.android.bodyweight.list.BodyWeightItemViewModel) object,
                        fieldId
                );
        }

        return false;
    }

    /**
     * Maps a bindable property id of the observed model to one dirty bit: id 0 means the whole
     * model changed (0x1), and ids 52, 162, 33 and 30 map to 0x2, 0x4, 0x8 and 0x10. Returning
     * false for any other id tells the framework that no rebind is needed.
     */
    private boolean markDirty(jp.quanovel.android.bodyweight.list.BodyWeightItemViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(jp.quanovel.android.bodyweight.list.BodyWeightItemViewModel viewModel) {
        // Registering under local id 0 makes the model's notifications arrive in onFieldChange
        // with localFieldId 0; passing a new model replaces the earlier registration.
        updateRegistration(0, viewModel);

        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 0x1 appears in every mask, so a new model refreshes all five views and the
            // listener.
            this.mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags
        long dirtyFlags;

        // The flags are copied and reset inside the same lock the change callbacks use. A change
        // reported from another thread while the views are being written therefore sets fresh bits
        // for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // variables
        jp.quanovel.android.bodyweight.list.BodyWeightItemViewModel vViewModel = this.viewModel;

        String vViewModelWeeksText = null;
        String vViewModelWeightText = null;
        String vViewModelWeightDiffText = null;
        String vViewModelDateText = null;

        InfoClickListener vViewModelClickListener = null;

        // Each inner mask is 0x21 (new model or invalidate-all) plus one property bit. For
        // example, a change to id 33 sets 0x8, which only 0x29 matches, so only getWeightText runs
        // and only subtitleView is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (vViewModel != null) {
                    vViewModelWeightDiffText = vViewModel.getWeightDiffText();
                }
            }

            if ((dirtyFlags & 0x21L) != 0) {
                if (vViewModel != null) {
                    if (this.mClickListener == null) {
                        this.mClickListener = new InfoClickListener();
                    }

                    vViewModelClickListener = this.mClickListener.withItem(vViewModel);
                }
            }

            if ((dirtyFlags & 0x23L) != 0) {
                if (vViewModel != null) {
                    vViewModelDateText = vViewModel.getDateText();
                }
            }

            if ((dirtyFlags & 0x25L) != 0) {
                if (vViewModel != null) {
                    vViewModelWeeksText = vViewModel.getWeeksText();
                }
            }

            if ((dirtyFlags & 0x29L) != 0) {
                if (vViewModel != null) {
                    vViewModelWeightText = vViewModel.getWeightText();
                }
            }
        }

        if ((dirtyFlags & 0x21L) != 0) {
            // A null model or a null result from withItem sets a null listener, which clears any
            // listener left from an earlier model.
            this.container.setOnClickListener(vViewModelClickListener);
        }

        if ((dirtyFlags & 0x23L) != 0) {
            // Views are written only after every getter has run, each under the same mask as its
            // getter, so no view is set from a value that was not read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, vViewModelDateText);
        }

        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, vViewModelWeeksText);
        }

        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, vViewModelWeightText);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, vViewModelWeightDiffText);
        }
    }
}
