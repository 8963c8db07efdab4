/*
 * Binds a settings screen layout to its view model so that taps on the upper relative layout call
 * onHelpClick and taps on the lower one call onBackClick. setViewModel and invalidateAll set bits
 * in a shared dirty-flag word and request a rebind. executeBindings takes and clears that word
 * under the object's lock and reattaches both listeners when bit 0x1 or 0x2 is set. The view model
 * is not registered for change notifications, so only a new setViewModel or invalidateAll
 * refreshes the listeners.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.body_weight.management_setting.BodyWeightManagementSettingViewModel;

public class FragmentBodyWeightManagementSettingBindingImpl extends FragmentBodyWeightManagementSettingBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings locates the three views
     * only through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mainLayout;
    private final RelativeLayout upperLayout;
    private final RelativeLayout lowerLayout;
    // listeners
    private HelpClickListener helpClickListener;
    private BackClickListener backClickListener;
    // dirty flag
    private long dirtyFlags = -1L;

    public FragmentBodyWeightManagementSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for an array of three views, indexed as the private constructor casts them: 0 the
        // root, 1 the upper layout, 2 the lower layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBodyWeightManagementSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle and
        // always returns false.
        super(bindingComponent, root, 0
        );
        this.mainLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that was used to find each captured view.
        this.mainLayout.setTag(null);
        this.upperLayout = (RelativeLayout) bindings[1];
        this.upperLayout.setTag(null);
        this.lowerLayout = (RelativeLayout) bindings[2];
        this.lowerLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so listeners are attached or cleared even before any
        // view model is set.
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
                // Bit 0x2 is the full-rebind bit, and bit 0x1 comes from setViewModel; the 0x3
                // mask in executeBindings covers both, so either one reapplies both listeners.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(BodyWeightManagementSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear in one locked step, so bits set by a setViewModel that races with
            // this pass survive for the next pass.
            this.dirtyFlags = 0;
        }
        BodyWeightManagementSettingViewModel viewModel = this.viewModel;
        BackClickListener viewModelOnBackClick = null;
        HelpClickListener viewModelOnHelpClick = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both listeners stay null, and setOnClickListener(null)
                // removes any earlier handlers from the two layouts.
                if (viewModel != null) {
                    // read viewModel::onHelpClick
                    viewModelOnHelpClick = (((helpClickListener == null) ? (helpClickListener = new HelpClickListener()) : helpClickListener).setModel(viewModel));
                    // read viewModel::onBackClick
                    viewModelOnBackClick = (((backClickListener == null) ? (backClickListener = new BackClickListener()) : backClickListener).setModel(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.upperLayout.setOnClickListener(viewModelOnHelpClick);
            this.lowerLayout.setOnClickListener(viewModelOnBackClick);
        }
    }
    // Listener Stub Implementations
    public static class HelpClickListener implements View.OnClickListener{
        private BodyWeightManagementSettingViewModel model;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one that
         * would call through a null model; the same instance is retargeted on every rebind.
         */
        public HelpClickListener setModel(BodyWeightManagementSettingViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.model.onHelpClick(view);
        }
    }
    public static class BackClickListener implements View.OnClickListener{
        private BodyWeightManagementSettingViewModel model;
        public BackClickListener setModel(BodyWeightManagementSettingViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.model.onBackClick(view);
        }
    }
}
