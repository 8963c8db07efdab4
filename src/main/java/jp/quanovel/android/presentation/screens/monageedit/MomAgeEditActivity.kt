/*
 * Single-fragment screen for the mom age editor: createIntent builds a launching intent with no
 * extras, createFragment builds the fragment from MonageEditFragmentFactory without arguments, and
 * the toolbar is shown.
 */
package jp.quanovel.android.presentation.screens.monageedit

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class MomAgeEditActivity : SingleFragmentActivity() {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, MomAgeEditActivity::class.java)
        }
    }

    override fun createFragment(): Fragment =
        MonageEditFragmentFactory.builder()
            .build()

    override fun shouldShowToolbar(): Boolean = true
}
