/*
 * Hosts SettingsFragment as the only fragment of this screen, and createIntent builds the Intent
 * that launches it from any Context.
 */
package jp.quanovel.android.presentation.screens.settings

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class SettingsActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment = SettingsFragment.newInstance()

    companion object {
        fun createIntent(context: Context) =
            Intent(context, SettingsActivity::class.java)
    }
}
