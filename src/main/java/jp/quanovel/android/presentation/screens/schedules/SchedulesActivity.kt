/*
 * Hosts a single ScheduleListFragment for one day, built from Intent extras. createIntent packs
 * the day, the user schedules, the pregnancy events and an optional DogsDay under private keys,
 * and createFragment reads them back and passes them on. The day must be present. The schedules
 * and events fall back to empty lists, and dogsDay may be null. Building the Intent only through
 * createIntent keeps the keys and value types matched on both sides.
 */
package jp.quanovel.android.presentation.screens.schedules

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.BabyDateType
import jp.quanovel.android.model.DogsDay
import jp.quanovel.android.model.Schedule
import jp.quanovel.android.model.YearMonthDay

class SchedulesActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        return intent.run {
            // The day must be present; the !! below throws if the Intent was not built by
            // createIntent.
            val yearMonthDay = getParcelableExtra<YearMonthDay>(INTENT_EXTRA_NAME_YEAR_MONTH_DAY)
            val schedules = getParcelableArrayListExtra<Schedule>(INTENT_EXTRA_NAME_SCHEDULES)
                ?: arrayListOf()
            // The events are read as a Serializable and cast unchecked; a missing or mistyped
            // extra yields an empty list.
            val pregnancyEvents =
                getSerializableExtra(INTENT_EXTRA_NAME_PREGNANCY_EVENTS) as? List<BabyDateType>
                    ?: listOf()
            val dogsDay = getParcelableExtra<DogsDay>(INTENT_EXTRA_NAME_DOGS_DAY)
            ScheduleListFragment.newInstance(
                yearMonthDay!!,
                schedules,
                pregnancyEvents,
                dogsDay
            )
        }
    }

    companion object {
        private const val INTENT_EXTRA_NAME_YEAR_MONTH_DAY = "INTENT_EXTRA_NAME_YEAR_MONTH_DAY"
        private const val INTENT_EXTRA_NAME_SCHEDULES = "INTENT_EXTRA_NAME_SCHEDULES"
        private const val INTENT_EXTRA_NAME_PREGNANCY_EVENTS =
            "INTENT_EXTRA_NAME_PREGNANCY_EVENTS"
        private const val INTENT_EXTRA_NAME_DOGS_DAY = "INTENT_EXTRA_NAME_DOGS_DAY"

        fun createIntent(
            context: Context,
            yearMonthDay: YearMonthDay,
            schedules: List<Schedule>,
            pregnancyEvents: List<BabyDateType>,
            dogsDay: DogsDay?
        ): Intent {
            return Intent(context, SchedulesActivity::class.java).apply {
                putExtra(INTENT_EXTRA_NAME_YEAR_MONTH_DAY, yearMonthDay)
                // The list is copied into an ArrayList because putParcelableArrayListExtra only
                // accepts ArrayList.
                putParcelableArrayListExtra(
                    INTENT_EXTRA_NAME_SCHEDULES,
                    ArrayList<Schedule>(schedules)
                )
                // Wrapping the events in an ArrayList lets them travel as a Serializable, matching
                // getSerializableExtra on the reading side.
                putExtra(
                    INTENT_EXTRA_NAME_PREGNANCY_EVENTS,
                    ArrayList(pregnancyEvents)
                )
                putExtra(INTENT_EXTRA_NAME_DOGS_DAY, dogsDay)
            }
        }
    }
}
