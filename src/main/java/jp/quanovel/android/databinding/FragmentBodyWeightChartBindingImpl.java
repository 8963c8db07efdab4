package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.chart.model.BodyWeightChartViewModel;
import jp.quanovel.android.presentation.components.chart.QuanoVelChart;

/**
 * Binds the body weight chart's range buttons and the chart-visibility image. Dirty bits: 1 is a
 * replaced model or field 0 (all properties), 2 is field 203, 4 is field 205, 8 is field 206, 16
 * is field 226 and 32 is a full rebind.
 */
public class FragmentBodyWeightChartBindingImpl extends FragmentBodyWeightChartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout container;
    private final Button firstButton;
    private final Button secondButton;
    private final Button thirdButton;
    private final ImageView image;
    // Listeners
    private ChartFirstClickListener mFirstListener;
    private ChartSecondClickListener mSecondListener;
    private ChartThirdClickListener mThirdListener;
    // Dirty Flags
    private long mDirtyFlags = -1L;

    static {
        // The view at index 5 is passed to the superclass as the chart rather than kept here. The
        // 6 given to mapBindings must stay above every index used.
        sViewsWithIds.put(R.id.body_weight_chart, 5);
    }

    public FragmentBodyWeightChartBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBodyWeightChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (QuanoVelChart) bindings[5]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstButton = (Button) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[2];
        this.secondButton.setTag(null);
        this.thirdButton = (Button) bindings[3];
        this.thirdButton.setTag(null);
        this.image = (ImageView) bindings[4];
        this.image.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * Returning true marks the change as handled and a rebind as due. Unknown field ids return
     * false and leave the flags unchanged.
     */
    private boolean onChangeViewModel(BodyWeightChartViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 203) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 205) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 206) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 226) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. Every mask in executeBindings includes 32, so all
            // views are rewritten.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {        case 0:
                return onChangeViewModel((BodyWeightChartViewModel) object, fieldId);        default:
                return false;
        }
    }

    @Override
    public void setViewModel(BodyWeightChartViewModel viewModel) {
        // Slot 0 is the only observed field, since the constructor passes 1. Registering it lets
        // later property changes on the model reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int oneMonthColor = 0;
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a bit
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int sixMonthsColor = 0;
        BodyWeightChartViewModel vm = this.viewModel;
        int tenMonthsColor = 0;
        ChartFirstClickListener viewModelOnSixMonthsClickAndroidViewViewOnClickListener = null;
        ChartSecondClickListener viewModelOnTenMonthsClickAndroidViewViewOnClickListener = null;
        int visibilityImageSelected = 0;
        ChartThirdClickListener viewModelOnOneMonthClickAndroidViewViewOnClickListener = null;
        // 63 covers all six bits. Each value is reread for its own bit, bit 1 or bit 32. For
        // example, 35 = 32 | 2 | 1 for the monthly range.
        if ((63 & dirtyFlags) != 0) {
            // With a null model the defaults stay 0. Text color 0 is fully transparent, and
            // visibility 0 is View.VISIBLE.
            if (!((35 & dirtyFlags) == 0 || vm == null)) {
                oneMonthColor = vm.getMonthlyRange();
            }
            if (!((41 & dirtyFlags) == 0 || vm == null)) {
                tenMonthsColor = vm.getTenMonthsRange();
            }
            if (!((37 & dirtyFlags) == 0 || vm == null)) {
                sixMonthsColor = vm.getSixMonthsRange();
            }
            if (!((dirtyFlags & 49) == 0 || vm == null)) {
                visibilityImageSelected = vm.getChartVisibility();
            }
            // The listeners depend only on the model (33 = 32 | 1), not on any single property.
            if ((dirtyFlags & 33) != 0 && vm != null) {
                if (this.mThirdListener == null) {
                    ChartThirdClickListener chartThirdClickListener = new ChartThirdClickListener();
                    this.mThirdListener = chartThirdClickListener;
                }
                viewModelOnOneMonthClickAndroidViewViewOnClickListener = this.mThirdListener.setHandler(vm);
                if (this.mSecondListener == null) {
                    ChartSecondClickListener chartSecondClickListener = new ChartSecondClickListener();
                    this.mSecondListener = chartSecondClickListener;
                }
                viewModelOnTenMonthsClickAndroidViewViewOnClickListener = this.mSecondListener.setHandler(vm);
                if (this.mFirstListener == null) {
                    ChartFirstClickListener chartFirstClickListener = new ChartFirstClickListener();
                    this.mFirstListener = chartFirstClickListener;
                }
                viewModelOnSixMonthsClickAndroidViewViewOnClickListener = this.mFirstListener.setHandler(vm);
            }
        }
        if ((dirtyFlags & 33) != 0) {
            // The listener class names do not follow the buttons. The first button gets
            // onOneMonthClick, the second onTenMonthsClick and the third onSixMonthsClick.
            this.firstButton.setOnClickListener(viewModelOnOneMonthClickAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(viewModelOnTenMonthsClickAndroidViewViewOnClickListener);
            this.thirdButton.setOnClickListener(viewModelOnSixMonthsClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 35) != 0) {
            this.firstButton.setTextColor(oneMonthColor);
        }
        if ((dirtyFlags & 37) != 0) {
            this.thirdButton.setTextColor(sixMonthsColor);
        }
        if ((dirtyFlags & 41) != 0) {
            this.secondButton.setTextColor(tenMonthsColor);
        }
        if ((49 & dirtyFlags) != 0) {
            this.image.setVisibility(visibilityImageSelected);
        }
    }

    /**
     * Each listener is created once and retargeted by setHandler. A null model yields null, which
     * clears the button's listener. onClick assumes a handler is set, which holds because
     * executeBindings only calls setHandler with a non-null model.
     */
    public static class ChartFirstClickListener implements View.OnClickListener {
        private BodyWeightChartViewModel handler;

        public ChartFirstClickListener setHandler(BodyWeightChartViewModel value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onSixMonthsClick(arg0);
        }
    }

    public static class ChartSecondClickListener implements View.OnClickListener {
        private BodyWeightChartViewModel handler;

        public ChartSecondClickListener setHandler(BodyWeightChartViewModel value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onTenMonthsClick(arg0);
        }
    }

    public static class ChartThirdClickListener implements View.OnClickListener {
        private BodyWeightChartViewModel handler;

        public ChartThirdClickListener setHandler(BodyWeightChartViewModel value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onOneMonthClick(arg0);
        }
    }
}
