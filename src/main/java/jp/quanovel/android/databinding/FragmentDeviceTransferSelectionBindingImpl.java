/*
 * Wires the two rows of the device transfer selection screen to a
 * DeviceTransferSelectionViewModel: first-row clicks go to onNextClick, second-row clicks to
 * onBackClick. setViewModel sets dirty bit 1 and invalidateAll sets bit 2. executeBindings clears
 * the flags under the lock and, if either bit is set, rebinds both row listeners. No property of
 * the view model is read, so only a whole-object change report (field id 0) marks the binding
 * dirty.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.device_transfer.selection.DeviceTransferSelectionViewModel;

public class FragmentDeviceTransferSelectionBindingImpl extends FragmentDeviceTransferSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first bind and reused; setValue swaps in the current view model.
     */
    private FirstRowClickListener mSelectionOnNextClickJpQuanovelAndroidPresentationScreensDeviceTransferSelectionDeviceTransferSelectionViewModel2;
    private SecondRowClickListener mSecondListenerRowSelectData;
    private final ScrollView scrollRoot;
    private final RelativeLayout firstRow;
    private final RelativeLayout secondRow;
    /**
     * Starts as all ones, so hasPendingBindings is true until the constructor's invalidateAll sets
     * it to 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceTransferSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 matches the slots bindings[0] to bindings[2] read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // 0 is the BR id that stands for all properties
    private boolean onChangeSelectionField(DeviceTransferSelectionViewModel selection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 passes mask 3 in executeBindings, so a full invalidation rebinds both rows.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the view model, is registered.
                return onChangeSelectionField((DeviceTransferSelectionViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DeviceTransferSelectionViewModel Selection) {
        // Registers the view model as local field 0, so its change reports reach onFieldChange.
        updateRegistration(0, Selection);
        this.viewModel = Selection;
        synchronized(this) {
            // Bit 1 passes mask 3, so the new view model's listeners are set on the next pass.
            mDirtyFlags |= 1L;
        }
        // BR id of the view model variable
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirstRowClickListener SelectionOnNextClickJpQuanovelAndroidPresentationScreensDeviceTransferSelectionDeviceTransferSelectionViewModel2 = null;
        SecondRowClickListener SelectionOnBackClickJpQuanovelAndroidPresentationScreensDeviceTransferSelectionDeviceTransferSelectionViewModel = null;
        jp.quanovel.android.presentation.screens.device_transfer.selection.DeviceTransferSelectionViewModel Selection = viewModel;

        // With a null view model both listeners stay null.
        if ((dirtyFlags & 3L) != 0) {


                if (Selection != null) {
                        // read viewModel::onNextClick
                        SelectionOnNextClickJpQuanovelAndroidPresentationScreensDeviceTransferSelectionDeviceTransferSelectionViewModel2 = (((mSelectionOnNextClickJpQuanovelAndroidPresentationScreensDeviceTransferSelectionDeviceTransferSelectionViewModel2 == null) ? (mSelectionOnNextClickJpQuanovelAndroidPresentationScreensDeviceTransferSelectionDeviceTransferSelectionViewModel2 = new FirstRowClickListener()) : mSelectionOnNextClickJpQuanovelAndroidPresentationScreensDeviceTransferSelectionDeviceTransferSelectionViewModel2).setValue(Selection));
                        // read viewModel::onBackClick
                        SelectionOnBackClickJpQuanovelAndroidPresentationScreensDeviceTransferSelectionDeviceTransferSelectionViewModel = (((mSecondListenerRowSelectData == null) ? (mSecondListenerRowSelectData = new SecondRowClickListener()) : mSecondListenerRowSelectData).setValue(Selection));
                }
        }
        // Null listeners clear the rows' click handlers.
        if ((dirtyFlags & 3L) != 0) {

            this.firstRow.setOnClickListener(SelectionOnNextClickJpQuanovelAndroidPresentationScreensDeviceTransferSelectionDeviceTransferSelectionViewModel2);
            this.secondRow.setOnClickListener(SelectionOnBackClickJpQuanovelAndroidPresentationScreensDeviceTransferSelectionDeviceTransferSelectionViewModel);
        }
    }

    public static class FirstRowClickListener implements android.view.View.OnClickListener {
        private DeviceTransferSelectionViewModel value;
        /**
         * Returns null for a null view model, so the row gets no listener instead of one that
         * would dereference null in onClick.
         */
        public FirstRowClickListener setValue(DeviceTransferSelectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the view model from the latest setValue.
            this.value.onNextClick(arg0); 
        }
    }
    public static class SecondRowClickListener implements android.view.View.OnClickListener {
        private DeviceTransferSelectionViewModel value;
        public SecondRowClickListener setValue(DeviceTransferSelectionViewModel value) {
            this.value = value;
            // Same null rule as FirstRowClickListener.setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Second-row clicks go to onBackClick.
            this.value.onBackClick(arg0); 
        }
    }

    private FragmentDeviceTransferSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model in slot 0.
        super(bindingComponent, root, 1
            );
        // Slot 0 is the root ScrollView, and slots 1 and 2 are the clickable rows.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.firstRow = (android.widget.RelativeLayout) bindings[1];
        this.firstRow.setTag(null);
        this.secondRow = (android.widget.RelativeLayout) bindings[2];
        this.secondRow.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
}
