/*
 * Declares two nullable bindable strings, label and value, each with an abstract setter. The
 * subclass gives each setter its own dirty bit, so each text view is rewritten only when its own
 * string changes or everything is invalidated.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two nullable text variables, each set through its own setter.
 */
public abstract class ViewDevelopmentText2Binding extends ViewDataBinding {

    @Bindable
    protected String label;
    @Bindable
    protected String value;

    protected ViewDevelopmentText2Binding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLabel(@Nullable String label);

    public abstract void setValue(@Nullable String value);
}
