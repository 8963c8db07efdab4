/*
 * Logs a weekly-mail screen view with the week as id, choosing the push-notification screen name
 * when nameFromFcm is true and the plain weekly-mail name otherwise.
 */
package jp.quanovel.android.presentation.screens.forty_weeks_mail

import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable

class FortyWeeksMailViewModel(
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : Refreshable {

    fun trackWeeklyMail(week: Int, nameFromFcm: Boolean) {
        if (nameFromFcm) {
            firebaseAnalyticsRepository.logScreenViewWithId(FirebaseAnalyticsRepository.ScreenName.WEEKLY_MAIL_FROM_PUSH_NOTIFICATION, week)
        } else {
            firebaseAnalyticsRepository.logScreenViewWithId(FirebaseAnalyticsRepository.ScreenName.WEEKLY_MAIL, week)
        }
    }
}
