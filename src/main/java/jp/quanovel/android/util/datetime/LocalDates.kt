package jp.quanovel.android.util.datetime

import org.joda.time.DateTimeConstants
import org.joda.time.Days
import org.joda.time.LocalDate

private val EPOCH = LocalDate(1970, 1, 1)

/**
 * Days from earlier to later, negative when later is the earlier date; e.g. 45 from 1 January to
 * 15 February.
 */
fun daysBetween(later: LocalDate, earlier: LocalDate): Long = Days.daysBetween(earlier, later).days.toLong()

/**
 * Days since 1970-01-01, whatever the time zone.
 */
fun toEpochDay(date: LocalDate): Long = daysBetween(date, EPOCH)

/**
 * The epoch day as a chart x value.
 */
fun LocalDate.toEpochDay(): Float = toEpochDay(this).toFloat()

fun LocalDate.isSaturday(): Boolean = dayOfWeek == DateTimeConstants.SATURDAY

fun LocalDate.isSunday(): Boolean = dayOfWeek == DateTimeConstants.SUNDAY
