/*
 * Binds the subsidy introduction dialog layout, holding its ViewPager, a CircleIndicator and a
 * SubsidyIntroductionViewModel. inflate supplies DataBindingUtil's default component to
 * inflateWithComponent, which inflates the layout resource through inflateInternal and returns the
 * typed binding. Both views are passed into the protected constructor and are never reassigned.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentSubsidyIntroductionDialogBinding extends ViewDataBinding {
    public static FragmentSubsidyIntroductionDialogBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSubsidyIntroductionDialogBinding inflateWithComponent(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return ViewDataBinding.<FragmentSubsidyIntroductionDialogBinding>inflateInternal(inflater, jp.quanovel.android.R.layout.fragment_subsidy_introduction_dialog, root, attachToRoot, component);
    }
    /**
     * The indicator and the pager are separate references, and nothing in this class links them to
     * each other.
     */
    public final CircleIndicator indicator;
    public final ViewPager viewPager;
    /**
     * Returns the viewModel field as is, which is null until a subclass assigns it.
     */
    public SubsidyIntroductionViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(final SubsidyIntroductionViewModel viewModel);
    protected SubsidyIntroductionViewModel viewModel;
    /**
     * The parameter named pager is stored in viewPager; argument order, not name, decides which
     * view each field holds.
     */
    protected FragmentSubsidyIntroductionDialogBinding(final Object component, final View root, final int localFieldCount, final CircleIndicator indicator, final ViewPager pager) {
        super(component, root, localFieldCount);
        this.indicator = indicator;
        this.viewPager = pager;
    }
}
