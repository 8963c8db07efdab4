/*
 * Backs the input activity's help menu item. openHelp delegates to ActivityNavigator to open the
 * app-sharing overview, and refresh, which Refreshable requires, does nothing because this class
 * holds no subscriptions or listeners.
 */
package jp.quanovel.android.presentation.screens.app_sharing.input

import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.presentation.helper.ActivityNavigator

class AppSharingInputHelp (navigator: ActivityNavigator) : Refreshable {
    
    private val navigator: jp.quanovel.android.presentation.helper.ActivityNavigator
    
    fun openHelp() {
        navigator.openAppSharingOverview()
    }
    
    override fun refresh() {
    }
    
    /**
     * コンストラクタ
     * ActivityNavigatorを設定
     * 
     * @param navigator
     */
    init {
        this.navigator = navigator
    }
}
