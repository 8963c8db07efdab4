package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.chart.QuanoVelChart;
import jp.quanovel.android.chart.model.BodyWeightChartViewModel;

/**
 * Base binding for the fragment_body_weight_chart layout. It exposes the chart view and holds the
 * view model that setViewModel assigns.
 */
public abstract class FragmentBodyWeightChartBinding extends ViewDataBinding {

            @NonNull
            public final QuanoVelChart bodyWeightChart;
        
    

    /**
     * Written only through setViewModel. Null is accepted.
     */
    protected BodyWeightChartViewModel viewModel;

    protected FragmentBodyWeightChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                @NonNull QuanoVelChart bodyWeightChart
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        
                this.bodyWeightChart = bodyWeightChart;
    }

    @Nullable
    public BodyWeightChartViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable BodyWeightChartViewModel viewModel);

    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that this views will be added to, if attachToRoot is true.
     * @param attachToRoot Whether views will be added to the {@code root} or not.
     * @return The inflated binding.
     */
    @NonNull
    public static FragmentBodyWeightChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group that this views will be added to, if attachToRoot is true.
     * @param attachToRoot Whether views will be added to the {@code root} or not.
     * @param bindingComponent The component that handles binding adapters.
     * @return The inflated binding.
     */
    @NonNull
    @Deprecated
    public static FragmentBodyWeightChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource belongs to this binding class.
        return (FragmentBodyWeightChartBinding) inflateInternal(inflater, R.layout.fragment_body_weight_chart, root, attachToRoot,
                bindingComponent);
    }
}
