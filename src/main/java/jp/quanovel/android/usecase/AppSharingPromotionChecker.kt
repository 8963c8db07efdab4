package jp.quanovel.android.usecase

import java.util.Calendar
import java.util.Date
import jp.quanovel.android.data.repository.DateRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.util2.DateUtils

/**
 * Checks whether the app-sharing promotion should be displayed and records when it has been shown.
 */
class AppSharingPromotionChecker(
        private val userInfoRepository: UserInfoRepository,
        private val pregnancyInfoRepository: PregnancyInfoRepository,
        private val appSharingPromotionDisplayRepository: DateRepository) {

    private fun isPremiumUser() = userInfoRepository.profile.isUserInFamily()

    /**
     * Determines whether the promotion is due:
     * - never once the display flag is set
     * - `count <= 1` does not show it
     * - `count == 2` shows it
     * - `count >= 3` shows it on Saturday or Sunday, once the day after the recorded date has ended
     */
    private fun isPromotionDue(): Boolean {
        if (appSharingPromotionDisplayRepository.isSet()) return false
        val count = appSharingPromotionDisplayRepository.count
        if (count <= 1) return false
        // A count of exactly 2 shows the promotion with no date or weekday check.
        if (count == 2) return true
        val currentDate = Date()
        val calendar = Calendar.getInstance().also { it.time = currentDate }
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Allow at least one day to pass since the last promotion, and show only on
        // Saturday/Sunday.
        val currentDateAfterOneDayLater = DateUtils.endOfDay(
                DateUtils.addDays(appSharingPromotionDisplayRepository.getDate(), 1)) < currentDate
        // For example, a date recorded Monday at 10:00 gives the end of Tuesday, so showing is
        // allowed from Wednesday 00:00. From then on it is allowed only on a Saturday or Sunday.
        return (currentDateAfterOneDayLater &&
                (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY))
    }

    fun recordPromotionShown() {
        // This date becomes the base for the one-day wait in isPromotionDue.
        appSharingPromotionDisplayRepository.setDate(Date())
    }

    fun setPromotionDisplayed(displayed: Boolean) {
        appSharingPromotionDisplayRepository.setSet(displayed)
    }

    fun shouldShowPromotion(): Boolean {
        // The premium and pregnancy lookups run only when the promotion is due, because &&
        // short-circuits.
        return (isPromotionDue() && !isPremiumUser() && !pregnancyInfoRepository.pregnancy.isFinished())
    }
}
