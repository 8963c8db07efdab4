/*
 * Declares typed references to the close, OK and cancel buttons, a frame container and a title
 * text of the fragment_mom_age_register layout. The static inflate methods create the binding
 * through the library, and the protected constructor, called by a subclass, fills the final
 * fields.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public abstract class FragmentMomAgeRegisterBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Button okButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView titleText;

    /**
     * Subclasses must pass views in this exact order: close, OK, cancel, container, title. Because
     * the parameters are typed, two Buttons can be swapped without a compile error.
     */
    protected FragmentMomAgeRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, Button okButton, Button cancelButton, FrameLayout container, TextView titleText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.container = container;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentMomAgeRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own component. New code can use the three-argument overload
     * instead.
     */
    @NonNull
    @Deprecated
    public static FragmentMomAgeRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout binds to a FragmentMomAgeRegisterBinding subclass.
        return (FragmentMomAgeRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mom_age_register, root, attachToRoot, component);
    }

}
