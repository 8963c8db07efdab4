/*
 * Abstract binding for the fragment_birth_pains_description_dialog layout that holds a view model
 * set by subclasses. bind attaches to an inflated view, forwarding to the two-argument form with
 * the default component, which looks up the binding for that layout and casts it.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public abstract class FragmentBirthPainsDescriptionDialogBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read on each rebind.
     */
    protected jp.quanovel.android.l.a.injectors.BirthPainsDescriptionViewModel viewModel;

    protected FragmentBirthPainsDescriptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(jp.quanovel.android.l.a.injectors.BirthPainsDescriptionViewModel viewModel);

    public static FragmentBirthPainsDescriptionDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBirthPainsDescriptionDialogBinding bind(View view, Object component) {
        return (FragmentBirthPainsDescriptionDialogBinding) ViewDataBinding.bind(component, view, R.layout.fragment_birth_pains_description_dialog);
    }
}
