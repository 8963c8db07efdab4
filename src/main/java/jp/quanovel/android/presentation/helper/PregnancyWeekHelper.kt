/*
 * Works out the pregnancy week for a given day. It counts from the last-menstrual-period start
 * date in the repository's pregnancy record, parsed with a date format taken from string
 * resources. PregnancyWeek.from does the counting, and any missing or unparsable date gives null.
 */
package jp.quanovel.android.presentation.helper

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.util2.DateUtils
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.model.PregnancyWeek
import java.text.ParseException
import java.util.Date

class PregnancyWeekHelper(
    private val context: Context,
    private val pregnancyInfoRepository: PregnancyInfoRepository
) {
    /**
     * Recomputed against the current moment on every read, so the value can change across
     * midnight; it is null whenever getWeekAt returns null.
     */
    val currentWeek: Int?
        get() = getWeekAt(Date())

    fun getWeekAt(from: Date): Int? {
        var pregnancyData = pregnancyInfoRepository.pregnancy.toPregnancyData()
        // With no record, or a null or empty start date, there is nothing to count from, so the
        // caller gets null rather than a week.
        if (pregnancyData == null || pregnancyData.lastMenstrualPeriodStartDate.isNullOrEmpty()) {
            return null
        }
        try {
            val pregnancyDateFormat = context.getString(R.string.pregnancy_date_format)
            // The check above has already returned for a null start date, and the non-null
            // assertion relies on that.
            val lmpDate = DateUtils.parseDate(pregnancyData.lastMenstrualPeriodStartDate!!, pregnancyDateFormat)
            // The given day is cut back to its start before both dates go to PregnancyWeek.from as
            // LocalDate values.
            val startDate = DateUtils.startOfDay(from)
            return PregnancyWeek.from(org.joda.time.LocalDate(lmpDate.time), org.joda.time.LocalDate(startDate.time))?.week
        } catch (e: ParseException) {
            timber.log.Timber.tag("WeeksHelper").w(e, "Occurred exception")
        }
        return null
    }

    companion object
}
