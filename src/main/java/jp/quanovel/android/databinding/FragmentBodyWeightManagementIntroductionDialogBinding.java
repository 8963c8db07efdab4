/*
 * Abstract binding for the introduction dialog layout. It exposes the page indicator and view
 * pager and holds a BodyWeightManagementViewModel that the concrete subclass assigns. The static
 * inflate methods build the layout and its binding in one step through the library's
 * inflateInternal, using the default component unless one is passed.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.quanovel.android.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentBodyWeightManagementIntroductionDialogBinding extends ViewDataBinding {
    public final CircleIndicator pageIndicator;
    public final ViewPager viewPager;

    /**
     * Read through getViewModel and assigned only by the subclass's setViewModel.
     */
    protected jp.quanovel.android.bodyweight.ui.BodyWeightManagementViewModel viewModel;

    protected FragmentBodyWeightManagementIntroductionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleIndicator pageIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    public jp.quanovel.android.bodyweight.ui.BodyWeightManagementViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(jp.quanovel.android.bodyweight.ui.BodyWeightManagementViewModel viewModel);

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
     */
    public static FragmentBodyWeightManagementIntroductionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBodyWeightManagementIntroductionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the library maps this layout id to this binding type.
        return (FragmentBodyWeightManagementIntroductionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_body_weight_management_introduction_dialog, root, attachToRoot, component);
    }
}
