/*
 * Holds typed references to the views of the app-sharing promotion dialog layout, plus a presenter
 * slot. Its static entry points attach a binding to a view that has already been inflated. bind
 * passes the default binding component to bindWithComponent, which runs the base bind for this
 * layout resource and casts the result. The concrete subclass implements setPresenter to push the
 * presenter into the views.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.dialog.appsharing.promotion.AppSharingPromotionViewModel;

public abstract class FragmentAppSharingPromotionDialogBinding extends ViewDataBinding {
  /**
   * Read by the subclass on each rebind and by its toggle listener; it stays null until
   * setPresenter runs.
   */
  protected AppSharingPromotionViewModel presenter;

  public final ImageView icon;

  public final ImageView image;

  public final Button actionButton;

  public final TextView description;

  public final TextView title;

  public final ConstraintLayout contentLayout;

  public final ToggleButton toggleButton;

  public final TextView subtitle;

  /**
   * Each view argument is stored as given, so the subclass decides which layout view lands in
   * which field.
   */
  protected FragmentAppSharingPromotionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView image, Button actionButton, TextView description, TextView title,
      ConstraintLayout contentLayout, ToggleButton toggleButton, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.image = image;
    this.actionButton = actionButton;
    this.description = description;
    this.title = title;
    this.contentLayout = contentLayout;
    this.toggleButton = toggleButton;
    this.subtitle = subtitle;
  }

  @NonNull
  public static FragmentAppSharingPromotionDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppSharingPromotionDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id so the base bind looks up the matching binding; the cast
    // assumes that binding is of this type.
    return (FragmentAppSharingPromotionDialogBinding)bind(component, view, R.layout.fragment_app_sharing_promotion_dialog);
  }

  public abstract void setPresenter(@Nullable AppSharingPromotionViewModel presenter);
}
