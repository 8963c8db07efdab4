/*
 * Maps the inflated fragment_settings views into a four-slot array, with the two frames in slots 0
 * and 1 kept here and slots 2 and 3 handed to the superclass, and keeps a bit mask of pending
 * work. setViewModel observes the model in slot 0 and sets 0x1. Model changes reach onFieldChange,
 * which sets 0x1 or 0x2, and invalidateAll sets 0x4. setViewModel and invalidateAll then request a
 * rebind. executeBindings copies and clears the mask under the lock and, if any bit was set,
 * pushes the model's progress visibility onto listContainer.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.quanovel.android.R;

/**
 * Binds a SettingsViewModel's list visibility onto listContainer.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view and the top divider have ids but no expressions. They sit in slots 2
        // and 3 and are passed to the superclass.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.top_divider, 3);
    }
    // views
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final FrameLayout listContainer;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * pass runs.
     */
    private long dirtyFlags = -1L;
    public FragmentSettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: 0 and 1 are the frames cast below, and 2 and 3 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field matches onFieldChange, which handles only slot 0, the view model.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (View) bindings[3]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.listContainer = (FrameLayout) bindings[1];
        this.listContainer.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field assigned and sets listContainer's
        // visibility even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full invalidate, 0x1 a new model, and 0x2 field 123.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable jp.quanovel.android.presentation.screens.settings.SettingsViewModel ViewModel) {
        // Registering in slot 0 makes the model's change notifications come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((jp.quanovel.android.presentation.screens.settings.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only id 0 (all fields) and id 123 cause a rebind. Other ids return false.
     */
    private boolean onChangeViewModel(jp.quanovel.android.presentation.screens.settings.SettingsViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as a new model, so both lead to a full re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during the apply
        // sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int visibleListViewModel = 0;
        jp.quanovel.android.presentation.screens.settings.SettingsViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits. A null model leaves visibility at 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                visibleListViewModel = (viewModel.getProgressVisibility());
            }
        }
        // Same mask as the read above, so listContainer is written exactly on the passes where the
        // value was refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.listContainer.setVisibility(visibleListViewModel);
        }
    }
}
