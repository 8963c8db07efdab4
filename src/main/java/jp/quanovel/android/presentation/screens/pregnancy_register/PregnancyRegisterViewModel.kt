/*
 * Holds the logic of the pregnancy date registration screen on top of PregnancyDateViewModel,
 * which supplies the selected calendar and the date type. Some user actions go to the navigator,
 * which opens the next registration screen or this screen in the other mode. Others go back to the
 * attached Listener, which the fragment sets after creating its view and clears through refresh
 * when it is destroyed. Every listener call is null-safe, so after refresh these callbacks do
 * nothing.
 */
package jp.quanovel.android.presentation.screens.pregnancy_register

import android.content.Context
import android.view.View
import java.util.Calendar
import javax.inject.Inject
import jp.quanovel.android.model.Pregnancy
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.presentation.fragment.date.PregnancyDateViewModel

class PregnancyRegisterViewModel @Inject constructor(
        context: Context,
        private val navigator: ActivityNavigator,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : PregnancyDateViewModel(context) {
    private var listener: Listener? = null

    var babyId: Int? = null

    override fun save() {
        val calendar = getCalendar()
        when {
            // Calendar.MONTH is zero-based, so a March date reaches the listener as month 2.
            calendar != null -> listener?.onDateSelected(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
            )
            else -> listener?.onDateCleared()
        }
    }

    override fun cancel() {
        val calendar = getCalendar()
        // When no date is selected, nothing is built or opened.
        calendar?.let {

            val pregnancy = when (getDateType()) {
                PregnancyDateViewModel.DateType.DUE_DATE -> Pregnancy.PregnancyBuilder.fromDueDate(calendar).build()
                PregnancyDateViewModel.DateType.LAST_MENSTRUAL_DATE -> Pregnancy.PregnancyBuilder.fromLastMenstrualPeriodStartDate(calendar).build()
            }
            // babyId stays null unless the fragment's dialog set it, and a null value is assigned
            // to the pregnancy as is.
            pregnancy.baby = this.babyId
            navigator.openMomAgeRegister(pregnancy)
        }
    }

    override fun next() {
        when (getDateType()) {
            // Each branch reopens the screen in the other mode, so the user switches between
            // entering a due date and entering a last menstrual date.
            PregnancyDateViewModel.DateType.DUE_DATE -> navigator.openPregnancyRegister(PregnancyDateViewModel.DateType.LAST_MENSTRUAL_DATE)
            PregnancyDateViewModel.DateType.LAST_MENSTRUAL_DATE -> navigator.openPregnancyRegister(PregnancyDateViewModel.DateType.DUE_DATE)
        }
        // これ以降activityは使えない
        listener?.onModeSwitched()
    }

    override fun onInvalidDate() {
        listener?.showDialog()
    }

    fun onCloseClicked(view: View) {
        listener?.onClose()
    }

    fun onNoDateClicked(view: View) {
        // This path skips the date and does not attach any babyId chosen earlier.
        navigator.openMomAgeRegister(Pregnancy.PregnancyBuilder.fromNoDate().build())
    }

    fun logScreenView() {
        when (getDateType()) {
            PregnancyDateViewModel.DateType.DUE_DATE -> firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.REGISTER_DUE_DATE)
            PregnancyDateViewModel.DateType.LAST_MENSTRUAL_DATE -> firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.REGISTER_LAST_MENSTRUAL_PERIOD_START_DATE)
        }
    }

    fun setListener(listener: PregnancyRegisterViewModel.Listener) {
        this.listener = listener
    }

    override fun refresh() {
        this.listener = null
    }

    interface Listener {

        fun onModeSwitched()

        fun onClose()

        fun onDateSelected(year: Int, month: Int, dayOfMonth: Int)

        fun onDateCleared()

        fun showDialog()
    }
}
