/*
 * Fills two TextViews from the label and value strings, with value shown in titleView and label in
 * subtitleView. Each setter stores its string, sets its bit in dirtyFlags and requests a rebind,
 * while invalidateAll sets bit 0x4 to force both views. executeBindings takes and zeroes the flags
 * under the lock, then writes each view whose mask overlaps the snapshot.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewDevelopmentText2BindingImpl extends ViewDevelopmentText2Binding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    
    /**
     * The all-ones start value is replaced by 0x4 when the constructor ends by calling
     * invalidateAll.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so field change reports never cause a rebind.
        return false;
    }
    
    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String value) {
        this.value = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String value = this.value;
        String label = this.label;
        // Mask 0x5 means a value change or a full rebind, and mask 0x6 means a label change or a
        // full rebind. A label-only change (0x2) touches only subtitleView.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, value);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, label);
        }
    }
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): label
        flag 2 (0x4L): null
    flag mapping end*/
    
    public ViewDevelopmentText2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are collected: the root layout, then titleView, then subtitleView, at
        // indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    // Instantiate and set fields.
    private ViewDevelopmentText2BindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        // setRootTag ties the root view back to this binding; invalidateAll comes last so every
        // view field is assigned before the first rebind is requested.
        setRootTag(_root);
        invalidateAll();
    }

}
