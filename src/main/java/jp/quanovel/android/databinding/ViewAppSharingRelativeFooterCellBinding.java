/*
 * Abstract binding for the footer cell layout; it adds no views or variables and only forwards its
 * arguments to ViewDataBinding.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewAppSharingRelativeFooterCellBinding extends ViewDataBinding {
    protected ViewAppSharingRelativeFooterCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
