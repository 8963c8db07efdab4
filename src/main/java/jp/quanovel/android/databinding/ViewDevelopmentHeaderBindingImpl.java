/*
 * Pushes a single title string into one TextView through the Android data binding cycle. setTitle
 * stores the value, sets bit 0x1 in pendingFlags and requests a rebind, while invalidateAll sets
 * bit 0x2 instead. executeBindings later takes and clears the flags under the object lock and
 * writes the title when either bit is set. pendingFlags is the state shared between the setter and
 * the binding pass.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewDevelopmentHeaderBindingImpl extends ViewDevelopmentHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsMap = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView textView;
    // status bit map
    private long pendingFlags = -1L;

    public ViewDevelopmentHeaderBindingImpl(final DataBindingComponent component, final View view) {
        // mapBindings collects two views: index 0 is the root LinearLayout and index 1 is the
        // TextView; the two null arguments mean no included layouts and no id-based lookups.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includedLayouts, viewIdsMap));
    }
    private ViewDevelopmentHeaderBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(view);
        // runs a final binding pass
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered (local field count 0 in the super call), so every
        // change report is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means a setTitle that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String titleText = title;

        // Example: after only setTitle the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the text
        // is set; after invalidateAll it is 0x2, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, titleText);
        }
    }
}
