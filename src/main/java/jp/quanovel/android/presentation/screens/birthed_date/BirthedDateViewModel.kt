/*
 * Exposes the pregnancy finish date as display text for the birth date screen and logs its screen
 * view. The text is recomputed on every read from the repository's current pregnancy, so nothing
 * is cached and refresh is a no-op.
 */
package jp.quanovel.android.presentation.screens.birthed_date

import android.content.Context
import android.text.format.DateFormat
import androidx.databinding.BaseObservable
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.util2.DateUtils
import timber.log.Timber
import java.text.ParseException

class BirthedDateViewModel(
    private val context: Context,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable {
    companion object {
        private const val TAG = "BirthedDateViewModel"
    }

    /**
     * Null when there is no pregnancy data or no finish date, or when the date does not match
     * pregnancy_date_format. Parse failures are logged, not thrown.
     */
    val formattedBirthedDate: String?
        get() {
            var formattedDate: String? = null
            val pregnancy = pregnancyInfoRepository.pregnancy
            val pregnancyData = pregnancy.toPregnancyData()

            pregnancyData?.finishDate?.let {
                try {
                    val pattern = context.getString(R.string.pregnancy_date_format)
                    val date = DateUtils.parseDate(it, pattern)
                    formattedDate = DateFormat.format(context.getString(R.string.date_ymd_format), date).toString()
                } catch (e: ParseException) {
                    Timber.tag(TAG).e(e, "Occurred exception")
                }
            }

            return formattedDate
        }

    fun logScreenView() {
        firebaseAnalyticsRepository.logScreenView(
            FirebaseAnalyticsRepository.ScreenName.BIRTHED_DATE
        )
    }

    override fun refresh() {}
}
