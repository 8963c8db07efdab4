/*
 * Binds the pregnancy edit fragment layout to two buttons, two text views and a
 * PregnancyEditViewModel. inflate forwards to inflateWithComponent with the default binding
 * component, which inflates the layout resource and returns it typed as this class. The protected
 * constructor fixes the view references, and getViewModel returns the viewModel field, which stays
 * null until a subclass assigns it.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditViewModel;

public abstract class FragmentPregnancyEditBinding extends ViewDataBinding {
    public static FragmentPregnancyEditBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component is null if no default was ever set; with attachToRoot true, the inflated views
     * join root right away.
     */
    @Deprecated
    public static FragmentPregnancyEditBinding inflateWithComponent(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return ViewDataBinding.<FragmentPregnancyEditBinding>inflateInternal(inflater, jp.quanovel.android.R.layout.fragment_pregnancy_edit, root, attachToRoot, component);
    }
    public final Button btnUpdate;
    public final TextView firstText;
    public final TextView numberOfPeople;
    public final Button secondButton;
    public PregnancyEditViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(final PregnancyEditViewModel viewModel);
    protected PregnancyEditViewModel viewModel;
    /**
     * Arguments map by position: firstButton becomes btnUpdate and secondText becomes
     * numberOfPeople. Swapping the two Button arguments or the two TextView arguments would still
     * compile but would bind the wrong views.
     */
    protected FragmentPregnancyEditBinding(final Object component, final View root, final int localFieldCount, final Button firstButton, final TextView firstText, final TextView secondText, final Button secondButton) {
        super(component, root, localFieldCount);
        this.btnUpdate = firstButton;
        this.firstText = firstText;
        this.numberOfPeople = secondText;
        this.secondButton = secondButton;
    }
}
