/*
 * Abstract binding for a development button row, holding a label and a click listener that the
 * subclass stores and binds through setLabel and setOnClick.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDevelopmentButtonBinding extends ViewDataBinding {
    protected String label;
    protected View.OnClickListener onClick;

    protected ViewDevelopmentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    public abstract void setLabel(@Nullable String label);
}
