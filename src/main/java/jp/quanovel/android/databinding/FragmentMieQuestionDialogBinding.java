/*
 * Base binding for the question dialog layout. It holds the page indicator and the non-swipable
 * view pager, plus the dialog view model that a subclass sets. inflate resolves the layout
 * resource through inflateInternal and casts the result; the three-argument form supplies
 * DataBindingUtil's default component.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.components.NoSwipableViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentMieQuestionDialogBinding extends ViewDataBinding {
    public final CircleIndicator pageIndicator;
    public final NoSwipableViewPager viewPager;

    protected jp.quanovel.android.mie.question.MieQuestionDialogViewModel viewModel;

    /**
     * The indicator comes before the pager in the argument list; the subclass passes them from
     * binding slots 3 and 2 in that order.
     */
    protected FragmentMieQuestionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleIndicator pageIndicator, NoSwipableViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Returns whatever the last setViewModel stored, or null before any call.
     */
    public jp.quanovel.android.mie.question.MieQuestionDialogViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(jp.quanovel.android.mie.question.MieQuestionDialogViewModel viewModel);

    public static FragmentMieQuestionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMieQuestionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentMieQuestionDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mie_question_dialog, root, attachToRoot, component);
    }
}
