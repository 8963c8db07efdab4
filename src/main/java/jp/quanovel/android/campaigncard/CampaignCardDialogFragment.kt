/*
 * Shows a campaign card as a cancelable dialog whose layout is data-bound to
 * CampaignCardViewModel. onAttach injects, restores the arguments and hands the card to the view
 * model. onCreateDialog inflates and binds the layout and builds the dialog through DialogFactory.
 * onResume logs an impression each time the dialog comes back to the foreground, so one showing
 * can log more than once.
 */
package jp.quanovel.android.campaigncard

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import jp.quanovel.android.R
import jp.quanovel.android.ui.dialog.BaseDialogFragment
import jp.quanovel.android.databinding.FragmentCampaignCardBinding
import jp.quanovel.android.model.NewsItem
import jp.quanovel.android.presentation.helper.DialogFactory

class CampaignCardDialogFragment : BaseDialogFragment() {
    lateinit var viewModel: CampaignCardViewModel
    lateinit var dialogFragmentHelper: DialogFactory
    lateinit var campaignCard: NewsItem
    lateinit var applicationContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        // campaignCard is lateinit, so it must be assigned by this point; reading it unset on the
        // next line throws UninitializedPropertyAccessException.
        CampaignCardFragment.restoreArgs(this)
        viewModel.setCampaignCard(campaignCard)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackImpression()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Activityが取得できない場合はapplicationContextからLayoutInflaterを取得する
        val inflater = this.activity?.layoutInflater
                ?: LayoutInflater.from(this.applicationContext)
        // Inflated with no parent; the binding below gives the layout expressions this fragment's
        // view model to read from and call.
        val view: View = inflater.inflate(R.layout.fragment_campaign_card, null)
        FragmentCampaignCardBinding.bind(view).run {
            viewModel = this@CampaignCardDialogFragment.viewModel
        }
        isCancelable = true
        return dialogFragmentHelper.createDialog(
                this.context ?: applicationContext,
                view,
                resources.getDimensionPixelSize(R.dimen.campaign_card_dialog_width)
        )
    }
}
