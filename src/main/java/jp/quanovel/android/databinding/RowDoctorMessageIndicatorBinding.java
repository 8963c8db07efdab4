/*
 * Abstract binding for a row whose only exposed view is an image, which the constructor stores for
 * subclasses and callers.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowDoctorMessageIndicatorBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imageView;

	protected RowDoctorMessageIndicatorBinding(Object bindingComponent, View root, int localFieldCount,
			ImageView imageView) {
		super(bindingComponent, root, localFieldCount);

		this.imageView = imageView;
	}
}
