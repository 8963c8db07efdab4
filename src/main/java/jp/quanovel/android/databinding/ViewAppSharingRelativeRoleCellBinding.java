/*
 * Abstract binding for a role row. It exposes an image view and a text view and holds the RoleItem
 * set through the abstract setViewModel, whose implementation decides how the item reaches the
 * views.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewAppSharingRelativeRoleCellBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;

    protected jp.quanovel.android.presentation.screens.app_sharing.relative_selection.RoleItem viewModel;

    protected ViewAppSharingRelativeRoleCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setViewModel(jp.quanovel.android.presentation.screens.app_sharing.relative_selection.RoleItem viewModel);

}
