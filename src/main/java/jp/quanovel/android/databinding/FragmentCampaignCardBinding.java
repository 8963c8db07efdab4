/*
 * Abstract data-binding base for the campaign card layout. It keeps a CampaignCardViewModel in a
 * protected field that a subclass's setViewModel fills and getViewModel reads. The bind methods
 * attach a binding to a root view that is already inflated.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.campaigncard.CampaignCardViewModel;

/**
 * Holds no view fields, only the view model.
 */
public abstract class FragmentCampaignCardBinding extends ViewDataBinding {
  protected CampaignCardViewModel viewModel;

  protected FragmentCampaignCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(CampaignCardViewModel viewModel);

  public CampaignCardViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentCampaignCardBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampaignCardBinding bind(View view, Object bindingComponent) {
    // The cast holds only if the binding registered for R.layout.fragment_campaign_card extends
    // this class.
    return (FragmentCampaignCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_campaign_card);
  }
}
