package jp.quanovel.android.util2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date helpers. Only parseDate so far (its callers: DogsDayDate and the pregnancy screens).
 */
object DateUtils {

    /**
     * Parses value with the pattern in the default time zone; throws ParseException when it does
     * not match.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun parseDate(value: String, pattern: String): Date {
        return SimpleDateFormat(pattern, Locale.US).parse(value)!!
    }
}
