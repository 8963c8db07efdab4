/*
 * Concrete binding for the second introduction page. Its two buttons forward clicks to
 * BodyWeightManagementViewModel2: the first to onCancelClick and the second to onConfirmClick. The
 * content text view goes to the base class. setViewModel sets bit 0 and invalidateAll bit 1 of
 * mDirtyFlags, and executeBindings takes and clears them, reinstalling both listeners when either
 * bit is set. No observable field is registered, so only replacing the model causes a rebind.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.bodyweight.ui.BodyWeightManagementViewModel2;

public class FragmentBodyWeightManagementIntroductionPage2BindingImpl extends FragmentBodyWeightManagementIntroductionPage2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // content takes slot 3, after the root at 0 and the buttons at 1 and 2.
        sViewsWithIds.put(R.id.content, 3);
    }

    private final LinearLayout rootLayout;
    private final Button firstButton;
    private final Button secondButton;
    /**
     * All ones until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentBodyWeightManagementIntroductionPage2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds a 4-slot view array and passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBodyWeightManagementIntroductionPage2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so property changes inside the model never reach this binding.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (android.widget.Button) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (android.widget.Button) bindings[2];
        this.secondButton.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable BodyWeightManagementViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks a new model and is matched by the 3L mask in executeBindings.
            mDirtyFlags |= 1;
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
            // Reading and clearing under one lock means a setViewModel during the pass sets its
            // bit after the clear and schedules another pass.
            mDirtyFlags = 0;
        }
        ButtonOneClickListener ViewModelOnCancelClickJpQuanovelAndroidBodyWeightUiBodyWeightManagementViewModel2 = null;
        ButtonTwoClickListener AndroidViewViewOnClickListenerNullViewModelOnConfirmClickJpQuanovelAndroidBodyWeightUiBodyWeightManagementViewModel2 = null;
        BodyWeightManagementViewModel2 ViewModel = viewModel;

        // 3L covers bit 0 (new model) and bit 1 (full invalidation), and both lead to the same
        // work.
        if ((dirtyFlags & 3L) != 0) {


                if (ViewModel != null) {
                        // read viewModel::onCancelClick
                        ViewModelOnCancelClickJpQuanovelAndroidBodyWeightUiBodyWeightManagementViewModel2 = (((mViewModelOnCancelClickJpQuanovelAndroidBodyWeightUiBodyWeightManagementViewModel2 == null) ? (mViewModelOnCancelClickJpQuanovelAndroidBodyWeightUiBodyWeightManagementViewModel2 = new ButtonOneClickListener()) : mViewModelOnCancelClickJpQuanovelAndroidBodyWeightUiBodyWeightManagementViewModel2).setValue(ViewModel));
                        // read viewModel::onConfirmClick
                        AndroidViewViewOnClickListenerNullViewModelOnConfirmClickJpQuanovelAndroidBodyWeightUiBodyWeightManagementViewModel2 = (((mSecondListenerConfirmButton == null) ? (mSecondListenerConfirmButton = new ButtonTwoClickListener()) : mSecondListenerConfirmButton).setValue(ViewModel));
                }
        }
        // With a null model both locals stay null, so both buttons lose their listeners.
        if ((dirtyFlags & 3L) != 0) {

            this.firstButton.setOnClickListener(ViewModelOnCancelClickJpQuanovelAndroidBodyWeightUiBodyWeightManagementViewModel2);
            this.secondButton.setOnClickListener(AndroidViewViewOnClickListenerNullViewModelOnConfirmClickJpQuanovelAndroidBodyWeightUiBodyWeightManagementViewModel2);
        }
    }

    public static class ButtonOneClickListener implements android.view.View.OnClickListener {
        private BodyWeightManagementViewModel2 value;
        public ButtonOneClickListener setValue(BodyWeightManagementViewModel2 value) {
            this.value = value;
            // Returns null for a null model, so executeBindings installs no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value was non-null when this listener was installed on the button.
            this.value.onCancelClick(arg0); 
        }
    }
    public static class ButtonTwoClickListener implements android.view.View.OnClickListener {
        private BodyWeightManagementViewModel2 value;
        public ButtonTwoClickListener setValue(BodyWeightManagementViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0); 
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction onward until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which drops a pending bit 0. Bit 1 alone still matches the
            // 3L mask, so no work is skipped.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ButtonOneClickListener mViewModelOnCancelClickJpQuanovelAndroidBodyWeightUiBodyWeightManagementViewModel2;
    private ButtonTwoClickListener mSecondListenerConfirmButton;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to apply.
        return false;
    }
}
