/*
 * Shows or hides parts of the tools screen according to a ToolsViewModel: emptyVisibility is
 * applied to titleText and spacer, and loadingVisibility to the two frame containers. The tool
 * cells and the ad view are only located and handed to the base class; nothing here binds data to
 * them. The model is observed at local id 0, and its reported changes set bits in dirtyFlags under
 * the lock. executeBindings takes and clears those bits and applies only the values whose mask
 * they hit.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.BannerAdView;
import jp.quanovel.android.presentation.components.ToolCellView;
import jp.quanovel.android.injection.screen.ToolsViewModel;

public class FragmentToolsBindingImpl extends FragmentToolsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve untagged views with ids fill slots 5 to 16 of the binding array; slots 0 to 4 are the
     * tagged views assigned to fields below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tools_item_first, 5);
        sViewsWithIds.put(R.id.tools_second, 6);
        sViewsWithIds.put(R.id.tools_item_third, 7);
        sViewsWithIds.put(R.id.tools_item_fourth, 8);
        sViewsWithIds.put(R.id.tools_mama_guide, 9);
        sViewsWithIds.put(R.id.tools_item_foods, 10);
        sViewsWithIds.put(R.id.tools_item_medical_check, 11);
        sViewsWithIds.put(R.id.tools_item_subsidies, 12);
        sViewsWithIds.put(R.id.tools_quick_chart, 13);
        sViewsWithIds.put(R.id.postpartumTool, 14);
        sViewsWithIds.put(R.id.postpartumCareTool, 15);
        sViewsWithIds.put(R.id.ad_view, 16);
    }
    // views
    private final FrameLayout rootLayout;
    private final TextView titleText;
    private final Space spacer;
    private final FrameLayout firstContainer;
    private final FrameLayout secondContainer;
    // bit 0: view model, bit 1: empty visibility, bit 2: loading visibility, bit 3: rebind everything
    private long dirtyFlags = -1;

    public FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the ad view from slot 16 and the tool cells in an order that
        // differs from their slot order; this order must follow the base constructor's parameters,
        // not the table above.
        super(bindingComponent, root, 1
            , (BannerAdView) bindings[16]
            , (ToolCellView) bindings[15]
            , (ToolCellView) bindings[14]
            , (ToolCellView) bindings[5]
            , (ToolCellView) bindings[10]
            , (ToolCellView) bindings[8]
            , (ToolCellView) bindings[11]
            , (ToolCellView) bindings[12]
            , (ToolCellView) bindings[7]
            , (ToolCellView) bindings[9]
            , (ToolCellView) bindings[13]
            , (ToolCellView) bindings[6]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.spacer = (Space) bindings[2];
        this.spacer.setTag(null);
        this.firstContainer = (FrameLayout) bindings[3];
        this.firstContainer.setTag(null);
        this.secondContainer = (FrameLayout) bindings[4];
        this.secondContainer.setTag(null);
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
            // Replaces pending bits with bit 3 alone, which both masks (0xb and 0xd) contain, so
            // both visibilities are re-read and applied.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibilityChanged((ToolsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Called for every change the model reports: ids 0, 91 and 123 set bits 0, 1 and 2, and any
     * other id is ignored with a false result.
     */
    private boolean onVisibilityChanged(ToolsViewModel v, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 91: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 123: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ToolsViewModel visibility) {
        // Changes the observed object at local id 0 to the new model before storing it, so later
        // change reports come from that model only.
        updateRegistration(0, visibility);
        this.viewModel = visibility;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so changes reported during this pass trigger
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolsViewModel viewModel = this.viewModel;
        // Both default to 0, the value of View.VISIBLE, so with no model set every affected view
        // is shown.
        int emptyVisibilityInt0 = 0;
        int viewModelLoadingVisibilityInt2 = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a change to field 123 leaves 0x4. 0x4 & 0xd is 4 but 0x4 & 0xb is 0, so
            // only loadingVisibility is read and only the two containers change.
            if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                // read viewModel.loadingVisibility
                viewModelLoadingVisibilityInt2 = viewModel.getLoadingVisibility();
            }
            if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                // read viewModel.emptyVisibility
                emptyVisibilityInt0 = viewModel.getEmptyVisibility();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.titleText.setVisibility(emptyVisibilityInt0);
            this.spacer.setVisibility(emptyVisibilityInt0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.firstContainer.setVisibility(viewModelLoadingVisibilityInt2);
            this.secondContainer.setVisibility(viewModelLoadingVisibilityInt2);
        }
    }
}
