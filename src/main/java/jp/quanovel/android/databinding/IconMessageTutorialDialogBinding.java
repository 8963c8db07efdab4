package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

/**
 * Has no view model and no setViewModel, so every view here is filled by the caller.
 */
public abstract class IconMessageTutorialDialogBinding extends ViewDataBinding {
  public final Button okButton;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView detailText;

  public final ImageView iconImage;

  protected IconMessageTutorialDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button okButton, TextView titleText, TextView messageText,
      TextView detailText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.detailText = detailText;
    this.iconImage = iconImage;
  }

  /**
   * Binds an existing view instead of inflating one. The view is expected to come from
   * icon_message_tutorial_dialog.
   */
  public static IconMessageTutorialDialogBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconMessageTutorialDialogBinding bind(View view, Object bindingComponent) {
    return (IconMessageTutorialDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.icon_message_tutorial_dialog);
  }
}
