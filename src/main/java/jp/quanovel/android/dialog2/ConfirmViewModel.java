package jp.quanovel.android.dialog2;

import android.view.View;

import jp.quanovel.android.dialog.base.DialogViewModel;

/**
 * View model of the confirm dialogs: the dialog sets the texts and its listener; the positive
 * button reports the primary click, the negative button the secondary one.
 */
public class ConfirmViewModel extends DialogViewModel {

  public interface ClickListener {
    void onPrimaryClicked();

    void onSecondaryClicked();
  }

  private String title;
  private String message;
  private String positiveLabel;
  private String negativeLabel;
  private ClickListener listener;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getPositiveLabel() {
    return positiveLabel;
  }

  public void setPositiveLabel(String positiveLabel) {
    this.positiveLabel = positiveLabel;
  }

  public String getNegativeLabel() {
    return negativeLabel;
  }

  public void setNegativeLabel(String negativeLabel) {
    this.negativeLabel = negativeLabel;
  }

  public ClickListener getListener() {
    return listener;
  }

  public void setListener(ClickListener listener) {
    this.listener = listener;
  }

  @Override
  public String getTitleText() {
    return title;
  }

  @Override
  public String getMessageText() {
    return message;
  }

  @Override
  public String getPositiveText() {
    return positiveLabel;
  }

  @Override
  public String getNegativeText() {
    return negativeLabel;
  }

  @Override
  public void onPositiveClick(View view) {
    if (listener != null) {
      listener.onPrimaryClicked();
    }
  }

  @Override
  public void onNegativeClick(View view) {
    if (listener != null) {
      listener.onSecondaryClicked();
    }
  }

  /**
   * The dialog calls this on every resume: the views show the texts set since the last bind.
   */
  @Override
  public void refresh() {
    notifyChange();
  }
}
