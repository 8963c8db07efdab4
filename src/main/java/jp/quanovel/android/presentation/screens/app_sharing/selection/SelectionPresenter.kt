/*
 * Implements Refreshable with an empty refresh, so the activity's teardown call has no effect.
 */
package jp.quanovel.android.presentation.screens.app_sharing.selection

import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.presentation.helper.ActivityNavigator

class SelectionPresenter(
    private val navigator: ActivityNavigator
) : Refreshable {

    override fun refresh() {
    }
}
