/*
 * Keeps three text views and a container's visibility in step with a hospital view model. Property
 * events on the model become bits in mDirtyFlags, and executeBindings calls only the getters whose
 * bits are set and writes the matching views. setViewModel observes the model in slot 0 and sets
 * bit 1, and invalidateAll sets bit 32. Field ids 160, 39, 105 and 123 set bits 2, 4, 8 and 16.
 */
package jp.quanovel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quanovel.android.presentation.screens.hospital.HospitalViewModel;

public class FragmentHospitalBindingImpl extends FragmentHospitalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id, so all five bound views come from binding tags, in slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // Views
    private final FrameLayout container;
    private final TextView firstText;
    private final TextView secondText;
    private final TextView thirdText;
    private final FrameLayout visibilityContainer;
    // Dirty Flags
    private long mDirtyFlags = -1L;

    // Bind Impl Constructor
    public FragmentHospitalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Bind Impl Private Constructor
    private FragmentHospitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[3];
        this.thirdText.setTag(null);
        this.visibilityContainer = (FrameLayout) bindings[4];
        this.visibilityContainer.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    private boolean onChangeViewModel(HospitalViewModel viewModel, int fieldId) {
        // Field id 0 sets bit 1, which is in every mask in executeBindings, so a whole-model
        // change refreshes all four views; any id not listed returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 160) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 123) {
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 32, so this single bit redraws everything.
            mDirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HospitalViewModel) object, fieldId);
        }

        return false;
    }

    // BindImpl setViewModel
    @Override
    public void setViewModel(HospitalViewModel viewModel) {
        // Observes the new model in slot 0 so that its property events reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 1;
        }

        notifyPropertyChanged(220);
        super.requestRebind();
    }

    // BindImpl executeBinding
    @Override
    protected void executeBindings() {
        int visibility = 0;
        String hospitalName = null;
        String prefectureName = null;
        String cityName = null;
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass schedule another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        HospitalViewModel vm = this.viewModel;

        // 63 covers all six bits; each inner mask is 32 | 1 | one property bit, and a null model
        // leaves the defaults of null text and visibility 0.
        if ((63 & dirtyFlags) != 0) {
            if (!((49 & dirtyFlags) == 0 || vm == null)) {
                visibility = vm.getVisibility();
            }
            if (!((41 & dirtyFlags) == 0 || vm == null)) {
                hospitalName = vm.getHospitalName();
            }
            if (!((35 & dirtyFlags) == 0 || vm == null)) {
                prefectureName = vm.getPrefectureName();
            }
            if (!((dirtyFlags & 37) == 0 || vm == null)) {
                cityName = vm.getCityName();
            }
        }
        // Example: field id 39 sets bit 4; 4 & 37 is nonzero, so only getCityName is called and
        // its value is written to secondText, while 4 & 35, 4 & 41 and 4 & 49 are all zero.
        if ((dirtyFlags & 35) != 0) {
            TextViewBindingAdapter.setText(this.firstText, prefectureName);
        }
        if ((dirtyFlags & 37) != 0) {
            TextViewBindingAdapter.setText(this.secondText, cityName);
        }
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, hospitalName);
        }
        // Bit 16, from field id 123, is the only property bit that reaches the container's
        // visibility.
        if ((dirtyFlags & 49) != 0) {
            this.visibilityContainer.setVisibility(visibility);
        }
    }
}
