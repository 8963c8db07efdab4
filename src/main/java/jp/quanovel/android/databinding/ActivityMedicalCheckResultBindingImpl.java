/*
 * Concrete binding for the medical check result layout, which has no variables to bind. The public
 * constructor maps the view tree once into an array, and the private one hands the toolbar and
 * content frame to the base class and then marks the binding dirty. executeBindings only clears
 * that mark, so mDirtyFlags just tracks whether a rebind is pending.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public class ActivityMedicalCheckResultBindingImpl extends ActivityMedicalCheckResultBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final RelativeLayout mRootLayout;

    // Maps view ids to their index in the bindings array
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slot 0 of the bindings array is the root; toolbar takes slot 1 and content_view slot 2,
        // matching the casts in the private constructor.
        viewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content_view, 2);
    }

    public ActivityMedicalCheckResultBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 3 is the array size: the root plus the two views found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private ActivityMedicalCheckResultBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[2], (Toolbar) bindings[1]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
