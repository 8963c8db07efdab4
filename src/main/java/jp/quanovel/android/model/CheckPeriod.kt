/*
 * Maps pregnancy progress to one of three medical-check periods, each tied to a raw JSON resource
 * and a string id.
 */
package jp.quanovel.android.model

import androidx.annotation.RawRes
import jp.quanovel.android.R

enum class CheckPeriod(@param:RawRes val jsonRawRes : Int, val id: String) {
    FIRST_PERIOD(R.raw.medical_check_first_period , "first_period"),
    SECOND_PERIOD(R.raw.medical_check_second_period , "second_period"),
    THIRD_PERIOD(R.raw.medical_check_third_period , "third_period");

    companion object {
        /**
         * The isThirdPeriod flag overrides weeks; otherwise 23 or fewer weeks gives FIRST_PERIOD,
         * 24 to 35 gives SECOND_PERIOD, above 35 gives THIRD_PERIOD, and null weeks gives
         * FIRST_PERIOD. Example: weeks = 30 with the flag false gives SECOND_PERIOD.
         */
        fun medicalCheckFromElapsedWeeks(weeks: Int?, isThirdPeriod: Boolean): CheckPeriod {
            return when {
                isThirdPeriod -> THIRD_PERIOD
                weeks != null -> when {
                    weeks <= 23 -> FIRST_PERIOD
                    weeks <= 35 -> SECOND_PERIOD
                    else -> THIRD_PERIOD
                }
                else -> FIRST_PERIOD
            }
        }

        /**
         * Returns the remaining periods in declaration order, e.g. SECOND_PERIOD gives
         * FIRST_PERIOD and THIRD_PERIOD.
         */
        fun others(type: CheckPeriod): List<CheckPeriod> {
            return values()
                .filter { period -> period != type }
        }
    }
}
