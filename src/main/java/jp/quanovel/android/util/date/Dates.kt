package jp.quanovel.android.util.date

import java.text.ParseException
import java.util.Date
import jp.quanovel.android.util2.DateUtils

fun Date.startOfDay(): Date = DateUtils.startOfDay(this)

fun Date.areSameDay(other: Date): Boolean = DateUtils.areSameDay(this, other)

/**
 * Full years from this birthdate to baseDate.
 */
fun Date.ageInYears(baseDate: Date): Int = DateUtils.ageInYears(this, baseDate)

/**
 * Full months from this birthdate to baseDate.
 */
fun Date.ageInMonths(baseDate: Date): Int = DateUtils.ageInMonths(this, baseDate)

/**
 * Null, instead of DateUtils.parseDate's ParseException, when the text does not match.
 */
fun String.parseDate(pattern: String): Date? = try {
    DateUtils.parseDate(this, pattern)
} catch (e: ParseException) {
    null
}
