/*
 * Declares the binding for the baby-kicks chart layout: it exposes the chart view and holds a view
 * model, while a subclass decides how setViewModel stores it. Both inflate methods build an
 * instance from R.layout.fragment_baby_kicks_chart, the shorter one using the default binding
 * component.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.chart.QuanoVelChart;
import jp.quanovel.android.babykicks.chart.BabyKicksChartViewModel;

public abstract class FragmentBabyKicksChartBinding extends ViewDataBinding {

    /**
     * Set once by the subclass constructor and final, so it refers to the same chart for the
     * binding's whole life.
     */
    public final QuanoVelChart babyKickChart;

    protected BabyKicksChartViewModel mViewModel;

    protected FragmentBabyKicksChartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , QuanoVelChart babyKickChart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.babyKickChart = babyKickChart;
    }

    /**
     * Delegates to the four-argument form, so both entry points inflate the same layout.
     */
    public static FragmentBabyKicksChartBinding inflate(LayoutInflater connection, ViewGroup description, boolean chunkSize) {
        return inflate(connection, description, chunkSize, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBabyKicksChartBinding inflate(LayoutInflater connection, ViewGroup description, boolean chunkSize, Object size) {
        // The cast assumes the layout's binding is a FragmentBabyKicksChartBinding. If it is not, this
        // throws ClassCastException.
        return (FragmentBabyKicksChartBinding) inflateInternal(connection, R.layout.fragment_baby_kicks_chart
                , description, chunkSize, size);
    }

    @Nullable
    public BabyKicksChartViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * getViewModel returns only what an implementation stores in mViewModel; until then it is
     * null.
     */
    public abstract void setViewModel(@Nullable BabyKicksChartViewModel viewModel);
}
