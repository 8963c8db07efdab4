/*
 * Declares the binding type for the fragment_pregnancy layout. It exposes pregnancyText as a
 * public view and keeps the pregnancy view model for subclasses, which set it through
 * setViewModel. Unlike the dialog bindings, it creates its views itself. inflate runs
 * inflateInternal with this layout and attaches the result to root only when attachToRoot is true.
 * The three-argument form supplies the default component.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.pregnancy.PregnancyViewModel;

public abstract class FragmentPregnancyBinding extends ViewDataBinding {
    @NonNull
    public final TextView pregnancyText;

    @Bindable
    protected PregnancyViewModel mViewModel;

    /**
     * The subclass passes in the TextView it found in the layout; the field is final, so it is set
     * once here.
     */
    protected FragmentPregnancyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView pregnancyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pregnancyText = pregnancyText;
    }

    public abstract void setViewModel(@Nullable PregnancyViewModel viewModel);

    @NonNull
    public static FragmentPregnancyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPregnancyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPregnancyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pregnancy, root, attachToRoot, component);
    }
}
