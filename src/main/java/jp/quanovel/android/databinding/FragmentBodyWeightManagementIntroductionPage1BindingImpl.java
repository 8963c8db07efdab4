/*
 * Concrete binding for the first introduction page: its button calls the view model's
 * onNextClicked, and the content text view goes to the base class. setViewModel sets bit 0 of the
 * dirty flags and invalidateAll sets bit 1. executeBindings takes and clears the flags and, if
 * either bit is set, rebinds the button's listener. No observable field is registered, so only
 * replacing the model causes a pass, not changes inside it.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.bodyweight.ui.IntroductionViewModel;

public class FragmentBodyWeightManagementIntroductionPage1BindingImpl extends FragmentBodyWeightManagementIntroductionPage1Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // content has no binding expression, so it takes slot 2, after the root at 0 and the
        // button at 1.
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    private final LinearLayout mboundView0;
    private final Button mboundView1;
    // listeners
    private ClickHandler clickHandler;

    public FragmentBodyWeightManagementIntroductionPage1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBodyWeightManagementIntroductionPage1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so the model is never observed for property changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 1 alone, which the 0x3 mask in
                // executeBindings still matches.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(jp.quanovel.android.bodyweight.ui.IntroductionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock keeps bits set during the update for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.quanovel.android.bodyweight.ui.IntroductionViewModel viewModel = this.viewModel;
        ClickHandler androidDatabindingViewUtilsNoOnClickViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The ClickHandler is created once and rebound on each pass. With a null model the
                // local stays null and the button's listener is removed.
                if (viewModel != null) {
                    // read (ClickHandler) viewModel::onNextClicked
                    androidDatabindingViewUtilsNoOnClickViewModel = (((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler).bind(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(androidDatabindingViewUtilsNoOnClickViewModel);
        }
    }
    // callback impls
    public static class ClickHandler implements android.view.View.OnClickListener {
        private IntroductionViewModel value;
        public ClickHandler bind(IntroductionViewModel param0) {
            this.value = param0;
            // Returns null for a null model, so executeBindings installs no listener at all.
            return (param0 == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while installed, which happens only after bind got a non-null model.
            this.value.onNextClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
