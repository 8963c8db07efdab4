/*
 * Hosts the ending screen as a single EndingFragment with no toolbar, and ignores the back button
 * so the sequence plays until the fragment finishes the activity.
 */
package jp.quanovel.android.presentation.screens.ending

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.quanovel.android.core.base.SingleFragmentActivity

/**
 * エンディングActivity
 *
 * @see SingleFragmentActivity
 */
class EndingActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment = EndingFragment.newFragment()

    /** {@inheritDoc} */
    override fun shouldShowToolbar(): Boolean = false

    /**
     * Left empty without calling super, so Back neither pops nor closes this screen.
     */
    override fun onBackPressed() {
        // 無効
    }

    companion object {

        /**
         * [EndingActivity]のインテントを作成する.
         *
         * @param context [Context]
         * @return [Intent]
         */
        fun newIntent(context: Context): Intent {

            return Intent(context, EndingActivity::class.java)
        }
    }
}
