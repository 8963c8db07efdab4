/*
 * Declares the abstract binding for the opening layout. Eleven public view fields are set once
 * from constructor arguments, a protected viewModel is filled by the subclass's setter, and two
 * inflate helpers build the concrete binding through the data binding library.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.opening.OpeningViewModel;

/**
 * Holds the opening screen's nine views: two buttons, logo, background, title, subtitle, version
 * text and two layouts. All are final and fixed at construction, and viewModel stays null until
 * setViewModel runs.
 */
public abstract class FragmentOpeningBinding extends ViewDataBinding {
  public final Button startButton;

  public final ImageView flyStork;

  public final AppCompatTextView message1;

  public final AppCompatTextView message2;

  public final Button loginButton;

  public final LinearLayout opening;

  public final RelativeLayout page;

  public final ImageView stork;

  public final TextView termsLink;
  public final Button agree;
  public final Button next;

  protected OpeningViewModel viewModel;

  /**
   * Arguments are stored by position, and several parameter names differ from the field they fill.
   * The local field count tells the base class how many observables subclasses may register.
   */
  protected FragmentOpeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button startButton, ImageView logoImage, AppCompatTextView titleText,
      AppCompatTextView subtitleText, Button loginButton, LinearLayout buttonContainer,
      RelativeLayout contentLayout, ImageView backgroundImage, TextView versionText, Button agree, Button next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.flyStork = logoImage;
    this.message1 = titleText;
    this.message2 = subtitleText;
    this.loginButton = loginButton;
    this.opening = buttonContainer;
    this.page = contentLayout;
    this.stork = backgroundImage;
    this.termsLink = versionText;
    this.agree = agree;
    this.next = next;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(OpeningViewModel viewModel);

  /**
   * Supplies the library's default binding component; the overload below does the inflation.
   */
  public static FragmentOpeningBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpeningBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast assumes fragment_opening yields an FragmentOpeningBinding. Any other binding type throws
    // ClassCastException.
    return (FragmentOpeningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_opening, root, attachToRoot, bindingComponent);
  }
}
