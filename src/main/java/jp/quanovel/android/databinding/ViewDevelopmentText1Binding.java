/*
 * Declares the two bindable strings, label and value, that a two-text layout binding exposes, and
 * leaves their setters abstract for the implementation to store, flag and rebind.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDevelopmentText1Binding extends ViewDataBinding {
  @Bindable
  protected String label;
  @Bindable
  protected String value;

  protected ViewDevelopmentText1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable String label);

  public abstract void setValue(@Nullable String value);
}
