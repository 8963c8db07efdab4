/*
 * Abstract binding for the icon-message tutorial dialog layout. It holds typed references to a
 * close button, three text views and an image, which a subclass constructor fills in. Its static
 * bind methods attach an already inflated view to this layout through the data binding library.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;

public abstract class IconMessageTutorialDialogBinding extends ViewDataBinding {
  public final Button btnClose;

  public final TextView iconMessageTutorial02;

  public final TextView iconMessageTutorial03;

  public final TextView iconMessageTutorial04;

  public final ImageView image;

  /**
   * Each view argument is stored in the field at the same position, whatever its parameter name
   * says, so okButton becomes btnClose and titleText becomes iconMessageTutorial02.
   */
  protected IconMessageTutorialDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button okButton, TextView titleText, TextView messageText,
      TextView detailText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = okButton;
    this.iconMessageTutorial02 = titleText;
    this.iconMessageTutorial03 = messageText;
    this.iconMessageTutorial04 = detailText;
    this.image = iconImage;
  }

  public static IconMessageTutorialDialogBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconMessageTutorialDialogBinding bind(View view, Object bindingComponent) {
    // The layout id is passed to ViewDataBinding.bind, so the given view must come from the
    // icon_message_tutorial_dialog layout for the cast to this type to hold.
    return (IconMessageTutorialDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.icon_message_tutorial_dialog);
  }
}
