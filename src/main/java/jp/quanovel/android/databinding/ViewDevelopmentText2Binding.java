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
    protected String mFirstText;
    @Bindable
    protected String mSecondText;

    protected ViewDevelopmentText2Binding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFirstText(@Nullable String FirstText);

    public abstract void setSecondText(@Nullable String SecondText);
}
