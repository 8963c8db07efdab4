/*
 * Binds the forty-weeks mail layout, which has no model variables. It finds the root
 * RelativeLayout, the container frame and the banner ad view, and hands the last two to the
 * superclass, so a rebind only clears the dirty flag.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.BannerAdView;

public class FragmentFortyWeeksMailBindingImpl extends FragmentFortyWeeksMailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.container to slot 1 and R.id.ad_view to slot 2; with the root in slot 0 this makes
     * the 3 slots requested from mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ad_view, 2);
    }
    // views
    private final RelativeLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;

    public FragmentFortyWeeksMailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFortyWeeksMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to BannerAdView and slot 1 to FrameLayout, in the order the superclass
        // constructor takes them.
        super(bindingComponent, root, 0
            , (BannerAdView) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flag is the whole pass, and hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
