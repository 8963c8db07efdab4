/*
 * Shows two strings in two TextViews of a LinearLayout row, with value going to titleText and
 * label to subtitleText. Each setter stores its string, ORs in its own dirty bit and requests a
 * rebind. executeBindings then snapshots and clears the bits and updates only the views whose
 * masks match. No observable objects are tracked, so changes arrive only through the setters or
 * invalidateAll.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewDevelopmentText1BindingImpl extends ViewDevelopmentText1Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    // bit 0: second value, bit 1: first value, bit 2: rebind everything
    private long dirtyFlags = -1;

    public ViewDevelopmentText1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root layout, 1 is titleText and 2 is
        // subtitleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDevelopmentText1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 2 is in both masks that executeBindings uses (0x5 and 0x6), so a full
            // invalidation rewrites both text views.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 202 here and 210 in setValue are the binding variable ids reported to property listeners
        // for label and value.
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setValue(String Value) {
        this.value = Value;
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
        String Value = this.value;
        String Label = this.label;

        // Example: if only setValue was called, the snapshot is 0x1; 0x1 & 0x5 is nonzero but 0x1
        // & 0x6 is zero, so titleText changes and subtitleText keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, Value);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, Label);
        }
    }
}
