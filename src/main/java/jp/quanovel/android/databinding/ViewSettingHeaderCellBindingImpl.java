/*
 * Binds a settings item to a header cell: a LinearLayout holding a title TextView, a memo TextView
 * and a top divider. The divider is located by its view id through sViewsWithIds and handed to the
 * super constructor, and the other three views come from their positions in the mapped bindings.
 * setViewModel and whole-object notifications set 0x1 and invalidateAll sets 0x2. executeBindings
 * rewrites the title, the subtitle and both visibilities together whenever either bit is pending.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public class ViewSettingHeaderCellBindingImpl extends ViewSettingHeaderCellBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 3 is where mapBindings stores the divider, matching bindings[3] in the
        // constructor; the size of 4 passed to mapBindings covers indices 0 to 3.
        sViewsWithIds.put(R.id.top_divider, 3);
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView titleView;
    private final android.widget.TextView memoView;

    // dirty flags: 0x1 view model changed, 0x2 everything invalidated
    private  long mDirtyFlags = -1L;

    public ViewSettingHeaderCellBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSettingHeaderCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.memoView = (android.widget.TextView) bindings[2];
        this.memoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(jp.quanovel.android.presentation.screens.settings.SettingItem ViewModel) {
        // Registers the item in slot 0 so that its change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding variable id of the view model
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((jp.quanovel.android.presentation.screens.settings.SettingItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettings(jp.quanovel.android.presentation.screens.settings.SettingItem settings, int fieldId) {
        // field id 0: any property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notifications for single property ids are ignored, so only a whole-object notification,
        // a new item or invalidateAll causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int settingsGetTitleVisibility = 0;
        java.lang.String settingsSubTitle = null;
        java.lang.String settingsTitle = null;
        int settingsSubTitleVisibility = 0;
        jp.quanovel.android.presentation.screens.settings.SettingItem settings = viewModel;

        // Both bits share one mask, so every pass writes all four view properties; no single
        // property is refreshed on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the strings stay null and the visibilities stay 0
                // (View.VISIBLE), so both text views are shown with null text.
                if (settings != null) {
                    // read settings.title
                    settingsTitle = settings.getTitle();
                    // read settings.titleVisibility
                    settingsGetTitleVisibility = settings.getTitleVisibility();
                    // read settings.subTitle
                    settingsSubTitle = settings.getSubTitle();
                    // read settings.subTitleVisibility
                    settingsSubTitleVisibility = settings.getSubTitleVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, settingsTitle);
            this.titleView.setVisibility(settingsGetTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoView, settingsSubTitle);
            this.memoView.setVisibility(settingsSubTitleVisibility);
        }
    }

}
