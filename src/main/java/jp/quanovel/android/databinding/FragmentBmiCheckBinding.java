/*
 * Typed binding for the BMI check layout, exposing four ImageViews and holding a BmiCheckViewModel
 * that a subclass sets through setViewModel. Both inflate overloads load
 * R.layout.fragment_bmi_check with no parent, and the result is cast to this type.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public abstract class FragmentBmiCheckBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    /**
     * Marked bindable, but with no getter here; it is reached only through the subclass's
     * setViewModel.
     */
    @Bindable
    protected jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiCheckViewModel viewModel;

    /**
     * The subclass passes the four images in order from its mapped views; localFieldCount sizes
     * the observer table.
     */
    protected FragmentBmiCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
    }

    /**
     * An implementation is expected to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiCheckViewModel ViewModel);

    @NonNull
    public static FragmentBmiCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, so callers need only an inflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBmiCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent, and the caller
        // must add it to a container.
        return (FragmentBmiCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bmi_check, null, false, component);
    }

}
