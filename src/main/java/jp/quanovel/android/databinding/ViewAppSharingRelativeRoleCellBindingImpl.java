/*
 * Concrete binding that writes a RoleItem's role name, a visibility value and a row click handler
 * to a role cell's views. setViewModel registers the item as observable field 0 and sets bit 0x01,
 * and property changes reported with field id 0 set the same bit. invalidateAll sets 0x02.
 * executeBindings takes and clears the flags under the lock and, if either bit is set, reads the
 * item and applies all three values together. One RowClickListener is created lazily and reused.
 */
package jp.quanovel.android.databinding;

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

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.app_sharing.relative_selection.RoleItem;

public class ViewAppSharingRelativeRoleCellBindingImpl extends ViewAppSharingRelativeRoleCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only rightArrow has an id entry, at slot 4. The other views arrive in slots 0 to 3,
        // which gives an array size of 5.
        sViewsWithIds.put(R.id.rightArrow, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout rowLayout;
    @NonNull
    private final TextView titleText;
    // listeners
    @Nullable
    private RowClickListener rowListener;

    private long dirtyFlags = -1;

    public ViewAppSharingRelativeRoleCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewAppSharingRelativeRoleCellBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the rightArrow view, becomes the base imageView field, and slot 3 becomes
        // textView. titleText, from slot 2, is a different view.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowLayout = (RelativeLayout) bindings[1];
        this.rowLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onRelativeItemChanged(RoleItem relativeItem, int fieldId) {
        // Only field id 0 marks the item dirty; for any other id the method returns false and no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            // Both this bit and the item bit 0x01 fall under the 0x03 mask in executeBindings, so
            // either one triggers the full update.
            dirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onRelativeItemChanged((jp.quanovel.android.presentation.screens.app_sharing.relative_selection.RoleItem) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RoleItem viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a change that arrives during
            // the pass sets bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelVisibility = 0;
        String viewModelGetRoleName = null;
        RowClickListener viewModelOnClickAndroidViewViewAndroid = null;
        RoleItem viewModel = this.viewModel;


        if (((dirtyFlags & 0x03L) != 0)) {
            // For a null item the name stays null, visibility stays 0 (View.VISIBLE) and the
            // listener stays null, which removes the row's click handler below.
            if (viewModel != null) {
                viewModelVisibility = viewModel.getVisibility();
                viewModelGetRoleName = viewModel.getRoleName();
                if (this.rowListener == null) {
                    this.rowListener = new RowClickListener();
                }
                // setValue returns null only for a null item, which this branch excludes, so the
                // reused listener is attached.
                viewModelOnClickAndroidViewViewAndroid = this.rowListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x03L) != 0) {

            this.rowLayout.setOnClickListener(viewModelOnClickAndroidViewViewAndroid);
            // The role name goes to titleText, while textView receives only the visibility value.
            TextViewBindingAdapter.setText(this.titleText, viewModelGetRoleName);
            this.textView.setVisibility(viewModelVisibility);
        }
    }

    // Listener Stub Implementations
    public static class RowClickListener implements android.view.View.OnClickListener {
        private RoleItem viewModel;

        /**
         * The stored item is replaced either way; a null item yields null, so setOnClickListener
         * removes the handler.
         */
        public RowClickListener setValue(RoleItem viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the item most recently passed to setValue.
            this.viewModel.onClick(view);
        }
    }
}
