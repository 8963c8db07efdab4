/*
 * Builds the page URL for one checkup item from a format string resource and the item's id, and
 * logs screen views tagged with that id when it is known.
 */
package jp.quanovel.android.presentation.screens.medical_check.detail

import android.content.Context

import jp.quanovel.android.R
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.model.NamedItem

class MedicalCheckDetailViewModel(
    context: Context,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : WebViewModel(context, firebaseAnalyticsRepository) {

    private var detail: NamedItem? = null

    fun trackScreenView() {
        // Before setDetail has run, or after it was given null, the view is logged without an id.
        detail?.let {
            firebaseAnalyticsRepository.logScreenViewWithId(FirebaseAnalyticsRepository.ScreenName.MEDICAL_CHECK_DETAIL, it.id)
        } ?: run {
            firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.MEDICAL_CHECK_DETAIL)
        }
    }

    fun setDetail(detail: NamedItem?) {
        this.detail = detail
        // A null item clears the URL instead of keeping the previous page.
        currentUrl = detail?.let {
            context.getString(R.string.medical_check_url_format, it.id)
        }
    }
}
