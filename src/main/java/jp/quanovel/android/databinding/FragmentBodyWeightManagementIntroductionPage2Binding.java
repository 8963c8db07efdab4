/*
 * Declares the binding for the second introduction page layout. The static inflate methods build
 * the view tree from the layout resource through ViewDataBinding.inflateInternal. The subclass
 * constructor hands in the title view it has already located. The view model lives in a protected
 * field that the subclass's setViewModel writes and getViewModel reads back.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.bodyweight.ui.BodyWeightManagementViewModel2;

/**
 * Base binding for the second body-weight introduction page. It exposes only the title text view.
 */
public abstract class FragmentBodyWeightManagementIntroductionPage2Binding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    /**
     * Null until the subclass's setViewModel stores a model; no observer is registered on it.
     */
    protected BodyWeightManagementViewModel2 viewModel;

    /**
     * _localFieldCount sets how many observable slots the base class allocates;
     * FragmentBodyWeightManagementIntroductionPage2BindingImpl passes 0.
     */
    protected FragmentBodyWeightManagementIntroductionPage2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentBodyWeightManagementIntroductionPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overload without a component forwards here with the default component.
     */
    @NonNull
    @Deprecated
    public static FragmentBodyWeightManagementIntroductionPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout is a data-binding layout whose generated class
        // extends this one.
        return (FragmentBodyWeightManagementIntroductionPage2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_body_weight_management_introduction_page2, root, attachToRoot, component);
    }

    @Nullable
    public BodyWeightManagementViewModel2 getViewModel() {
        // Returns the last model passed to setViewModel, or null before the first call.
        return viewModel;
    }

    /**
     * The subclass stores the model, sets dirty bit 1 and requests a rebind, which points both
     * buttons at the model's cancel and confirm handlers, or clears them for null.
     */
    public abstract void setViewModel(@Nullable BodyWeightManagementViewModel2 viewModel);
}
