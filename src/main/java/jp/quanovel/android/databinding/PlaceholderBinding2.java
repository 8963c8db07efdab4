package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the root view and holds no variables or child fields.
 */
public abstract class PlaceholderBinding2 extends ViewDataBinding {

    protected PlaceholderBinding2(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
