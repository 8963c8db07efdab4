/*
 * Presenter for choosing a subsidy category. Each click handler opens the subsidy list for one
 * SubsidyType with its localized title, and closing asks a registered listener to dismiss unless
 * the action flag sync reports failure.
 */
package jp.quanovel.android.presentation.screens.subsidy_selection

import android.content.Context
import android.view.View
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.model.SubsidyType
import jp.quanovel.android.presentation.helper.ActivityNavigator

class SubsidySelectionPresenter(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val actionFlagRepository: ActionFlagRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : Refreshable {

    /**
     * Holds at most one listener. refresh clears it, so a caller must call setListener again
     * afterwards to receive dismiss requests.
     */
    private var listener: Listener? = null

    fun onClose() {
        notifyListener()
    }

    fun logSelectionScreen() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.SUBSIDY_SELECTION)
    }

    override fun refresh() {
        listener = null
    }

    fun onHousewifeClick(view: View) {
        navigator.openSubsidies(SubsidyType.HOUSE_WIFE, context.getString(R.string.subsidy_housewife_title))
    }

    fun onWorkerClick(view: View) {
        navigator.openSubsidies(SubsidyType.WORKER, context.getString(R.string.subsidy_worker_title))
    }

    fun onRetireeClick(view: View) {
        navigator.openSubsidies(SubsidyType.RETIREE, context.getString(R.string.subsidy_retiree_title))
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    private fun notifyListener() {
        // blockingGet holds the calling thread until the flags are obtained, so onClose does not
        // return before this check is done.
        val syncStatus = actionFlagRepository.observeFlags().blockingGet()
        when {
            // A failed sync keeps the screen open; otherwise, with no listener set, closing does
            // nothing.
            syncStatus.isFailed -> return
            else -> listener?.onDismissRequested()
        }
    }

    interface Listener {
        fun onDismissRequested()
    }
}
