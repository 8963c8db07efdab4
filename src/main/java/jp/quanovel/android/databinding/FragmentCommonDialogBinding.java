/*
 * Abstract binding for fragment_common_dialog that exposes its two buttons, description, spacer
 * and title as public final fields; the inflate methods create it through the data-binding
 * runtime, one of them with the default component.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

/**
 * Binding for fragment_common_dialog with no layout variables; it only exposes the five dialog
 * views.
 */
public abstract class FragmentCommonDialogBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor; the four fields below follow the same rule.
     */
    @NonNull
    public final Button btnNegative;
    @NonNull
    public final Button btnPositive;
    @NonNull
    public final TextView description;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView title;

    /**
     * Arguments are positional and two pairs share a type (Button, TextView), so swapping them
     * still compiles but wires the wrong views.
     */
    protected FragmentCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNegative, Button btnPositive, TextView description, Space spacer, TextView title) {
        // _localFieldCount is the number of observable slots the binding reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.description = description;
        this.spacer = spacer;
        this.title = title;
    }

    @NonNull
    public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_common_dialog; the cast expects the binding
        // made for that layout to be a FragmentCommonDialogBinding.
        return (FragmentCommonDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_dialog, root, attachToRoot, component);
    }
}
