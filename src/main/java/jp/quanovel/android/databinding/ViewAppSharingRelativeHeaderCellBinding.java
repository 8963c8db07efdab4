/*
 * Abstract binding for the header cell layout; it adds no views or variables and only forwards its
 * arguments to ViewDataBinding.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewAppSharingRelativeHeaderCellBinding extends ViewDataBinding {
    protected ViewAppSharingRelativeHeaderCellBinding(final Object component, final View root, final int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
