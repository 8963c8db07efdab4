/*
 * Supplies the web content for the description screen. It sets the page address from a string
 * resource at construction, logs the screen view on request, and adds the stored token as a
 * request header.
 */
package jp.quanovel.android.presentation.screens.device_transfer.description

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.data.repository.TokenRepository

class DeviceTransferDescriptionViewModel(
    context: Context,
    private val credentialInfoRepository: TokenRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : WebViewModel(context, firebaseAnalyticsRepository) {

    init {
        currentUrl = context.getString(R.string.device_transfer_description_url)
    }

    fun logScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.DEVICE_TRANSFER_DESCRIPTION)
    }

    /**
     * Returns an empty map when the token is null or empty, so the page then loads without the
     * header; a non-empty token is sent as X-Baby-Token.
     */
    override fun getExtraHeaders(): MutableMap<String, String> {

        val headers = HashMap<String, String>(1)
        val token = credentialInfoRepository.token
        if (!token.isNullOrEmpty()) {
            headers["X-Baby-Token"] = token
        }
        return headers
    }
}
