/*
 * Abstract binding that the generated subclass completes: the subclass constructor hands over the
 * indicator and pager found in the inflated layout, and the subclass implements setViewModel.
 * Callers get an instance through inflate, which uses ViewDataBinding.inflateInternal with this
 * layout resource and casts the result. The three-argument inflate only supplies the default
 * component to the four-argument one.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.NoSwipableViewPager;
import jp.quanovel.android.bmisetting.BodyWeightManagementViewModel;

import me.relex.circleindicator.CircleIndicator;

/**
 * Base binding for R.layout.fragment_body_weight_management_initial_bmi_setting_dialog, holding a
 * BodyWeightManagementViewModel and exposing the indicator and pager.
 */
public abstract class FragmentBodyWeightManagementInitialBmiSettingDialogBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BodyWeightManagementViewModel viewModel;
    // views
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final NoSwipableViewPager viewPager;

    /**
     * The indicator comes before the pager in this list; the subclass passes its binding slot 2 as
     * the indicator and slot 1 as the pager.
     */
    protected FragmentBodyWeightManagementInitialBmiSettingDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull CircleIndicator indicator, @NonNull NoSwipableViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.indicator = indicator;
        this.viewPager = pager;
    }

    @Nullable
    public BodyWeightManagementViewModel getViewModel() {
        // Returns null until setViewModel has stored a model.
        return viewModel;
    }

    /**
     * Whether storing a model schedules a rebind is left to the subclass.
     */
    public abstract void setViewModel(@Nullable BodyWeightManagementViewModel viewModel);

    @NonNull
    public static FragmentBodyWeightManagementInitialBmiSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component. With attachToRoot true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument overload is the non-deprecated route into this one, passing the default
     * component.
     */
    @NonNull
    @Deprecated
    public static FragmentBodyWeightManagementInitialBmiSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout is bound by a subclass of this type.
        return (FragmentBodyWeightManagementInitialBmiSettingDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_body_weight_management_initial_bmi_setting_dialog, root, attachToRoot, component);
    }


}
