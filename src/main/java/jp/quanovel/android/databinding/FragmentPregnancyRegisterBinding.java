/*
 * Declares the abstract binding for the fragment_pregnancy_register layout. It holds typed
 * references to four of the layout's views and the bound PregnancyRegisterViewModel. Its static
 * inflate methods go through the data binding library, which builds the concrete subclass.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.pregnancy_register.PregnancyRegisterViewModel;

public abstract class FragmentPregnancyRegisterBinding extends ViewDataBinding {
    public final TextView titleText;
    public final Button saveButton;
    public final TextView numberOfPeople;
    public final Button registerButton;
    protected PregnancyRegisterViewModel viewModel;

    /**
     * Subclasses pass in views already found in the inflated layout. The fourth view argument,
     * descriptionText, is stored in numberOfPeople.
     */
    protected FragmentPregnancyRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, Button saveButton, TextView descriptionText, Button registerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.numberOfPeople = descriptionText;
        this.registerButton = registerButton;
    }

    public abstract void setViewModel(PregnancyRegisterViewModel viewModel);

    /**
     * Delegates with DataBindingUtil's default binding component, so callers need not supply one.
     */
    public static FragmentPregnancyRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPregnancyRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // inflateInternal inflates the layout and returns the binding the library maps to it. The
        // cast assumes that binding is this class or a subclass.
        return (FragmentPregnancyRegisterBinding)inflateInternal(inflater, R.layout.fragment_pregnancy_register, root, attachToRoot, dataBindingComponent);
    }
}
