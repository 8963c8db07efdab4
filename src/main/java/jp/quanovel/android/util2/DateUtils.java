package jp.quanovel.android.util2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDate;
import org.joda.time.Months;
import org.joda.time.Years;

/**
 * Date helpers. Days are taken in the default time zone.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Throws ParseException when text does not match pattern, e.g. "2020/01/02" for "yyyy-MM-dd".
     */
    public static Date parseDate(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.US).parse(text);
    }

    /**
     * Midnight at the start of the date's day.
     */
    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The last millisecond of the date's day, 23:59:59.999.
     */
    public static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startOfDay(date));
        calendar.add(Calendar.DATE, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    /**
     * Keeps the time of day; a negative count goes back.
     */
    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    public static boolean areSameDay(Date date1, Date date2) {
        return startOfDay(date1).equals(startOfDay(date2));
    }

    public static boolean isSameDayAsDate(Calendar calendar, Date date) {
        return areSameDay(calendar.getTime(), date);
    }

    /**
     * Whole days from fromMillis to toMillis, negative when toMillis is earlier. Part of a day is
     * dropped, so both are best taken at the start of their day.
     */
    public static long daysBetweenMillis(long fromMillis, long toMillis) {
        TimeZone zone = TimeZone.getDefault();
        return TimeUnit.MILLISECONDS.toDays(
                (toMillis + zone.getOffset(toMillis)) - (fromMillis + zone.getOffset(fromMillis)));
    }

    /**
     * Whole weeks in a count of elapsed days, counted from 0: days 0-6 give 0 and 70 gives 10.
     */
    public static long weeksFromDays(long elapsedDays) {
        return elapsedDays / 7;
    }

    /**
     * The pregnancy month of a count of elapsed days, one per four weeks and counted from 1, as
     * PregnancyWeek.elapsedMonth: days 0-27 give 1 and day 28 gives 2.
     */
    public static long fourWeekCycleIndex(long elapsedDays) {
        return elapsedDays / 28 + 1;
    }

    /**
     * Full years from birthdate to baseDate; the birthday itself completes a year.
     */
    public static int ageInYears(Date birthdate, Date baseDate) {
        return Years.yearsBetween(new LocalDate(birthdate.getTime()), new LocalDate(baseDate.getTime())).getYears();
    }

    /**
     * Full months from birthdate to baseDate, e.g. 27 from 2020-01-15 to 2022-04-15. A birthdate on
     * the 31st completes a month on the last day of a shorter month.
     */
    public static int ageInMonths(Date birthdate, Date baseDate) {
        return Months.monthsBetween(new LocalDate(birthdate.getTime()), new LocalDate(baseDate.getTime())).getMonths();
    }
}
