/*
 * Abstract base binding for the second page of the initial BMI setting flow. It exposes three text
 * views of the layout and the bound BmiSettingPage2ViewModel. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with this page's layout resource, and a subclass supplies
 * setViewModel.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.bmisetting.BmiSettingPage2ViewModel;

public abstract class FragmentBodyWeightManagementInitialBmiSettingPage2Binding extends ViewDataBinding {

    // fields
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    // variables
    @Bindable
    protected BmiSettingPage2ViewModel mViewModel;

    /**
     * A subclass passes in the views it found by id; the fields are final, so they keep these
     * views for the binding's lifetime.
     */
    protected FragmentBodyWeightManagementInitialBmiSettingPage2Binding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView firstTextView,
            TextView secondTextView,
            TextView thirdTextView
    ) {
        // localFieldCount tells the base class how many observable slots the subclass uses.
        super(bindingComponent, root, localFieldCount);

        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @NonNull
    public static FragmentBodyWeightManagementInitialBmiSettingPage2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToParent
    ) {
        // Delegates to the four-argument overload with the default component, so both entry points
        // share one inflate-and-cast path.
        return inflate(
                inflater,
                root,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    @Deprecated
    public static FragmentBodyWeightManagementInitialBmiSettingPage2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToParent,
            @Nullable Object bindingComponent
    ) {
        // The cast assumes the binding created for this layout resource is of this type.
        return ((FragmentBodyWeightManagementInitialBmiSettingPage2Binding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_body_weight_management_initial_bmi_setting_page2,
                root,
                attachToParent,
                bindingComponent
        ));
    }

    /**
     * Returns the model most recently stored, or null if none has been.
     */
    @Nullable
    public BmiSettingPage2ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A subclass stores the model in mViewModel and decides what to observe and rebind.
     */
    public abstract void setViewModel(@Nullable BmiSettingPage2ViewModel viewModel);
}
