package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Bare binding with no views or variables beyond the root.
 */
public abstract class BaseBinding extends ViewDataBinding {
    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
