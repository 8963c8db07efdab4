/*
 * Declares the abstract binding for a settings item row. It holds the titleText view and the
 * SettingItem stored by the subclass's setViewModel.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.settings.SettingItem;

/**
 * Holds one title text bound from a SettingItem.
 */
public abstract class ViewSettingItemCellBinding extends ViewDataBinding {
  /**
   * The subclass writes the item's subtitle and subtitle visibility here, not its title.
   */
  public final TextView titleText;

  protected SettingItem viewModel;

  protected ViewSettingItemCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public SettingItem getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(SettingItem viewModel);
}
