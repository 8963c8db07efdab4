/*
 * Five final view fields of the baby message layout are set once by the constructor and never
 * reassigned. Because there is no bound variable, a subclass only supplies the views, in the order
 * left frame, right frame, container, spacer, label.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only view references: no model, no inflate and no bind helpers.
 */
public abstract class ViewBabyMessageBinding extends ViewDataBinding {
  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final LinearLayout container;

  public final Space spacer;

  public final TextView label;

  protected ViewBabyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftFrame, FrameLayout rightFrame, LinearLayout container, Space spacer,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.container = container;
    this.spacer = spacer;
    this.label = label;
  }
}
