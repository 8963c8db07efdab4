/*
 * Abstract binding type for the event-schedule header cell; its constructor only passes the
 * binding component, root view and local field count to ViewDataBinding.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewScheduleEventScheduleHeaderCellBinding extends ViewDataBinding {
    protected ViewScheduleEventScheduleHeaderCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
