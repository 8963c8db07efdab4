/*
 * Shows a cancelable dialog around the review request card layout, driven by a
 * ReviewRequestCardViewModel. Dependencies are injected in onAttach, before onCreateDialog reads
 * viewModel and dialogFragmentHelper. Choosing later and cancelling both pass from to
 * requestReview. Starting a review only dismisses.
 */
package jp.quanovel.android.l.a.screenargs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import jp.quanovel.android.R
import jp.quanovel.android.ui.dialog.BaseDialogFragment
import jp.quanovel.android.databinding.FragmentReviewRequestDoneCardBinding
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.pref.VisitTracker
import jp.quanovel.android.presentation.helper.DialogFactory

class ReviewRequestDoneDialogFragment : BaseDialogFragment(), ReviewRequestCardViewModel.ReviewRequestCardListener {
    lateinit var viewModel: ReviewRequestCardViewModel
    lateinit var dialogFragmentHelper: DialogFactory
    lateinit var applicationContext: Context
    lateinit var firebaseAnalyticsScreenFrom: FirebaseAnalyticsRepository.ScreenName
    lateinit var from: VisitTracker.Screen

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        ScreenArgsFragment.restoreArgs(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Uses the activity's inflater when there is an activity, otherwise one built from
        // applicationContext.
        val inflater = activity?.layoutInflater ?: LayoutInflater.from(applicationContext)
        val view = inflater.inflate(R.layout.fragment_review_request_done_card, null)
        val binding = FragmentReviewRequestDoneCardBinding.bind(view)
        binding.viewModel = viewModel
        // Registers this fragment so the card's buttons call back into onReviewWriteStarted and
        // onDismissed.
        viewModel.setListener(this)
        isCancelable = true
        val context = context ?: applicationContext
        return dialogFragmentHelper.createDialog(
                context,
                view,
                resources.getDimensionPixelSize(R.dimen.thanks_for_using_card_dialog_width)
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // With isCancelable true, a back press or a tap outside lands here and records the request
        // the same way later does.
        viewModel.requestReview(from)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the done dialog view is logged again each time the dialog
        // restarts.
        viewModel.trackDoneDialog(firebaseAnalyticsScreenFrom)
    }

    override fun onReviewWriteStarted() {
        // Unlike onDismissed, this skips requestReview, since the view model has already opened
        // the review screen.
        dismiss()
    }

    override fun onDismissed() {
        viewModel.requestReview(from)
        dismiss()
    }
}
