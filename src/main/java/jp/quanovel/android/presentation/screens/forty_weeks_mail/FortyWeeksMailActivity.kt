/*
 * Opens the weekly-mail screen. createIntent stores a week number and a from-FCM flag as extras,
 * and createFragment reads them back and passes both to FortyWeeksMailArgs to build the fragment.
 */
package jp.quanovel.android.presentation.screens.forty_weeks_mail

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class FortyWeeksMailActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        // Missing extras fall back to defaults, so an intent without them yields week 0 and
        // nameFromFcm false.
        val week = intent.getIntExtra(INTENT_EXTRA_WEEK, 0)
        val nameFromFcm = intent.getBooleanExtra(INTENT_EXTRA_NAME_FROM_FCM, false)

        return FortyWeeksMailArgs.newBuilder(week, nameFromFcm).build()
    }

    companion object {

        /**
         * Both keys are private, so createIntent is the only shown way to supply these extras.
         */
        private const val INTENT_EXTRA_WEEK = "INTENT_EXTRA_WEEK"

        private const val INTENT_EXTRA_NAME_FROM_FCM = "INTENT_EXTRA_NAME_FROM_FCM"

        fun createIntent(context: Context, week: Int, nameFromFcm: Boolean): Intent {
            val intent = Intent(context, FortyWeeksMailActivity::class.java)
            intent.putExtra(INTENT_EXTRA_WEEK, week)
            intent.putExtra(INTENT_EXTRA_NAME_FROM_FCM, nameFromFcm)
            return intent
        }
    }
}
