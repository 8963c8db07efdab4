/*
 * Declares the binding type for the first subsidy introduction page. It holds the page's view
 * model for subclasses and inflates the fragment_subsidy_introduction_page1 layout, casting the
 * resulting binding to this type.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public abstract class FragmentSubsidyIntroductionPage1Binding extends ViewDataBinding {

    protected jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionPage1ViewModel viewModel;

    protected FragmentSubsidyIntroductionPage1Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionPage1ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each implementation decides whether setting the view model also schedules a rebind.
     */
    public abstract void setViewModel(jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionPage1ViewModel viewModel);

    public static FragmentSubsidyIntroductionPage1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubsidyIntroductionPage1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal creates the binding registered for this layout id; the cast throws
        // ClassCastException if that layout maps to another binding type.
        return (FragmentSubsidyIntroductionPage1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subsidy_introduction_page1, root, attachToRoot, component);
    }
}
