/*
 * Abstract binding for the medical check result layout that exposes its content FrameLayout and
 * Toolbar as public fields; a generated subclass supplies both views after mapping the layout's
 * view tree.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMedicalCheckResultBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final Toolbar toolbar;

    protected ActivityMedicalCheckResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

}
