/*
 * Abstract data-binding base for a header cell that declares no views or variables and only passes
 * its constructor arguments to ViewDataBinding.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBirthPainHeaderCellBinding extends ViewDataBinding {

    protected ViewBirthPainHeaderCellBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}
