/*
 * Base binding for a campaign card that keeps the CampaignItemViewModel for subclasses.
 * getViewModel returns the model most recently stored, which may be null.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.campaigns.CampaignItemViewModel;

/**
 * Campaign entry binding. Concrete subclasses store the view model in the protected field.
 */
public abstract class ViewCampaignCellBinding extends ViewDataBinding {
    protected CampaignItemViewModel viewModel;

    protected ViewCampaignCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public CampaignItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass observes no fields, so calling this again is the only way changed model values
     * reach the card.
     */
    public abstract void setViewModel(CampaignItemViewModel viewModel);
}
