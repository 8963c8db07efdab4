/*
 * Holds non-null references to an icon, a text and a scroll view that a subclass constructor
 * supplies once. ViewDataBinding, given the root and the local field count, runs the rebind cycle
 * around them.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views only, with no variable and no inflate or bind helper, so instances come only through a
 * subclass.
 */
public abstract class RowTopPageIconMessageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ScrollView scrollView;

    protected RowTopPageIconMessageBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull AppCompatImageView iconView, @NonNull TextView textView, @NonNull ScrollView scrollView) {
        // _localFieldCount sets how many observed fields the base class tracks;
        // RowTopPageIconMessageBindingImpl passes 0 because its layout declares no variable.
        super(_bindingComponent, _root, _localFieldCount
            );
        this.iconView = iconView;
        this.textView = textView;
        this.scrollView = scrollView;
    }

}
