/*
 * Abstract binding for the medical check selection layout, exposing its content FrameLayout and
 * Toolbar as non-null public fields that a subclass passes in after mapping the view tree.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMedicalCheckSelectionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ActivityMedicalCheckSelectionBinding(Object obj, View view, int localFieldCount, android.widget.FrameLayout frameLayout, androidx.appcompat.widget.Toolbar toolbar) {
        super(obj, view, localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }
}
