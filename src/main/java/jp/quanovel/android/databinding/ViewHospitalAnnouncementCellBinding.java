/*
 * Exposes the icon and message views of an announcement cell as final fields, which the subclass
 * constructor supplies. It also holds the view model that a subclass binds through setViewModel.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementViewModel;

/**
 * Holds an icon and message text bound from a HospitalAnnouncementViewModel.
 */
public abstract class ViewHospitalAnnouncementCellBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView messageText;

  protected HospitalAnnouncementViewModel viewModel;

  /**
   * Both views are fixed here and cannot be replaced afterwards, because the fields are final.
   */
  protected ViewHospitalAnnouncementCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  public HospitalAnnouncementViewModel getViewModel() {
    // The field starts as null, and only code with protected access can assign it.
    return viewModel;
  }

  public abstract void setViewModel(HospitalAnnouncementViewModel viewModel);
}
