/*
 * Activity-level view model whose action forwards the help tap to the navigator's app-sharing
 * overview screen.
 */
package jp.quanovel.android.presentation.screens.app_sharing.relative_selection

import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.presentation.helper.ActivityNavigator

class RelativeSelectionActivityViewModel(
    private val navigator: ActivityNavigator
) : Refreshable {

    fun openHelp() {
        navigator.openAppSharingOverview()
    }

    override fun refresh() {
    }
}
