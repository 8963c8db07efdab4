/*
 * Declares the binding type for the second subsidy introduction page. It holds its view model for
 * subclasses and inflates the fragment_subsidy_introduction_page2 layout into this type.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.l.a.injectorsG.SubsidyIntroViewModel;

public abstract class FragmentSubsidyIntroductionPage2Binding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read back by getViewModel.
     */
    protected SubsidyIntroViewModel viewModel;

    protected FragmentSubsidyIntroductionPage2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public SubsidyIntroViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SubsidyIntroViewModel viewModel);

    /**
     * Uses the default DataBindingComponent, so callers need not supply one.
     */
    public static FragmentSubsidyIntroductionPage2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubsidyIntroductionPage2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // The cast relies on this layout id being registered to this binding class.
        return (FragmentSubsidyIntroductionPage2Binding)inflateInternal(inflater, R.layout.fragment_subsidy_introduction_page2, root, attachToRoot, dataBindingComponent);
    }
}
