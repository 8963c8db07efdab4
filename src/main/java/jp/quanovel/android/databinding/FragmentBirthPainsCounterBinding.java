/*
 * Binds the birth pains counter layout, whose only exposed view is counterText, to a
 * BirthPainsCounterViewModel. inflate loads R.layout.fragment_birth_pains_counter and returns the
 * binding, after which setItem supplies the view model.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.birth_pains.counter.BirthPainsCounterViewModel;

public abstract class FragmentBirthPainsCounterBinding extends ViewDataBinding {

    // views
    public final TextView counterText;

    // variables
    protected BirthPainsCounterViewModel item;

    protected FragmentBirthPainsCounterBinding(Object bindingComponent, View root, int localFieldCount
            , TextView counterText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.counterText = counterText;
    }

    public abstract void setItem(BirthPainsCounterViewModel item);

    /**
     * Uses the default component from DataBindingUtil so callers need not pass one, then delegates
     * to the four-argument overload.
     */
    public static FragmentBirthPainsCounterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout with root as parent, attaching it only when attachToRoot
     * is true.
     */
    @Deprecated
    public static FragmentBirthPainsCounterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_birth_pains_counter, root, attachToRoot, component);
    }

}
