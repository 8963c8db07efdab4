/*
 * Sends the close action to the app sharing overview through the injected navigator and implements
 * Refreshable with no state of its own to reset.
 */
package jp.quanovel.android.presentation.screens.app_sharing.permission_setting

import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.presentation.helper.ActivityNavigator

class AppSharingPermissionSettingRouter(
        private val navigator: ActivityNavigator
) : Refreshable {

    override fun refresh() {
    }

    fun close() {
        navigator.openAppSharingOverview()
    }
}
