/*
 * Binds the development layout to a DevelopmentViewModel; the layout exposes no view fields, so
 * the binding carries only the view model. Instances come from inflate, and getItem reads the
 * protected item field, which is null until something assigns it.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.development.DevelopmentViewModel;

public abstract class FragmentDevelopmentBinding extends ViewDataBinding {

    // variables
    protected DevelopmentViewModel item;

    /**
     * No views are passed beyond the root, so the constructor only forwards its arguments to the
     * base class.
     */
    protected FragmentDevelopmentBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public DevelopmentViewModel getItem() {
        return item;
    }

    public abstract void setItem(DevelopmentViewModel item);

    public static FragmentDevelopmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDevelopmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_development, root, attachToRoot, component);
    }

}
