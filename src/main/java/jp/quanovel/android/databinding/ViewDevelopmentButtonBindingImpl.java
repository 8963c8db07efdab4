/*
 * Binds a text label and a click listener into a development button layout of three views. These
 * are a root LinearLayout, a FrameLayout that takes the click and a TextView for the label.
 * Neither value is observed: setOnClick and setLabel each set their own dirty bit and request a
 * rebind. executeBindings then applies only the values whose own bit, or the full-rebind bit 0x4,
 * is set.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewDevelopmentButtonBindingImpl extends ViewDevelopmentButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mRootLayout;
    private final FrameLayout mActionFrame;
    private final TextView mLabel;
    private long mDirtyFlags = -1L;

    public ViewDevelopmentButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the action frame at 1 and the label at 2, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewDevelopmentButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange below is never given anything to handle.
        super(bindingComponent, root, 0
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mActionFrame = (FrameLayout) bindings[1];
        this.mActionFrame.setTag(null);
        this.mLabel = (TextView) bindings[2];
        this.mLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is the full rebind and matches both the 0x5 and the 0x6 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.onClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = this.onClick;
        java.lang.String label = this.label;

        // 0x5 is onClick (0x1) or full rebind. Setting only the label leaves 0x2, which fails this
        // test, so the listener is not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mActionFrame.setOnClickListener(onClick);
        }
        // 0x6 is label (0x2) or full rebind; a null label is passed to the adapter as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mLabel, label);
        }
    }
}
