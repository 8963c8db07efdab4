/*
 * Gives typed access to the fragment_subsidy_selection layout. inflate produces the concrete
 * binding through ViewDataBinding, whose subclass constructor hands the three text views to this
 * class. setViewModel is left to the subclass, which stores the presenter and schedules a rebind.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.subsidy_selection.SubsidySelectionPresenter;

/**
 * Base binding for fragment_subsidy_selection. It exposes three text views, and the variable named
 * viewModel holds a SubsidySelectionPresenter.
 */
public abstract class FragmentSubsidySelectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    /**
     * Null until setViewModel is called. The subclass reads it in executeBindings, where a null
     * value leaves the click listeners cleared.
     */
    protected SubsidySelectionPresenter viewModel;

    /**
     * _localFieldCount is the number of observed fields. FragmentSubsidySelectionBindingImpl
     * passes 0 because the presenter is not observed, and it hands in the views from slots 6, 5
     * and 4 in that order.
     */
    protected FragmentSubsidySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static FragmentSubsidySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubsidySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while fragment_subsidy_selection is a data-binding layout whose
        // generated class extends this one.
        return (FragmentSubsidySelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subsidy_selection, root, attachToRoot, component);
    }

    /**
     * FragmentSubsidySelectionBindingImpl sets dirty bit 0x1 and requests a rebind, so the
     * listeners change on the next binding pass, not at once.
     */
    public abstract void setViewModel(@Nullable SubsidySelectionPresenter viewModel);
}
