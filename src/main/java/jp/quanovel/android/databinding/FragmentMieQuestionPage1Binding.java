/*
 * Base binding for the first question page. It keeps the content TextView and a page view model
 * that a subclass sets. It inflates the page layout through inflateInternal, with the short form
 * supplying DataBindingUtil's default component.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.mie.question.MieQuestionPage1ViewModel;

public abstract class FragmentMieQuestionPage1Binding extends ViewDataBinding {
    public final TextView content;
    protected MieQuestionPage1ViewModel viewModel;

    /**
     * The subclass passes the view from binding slot 5 as questionText, and it is stored under the
     * name content.
     */
    protected FragmentMieQuestionPage1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView questionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = questionText;
    }

    public abstract void setViewModel(MieQuestionPage1ViewModel viewModel);

    public static FragmentMieQuestionPage1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMieQuestionPage1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // The cast assumes the layout's binding class extends this type.
        return (FragmentMieQuestionPage1Binding)inflateInternal(inflater, R.layout.fragment_mie_question_page1, root, attachToRoot, dataBindingComponent);
    }
}
