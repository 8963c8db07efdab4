/*
 * Shows a cancelable card dialog asking for a review. Its buttons are handled by the bound
 * ReviewRequestCardViewModel, which calls back into this fragment through its Listener. Declining
 * or ignoring only dismisses the dialog. Reminding later or cancelling records the source screen
 * through the view model. Rating dismisses the dialog and opens a ScreenArgsFragment with the same
 * screen information.
 */
package jp.quanovel.android.l.a.analyticsargs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentReviewRequestCardBinding
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.pref.VisitTracker
import jp.quanovel.android.presentation.helper.DialogFactory
import jp.quanovel.android.ui.dialog.BaseDialogFragment
import jp.quanovel.android.l.a.screenargs.ScreenArgsFragment

class ReviewRequestCardDialogFragment : BaseDialogFragment(), ReviewRequestCardViewModel.Listener {
    lateinit var applicationContext: Context
    lateinit var viewModel: ReviewRequestCardViewModel
    lateinit var dialogFragmentHelper: DialogFactory

    /**
     * Both lateinit screen fields must be set before onStart, onCancel, onRemindLater or onRate
     * read them, or those calls throw.
     */
    lateinit var firebaseAnalyticsScreenFrom: FirebaseAnalyticsRepository.ScreenName
    lateinit var from: VisitTracker.Screen

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        // Runs after injection and before any lifecycle method that reads the screen fields.
        AnalyticsArgsFragment.restoreArgs(this)
    }

    override fun onStart() {
        super.onStart()
        viewModel.logScreenFrom(firebaseAnalyticsScreenFrom)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Falls back to the application context when no activity is attached.
        val inflater: LayoutInflater? = activity?.layoutInflater ?: LayoutInflater.from(applicationContext)

        val view = inflater!!.inflate(R.layout.fragment_review_request_card, null)
        val binding = FragmentReviewRequestCardBinding.bind(view)
        binding.viewModel = viewModel

        // Every button tap in the bound layout reaches this fragment through the listener set
        // here.
        viewModel.listener = this

        isCancelable = true
        val dialogContext = context ?: applicationContext
        // The dialog width comes from a fixed dimension resource.
        return dialogFragmentHelper.createDialog(dialogContext, view, resources.getDimensionPixelSize(R.dimen.thanks_for_using_card_dialog_width))
    }

    /**
     * A back press or outside touch is treated the same as remind later.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.saveReviewRequestFrom(from)
    }

    /**
     * The view model has already cleared the stored screens before this callback runs.
     */
    override fun onDecline() {
        dismiss()
    }

    override fun onIgnore() {
        dismiss()
    }

    override fun onRemindLater() {
        viewModel.saveReviewRequestFrom(from)
        dismiss()
    }

    override fun onRate() {
        dismiss()
        // Shown on the parent's manager after this dialog is dismissed, carrying the same
        // analytics and visit screens.
        ScreenArgsFragment
            .newInstance(firebaseAnalyticsScreenFrom, from)
            .build()
            .show(parentFragmentManager, null)
    }
}
