/*
 * Abstract binding for the single-fragment activity layout, exposing a content FrameLayout and a
 * Toolbar as non-null public fields that a generated subclass fills from the mapped views.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySingleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final Toolbar toolbar;
  protected ActivitySingleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }
}
