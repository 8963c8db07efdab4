/*
 * Backs the help menu by opening the licenses screen through the navigator. refresh is empty, so
 * the activity's teardown call does nothing.
 */
package jp.quanovel.android.presentation.screens.app_sharing.setting

import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.presentation.helper.ActivityNavigator

class SettingPresenter(private val navigator: ActivityNavigator) : Refreshable {

    fun navigateToHelp() {
        navigator.openLicenses()
    }

    override fun refresh() {
    }
}
