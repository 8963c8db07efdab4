/*
 * Abstract binding for an announcement list cell. It exposes a text view and an icon view, holds
 * the AnnouncementViewModel set through the abstract setViewModel, and leaves to the subclass how
 * that model's values reach the views.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.announcement.viewmodel.AnnouncementViewModel;

public abstract class ViewAnnouncementCellBinding extends ViewDataBinding {
  protected AnnouncementViewModel viewModel;

  public final TextView text;

  public final ImageView icon;

  protected ViewAnnouncementCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable AnnouncementViewModel viewModel);
}
