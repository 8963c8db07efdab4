/*
 * Hosts the calendar screen as a single-fragment activity: createFragment supplies a new
 * CalendarFragment, and newIntent builds the explicit intent that starts this activity.
 */
package jp.quanovel.android.presentation.screens.calendar

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class CalendarActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        return CalendarFragment.newInstance()
    }

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, CalendarActivity::class.java)
        }
    }
}
