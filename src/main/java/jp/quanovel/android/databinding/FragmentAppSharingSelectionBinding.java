/*
 * Holds the views of the app sharing selection layout (one icon and six text views) together with
 * the SelectionViewModel they show. Callers get an instance from inflate, which loads
 * R.layout.fragment_app_sharing_selection, and then hand a view model to setItem.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.app_sharing.selection.SelectionViewModel;

public abstract class FragmentAppSharingSelectionBinding extends ViewDataBinding {

    // views
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView actionText;
    public final TextView footerText;
    public final TextView hintText;

    // variables
    protected SelectionViewModel item;

    /**
     * Takes view references already found in the inflated root and stores them in final fields, so
     * each is assigned once and never changes; the base constructor gets the binding component,
     * root and local field count first.
     */
    protected FragmentAppSharingSelectionBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icon
            , TextView titleText
            , TextView subtitleText
            , TextView detailText
            , TextView actionText
            , TextView footerText
            , TextView hintText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.hintText = hintText;
    }

    /**
     * Abstract, so the implementing binding decides how the view model reaches the views; the item
     * field starts as null until it is assigned.
     */
    public abstract void setItem(SelectionViewModel item);

    public static FragmentAppSharingSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAppSharingSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_sharing_selection, root, attachToRoot, component);
    }

}
