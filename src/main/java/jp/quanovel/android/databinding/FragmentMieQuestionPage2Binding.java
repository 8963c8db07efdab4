/*
 * Base binding for the second question page. It exposes a radio group and its two radio buttons,
 * found by a subclass, plus a page view model slot that the subclass fills in setViewModel.
 * inflate goes through inflateInternal with the page layout, and the three-argument form supplies
 * DataBindingUtil's default component.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.mie.question.MieQuestionPage2ViewModel;

public abstract class FragmentMieQuestionPage2Binding extends ViewDataBinding {
    @NonNull
    public final RadioGroup experienceBirthRadioGroup;
    @NonNull
    public final RadioButton firstBirth;
    @NonNull
    public final RadioButton haveExperienceBirth;
    protected MieQuestionPage2ViewModel viewModel;

    /**
     * Argument order fixes the mapping: radioGroup becomes experienceBirthRadioGroup, firstRadio
     * becomes firstBirth and secondRadio becomes haveExperienceBirth. A subclass must pass its
     * views in that order.
     */
    protected FragmentMieQuestionPage2Binding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup radioGroup, RadioButton firstRadio, RadioButton secondRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.experienceBirthRadioGroup = radioGroup;
        this.firstBirth = firstRadio;
        this.haveExperienceBirth = secondRadio;
    }

    @NonNull
    public static FragmentMieQuestionPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMieQuestionPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout's binding class extends this type.
        return (FragmentMieQuestionPage2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mie_question_page2, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable MieQuestionPage2ViewModel viewModel);
}
