/*
 * Builds share text that holds the sharing code and password of the draft for the current role,
 * then passes it to the navigator's text sharing. The activity sets role after injection, and
 * until then it is PARTNER.
 */
package jp.quanovel.android.presentation.screens.app_sharing.confirmation

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.SharingCodesRepository
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.presentation.helper.ActivityNavigator

class AppSharingConfirmationPresenter(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val sharingCodesRepository: SharingCodesRepository
) : Refreshable {

    var role: ParentRole = ParentRole.PARTNER

    fun share() {
        // With no draft for the role, both values fall back to empty strings, so the message is
        // still formatted.
        val sharingCode = sharingCodesRepository.getDraft(role)?.sharingId ?: ""
        val sharingPassword = sharingCodesRepository.getDraft(role)?.password ?: ""
        navigator.shareText(
            context.getString(R.string.app_sharing_share_title),
            context.getString(R.string.app_sharing_share_message, sharingCode, sharingPassword)
        )
    }

    override fun refresh() {
    }
}
