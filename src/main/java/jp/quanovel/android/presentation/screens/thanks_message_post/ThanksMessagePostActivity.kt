/*
 * Supplies a ThanksMessagePostFragment as the single fragment of the thanks-message posting
 * screen.
 */
package jp.quanovel.android.presentation.screens.thanks_message_post

import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class ThanksMessagePostActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment = ThanksMessagePostFragment()

}
