/*
 * Abstract binding that exposes an ImageView and a TextView as final public fields. A subclass
 * constructor passes both in as non-null, along with the usual ViewDataBinding arguments.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBabyKicksHistoryTabBinding extends ViewDataBinding {

            @NonNull
            public final ImageView imageView;
        
                    @NonNull
            public final TextView titleView;
        
    

    

    /**
     * The subclass passes in views it has already looked up; this class does no lookup itself.
     */
    protected ViewBabyKicksHistoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
                @NonNull ImageView imageView, @NonNull TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        
                this.imageView = imageView;
                this.titleView = titleView;
    }

    
}
