/*
 * Binds a BodyWeightChartViewModel to the body-weight chart screen. Three period buttons get click
 * listeners and text colors from the model, and an image gets its visibility. Property changes and
 * setViewModel set bits in mDirtyFlags under the instance lock. executeBindings takes and clears
 * those bits together and updates only the views whose masks overlap them. The chart view sits in
 * slot 5 and goes to the superclass, and the constructor calls invalidateAll so the first pass
 * covers every view.
 */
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

public class FragmentBodyWeightChartBindingImpl extends FragmentBodyWeightChartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Receives one entry in the static block: the chart's id maps to slot 5, while slots 0 to 4
     * are the views stored in fields here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout container;
    private final Button oneMonthButton;
    private final Button tenMonthsButton;
    private final Button sixMonthsButton;
    private final ImageView image;
    // Listeners
    private SixMonthsClickListener mSixMonthsListener;
    private TenMonthsClickListener mTenMonthsListener;
    private OneMonthClickListener mOneMonthListener;
    // Dirty Flags
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.body_weight_chart, 5);
    }

    public FragmentBodyWeightChartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBodyWeightChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field, which setViewModel registers under id 0; slot 5 is cast to the
        // chart type for the superclass.
        super(bindingComponent, root, 1, (QuanoVelChart) bindings[5]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.oneMonthButton = (Button) bindings[1];
        this.oneMonthButton.setTag(null);
        this.tenMonthsButton = (Button) bindings[2];
        this.tenMonthsButton.setTag(null);
        this.sixMonthsButton = (Button) bindings[3];
        this.sixMonthsButton.setTag(null);
        this.image = (ImageView) bindings[4];
        this.image.setTag(null);

        // Links the root view to this binding.
        setRootTag(root);

        // Runs after all fields are set because the first pass uses them.
        invalidateAll();
    }

    private boolean onChangeViewModel(BodyWeightChartViewModel viewModel, int fieldId) {
        // Bit key: 1 is the whole model (field 0 or setViewModel), 2 field 203, 4 field 205, 8
        // field 206 and 16 field 226; invalidateAll uses 32. Any other field id sets nothing and
        // returns false.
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
            // 32 lies in every mask used by executeBindings (33, 35, 37, 41 and 49), so every view
            // updates in the next pass.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id is ignored.
        switch (localFieldId) {        case 0:
                return onChangeViewModel((BodyWeightChartViewModel) object, fieldId);        default:
                return false;
        }
    }

    @Override
    public void setViewModel(BodyWeightChartViewModel viewModel) {
        // Moves observation to the new model so its property changes reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in every mask, so all colors, the visibility and the listeners are
            // recomputed for the new model.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // When vm is null these zero defaults are applied: color 0 for each button, visibility 0
        // for the image and null listeners.
        int oneMonthColor = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step, so bits set during the pass remain
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int sixMonthsColor = 0;
        BodyWeightChartViewModel vm = this.viewModel;
        int tenMonthsColor = 0;
        SixMonthsClickListener viewModelOnSixMonthsClickAndroidViewViewOnClickListener = null;
        TenMonthsClickListener viewModelOnTenMonthsClickAndroidViewViewOnClickListener = null;
        int visibilityImageSelected = 0;
        OneMonthClickListener viewModelOnOneMonthClickAndroidViewViewOnClickListener = null;
        if ((63 & dirtyFlags) != 0) {
            // Mask 35 is 32|2|1, so field 203, a new model or invalidateAll re-reads the monthly
            // range for the one-month button.
            if (!((35 & dirtyFlags) == 0 || vm == null)) {
                oneMonthColor = vm.getMonthlyRange();
            }
            // Mask 41 is 32|8|1, so field 206 drives the ten-month color.
            if (!((41 & dirtyFlags) == 0 || vm == null)) {
                tenMonthsColor = vm.getTenMonthsRange();
            }
            // Mask 37 is 32|4|1, so field 205 drives the six-month color.
            if (!((37 & dirtyFlags) == 0 || vm == null)) {
                sixMonthsColor = vm.getSixMonthsRange();
            }
            // Mask 49 is 32|16|1, so field 226 drives the image visibility.
            if (!((dirtyFlags & 49) == 0 || vm == null)) {
                visibilityImageSelected = vm.getChartVisibility();
            }
            // Listeners depend only on the model reference, so they refresh on bit 1 or bit 32;
            // each is created once and then repointed with setHandler.
            if ((dirtyFlags & 33) != 0 && vm != null) {
                if (this.mOneMonthListener == null) {
                    OneMonthClickListener oneMonthClickListener = new OneMonthClickListener();
                    this.mOneMonthListener = oneMonthClickListener;
                }
                viewModelOnOneMonthClickAndroidViewViewOnClickListener = this.mOneMonthListener.setHandler(vm);
                if (this.mTenMonthsListener == null) {
                    TenMonthsClickListener tenMonthsClickListener = new TenMonthsClickListener();
                    this.mTenMonthsListener = tenMonthsClickListener;
                }
                viewModelOnTenMonthsClickAndroidViewViewOnClickListener = this.mTenMonthsListener.setHandler(vm);
                if (this.mSixMonthsListener == null) {
                    SixMonthsClickListener sixMonthsClickListener = new SixMonthsClickListener();
                    this.mSixMonthsListener = sixMonthsClickListener;
                }
                viewModelOnSixMonthsClickAndroidViewViewOnClickListener = this.mSixMonthsListener.setHandler(vm);
            }
        }
        if ((dirtyFlags & 33) != 0) {
            // The layout shows the six-month button (binding_3) before the ten-month one (binding_2).
            this.oneMonthButton.setOnClickListener(viewModelOnOneMonthClickAndroidViewViewOnClickListener);
            this.tenMonthsButton.setOnClickListener(viewModelOnTenMonthsClickAndroidViewViewOnClickListener);
            this.sixMonthsButton.setOnClickListener(viewModelOnSixMonthsClickAndroidViewViewOnClickListener);
        }
        // Example: a change to field 205 leaves the flags at 4. 4 & 37 is nonzero, so only
        // sixMonthsButton's color is set, while 4 & 33, 35, 41 and 49 are all zero.
        if ((dirtyFlags & 35) != 0) {
            this.oneMonthButton.setTextColor(oneMonthColor);
        }
        if ((dirtyFlags & 37) != 0) {
            this.sixMonthsButton.setTextColor(sixMonthsColor);
        }
        if ((dirtyFlags & 41) != 0) {
            this.tenMonthsButton.setTextColor(tenMonthsColor);
        }
        if ((49 & dirtyFlags) != 0) {
            this.image.setVisibility(visibilityImageSelected);
        }
    }

    public static class SixMonthsClickListener implements View.OnClickListener {
        private BodyWeightChartViewModel handler;

        /**
         * Returns null for a null model, so the button loses its listener. Otherwise it returns
         * this, and onClick forwards to onSixMonthsClick.
         */
        public SixMonthsClickListener setHandler(BodyWeightChartViewModel value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onSixMonthsClick(arg0);
        }
    }

    public static class TenMonthsClickListener implements View.OnClickListener {
        private BodyWeightChartViewModel handler;

        /**
         * Same pattern, forwarding to onTenMonthsClick.
         */
        public TenMonthsClickListener setHandler(BodyWeightChartViewModel value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onTenMonthsClick(arg0);
        }
    }

    public static class OneMonthClickListener implements View.OnClickListener {
        private BodyWeightChartViewModel handler;

        /**
         * Same pattern, forwarding to onOneMonthClick.
         */
        public OneMonthClickListener setHandler(BodyWeightChartViewModel value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onOneMonthClick(arg0);
        }
    }
}
