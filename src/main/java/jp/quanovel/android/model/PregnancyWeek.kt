/*
 * Represents a point in pregnancy as whole weeks plus leftover days and rejects negative values.
 * The from function derives this from the last menstruation start date.
 */
package jp.quanovel.android.model

import org.joda.time.LocalDate
import jp.quanovel.android.util.datetime.daysBetween

data class PregnancyWeek(val week: Int, val day: Int) {

  init {
    if (week < 0 || day < 0) {
      throw InvalidWeekException()
    }
  }

  /**
   * Counts four weeks per month starting at 1, so week 9 gives month 3 and 65 elapsed days at day
   * 2.
   */
  val elapsedMonth = week / 4 + 1
  val elapsedDays = week * 7 + day

  companion object {

    fun from(lastMenstruationStartDate: LocalDate, date: LocalDate): PregnancyWeek? {
      // A date before the start date has no week, so the result is null instead of throwing.
      if (date < lastMenstruationStartDate) return null

      // A 45-day gap gives week 6, day 3.
      return daysBetween(date, lastMenstruationStartDate)
          .let { PregnancyWeek((it / 7).toInt(), (it % 7).toInt()) }
    }

  }

  private class InvalidWeekException : RuntimeException("Week or day is negative.")
}
