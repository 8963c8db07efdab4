/*
 * Carries one NewsItem into a CampaignCardDialogFragment through its argument Bundle. newInstance
 * fills a builder, build() stores the item under "campaignCard", and restoreArgs reads that key
 * back into the fragment's campaignCard field, so both key strings must stay equal.
 */
package jp.quanovel.android.campaigncard;

import android.os.Bundle;

import jp.quanovel.android.model.NewsItem;

public final class CampaignCardFragment extends com.sys1yagi.fragmentcreator.FragmentCreator {

  public static CampaignCardFragment.CampaignCardBuilder newInstance(NewsItem campaignCard) {
    CampaignCardFragment.CampaignCardBuilder builder = new CampaignCardFragment.CampaignCardBuilder();
    builder.campaignCard = campaignCard;
    return builder;
  }

  public static void restoreArgs(CampaignCardDialogFragment object) {
    Bundle bundle = object.getArguments();
    Object campaignCard = bundle.getParcelable("campaignCard");
    // A value under the key that is not a NewsItem throws ClassCastException here; a missing key
    // yields null, which is passed to checkRequire before the field is set.
    NewsItem campaignCardCasted = (NewsItem)campaignCard;
    checkRequire(campaignCardCasted, "campaignCard");
    object.campaignCard = campaignCardCasted;
  }

  public static final class CampaignCardBuilder {
    private NewsItem campaignCard;

    private CampaignCardBuilder() {
    }

    public CampaignCardDialogFragment build() {
      CampaignCardDialogFragment fragment = new CampaignCardDialogFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelable("campaignCard", campaignCard);
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
