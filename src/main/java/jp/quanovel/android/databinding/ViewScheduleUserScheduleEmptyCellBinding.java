/*
 * Abstract base for the empty user-schedule cell binding; it only forwards the binding component,
 * root view and observed-field count to ViewDataBinding.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewScheduleUserScheduleEmptyCellBinding extends ViewDataBinding {

    protected ViewScheduleUserScheduleEmptyCellBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
