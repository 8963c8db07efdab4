/*
 * Writes a view model, a DialogFactory and a Context straight into fields of
 * CampaignCardDialogFragment, one static setter per field, with no checks; setPresenter fills
 * viewModel and setContext fills applicationContext.
 */
package jp.quanovel.android.campaigncard;

import android.content.Context;

import jp.quanovel.android.presentation.helper.DialogFactory;

public final class CampaignCardDialogFragmentInjector {

  public static void setPresenter(CampaignCardDialogFragment object, CampaignCardViewModel t) {
    object.viewModel = t;
  }

  public static void setHelper(CampaignCardDialogFragment object, DialogFactory t) {
    object.dialogFragmentHelper = t;
  }

  public static void setContext(CampaignCardDialogFragment object, Context t) {
    object.applicationContext = t;
  }
}
