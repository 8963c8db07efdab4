/*
 * Turns a concept date, an optional birthdate and a reference date into one of three states: not
 * yet pregnant, in gestation with a count of elapsed days, or born with an age. The state is then
 * turned into a localized title, description and hashtag. The companion factories choose the
 * state, and the public getters branch on it and, during gestation, on bands of elapsed weeks.
 * Gestation below week 4 gives null from all three getters, as does the not-yet-pregnant state.
 */
package jp.quanovel.android.model

import android.content.Context
import org.joda.time.LocalDate
import java.util.Date
import jp.quanovel.android.R
import jp.quanovel.android.util2.DateUtils

class PregnancyPhase private constructor(private val state: PregnancyState) {

    /**
     * Weeks 4–15, 16–27 and 28 onward map to early, mid and late titles.
     */
    fun getTitle(context: Context): String? = when (state) {
        is PregnancyState.NotYetPregnant -> null
        is PregnancyState.Gestation -> {
            when {
                state.elapsedWeeks in 4..15 -> context.getString(R.string.pregnancy_phase_early_title)
                state.elapsedWeeks in 16..27 -> context.getString(R.string.pregnancy_phase_mid_title)
                state.elapsedWeeks >= 28 -> context.getString(R.string.pregnancy_phase_late_title)
                else -> null
            }
        }
        is PregnancyState.Birthed -> context.getString(R.string.pregnancy_phase_birthed_title)
    }

    /**
     * Weeks 16–27, exactly 36, 37–39 and 40–41 append an extra line after the elapsed text. A null
     * elapsed text becomes "" so that no newline is written before the extra line. Other bands
     * from week 4 up give the elapsed text alone.
     */
    fun getDescription(context: Context): String? = when (state) {
        is PregnancyState.NotYetPregnant -> null
        is PregnancyState.Gestation -> {
            when {
                state.elapsedWeeks in 4..15 -> state.getPregnancyPhaseElapsed(context)
                state.elapsedWeeks in 16..27 -> {
                    val elapsed = state.getPregnancyPhaseElapsed(context) ?: ""
                    (if (elapsed.isNotEmpty()) elapsed + "\n" else elapsed) +
                            context.getString(R.string.pregnancy_phase_mid_description)
                }
                state.elapsedWeeks in 28..35 -> state.getPregnancyPhaseElapsed(context)
                state.elapsedWeeks == 36L -> {
                    val elapsed = state.getPregnancyPhaseElapsed(context) ?: ""
                    (if (elapsed.isNotEmpty()) elapsed + "\n" else elapsed) +
                            context.getString(R.string.pregnancy_phase_late2_description)
                }
                state.elapsedWeeks in 37..39 -> {
                    val elapsed = state.getPregnancyPhaseElapsed(context) ?: ""
                    (if (elapsed.isNotEmpty()) elapsed + "\n" else elapsed) +
                            context.getString(R.string.pregnancy_phase_late3_description)
                }
                state.elapsedWeeks in 40..41 -> {
                    val elapsed = state.getPregnancyPhaseElapsed(context) ?: ""
                    (if (elapsed.isNotEmpty()) elapsed + "\n" else elapsed) +
                            context.getString(R.string.pregnancy_phase_late4_description)
                }
                state.elapsedWeeks >= 42 -> state.getPregnancyPhaseElapsed(context)
                else -> null
            }
        }
        is PregnancyState.Birthed -> state.getAgeAndMonthAge(context)
    }

    /**
     * Uses the same three week bands as getTitle, but the born state has no hashtag.
     */
    fun getHashTag(context: Context): String? = when (state) {
        is PregnancyState.NotYetPregnant -> null
        is PregnancyState.Gestation -> {
            when {
                state.elapsedWeeks in 4..15 -> context.getString(R.string.pregnancy_phase_early_hashtag)
                state.elapsedWeeks in 16..27 -> context.getString(R.string.pregnancy_phase_mid_hashtag)
                state.elapsedWeeks >= 28 -> context.getString(R.string.pregnancy_phase_late_hashtag)
                else -> null
            }
        }
        is PregnancyState.Birthed -> null
    }

    /**
     * Private, so the only way to build a phase is through the companion factories.
     */
    private sealed class PregnancyState {
        object NotYetPregnant : PregnancyState()
        class Gestation(val elapsedDays: Long) : PregnancyState() {
            /**
             * Derived from elapsedDays through DateUtils, and computed once per instance on first
             * read.
             */
            val elapsedMonths: Long by lazy { DateUtils.fourWeekCycleIndex(elapsedDays) }
            val elapsedWeeks: Long by lazy { DateUtils.weeksFromDays(elapsedDays) }
            /**
             * Fills the format with months, weeks and leftover days. For example, 100 elapsed days
             * gives a leftover of 100 % 7 = 2, with months and weeks taken from the lazy fields.
             */
            fun getPregnancyPhaseElapsed(context: Context): String? = context.getString(
                    R.string.pregnancy_phase_description_elapsed_format,
                    elapsedMonths,
                    elapsedWeeks,
                    elapsedDays % 7
            )
        }
        /**
         * monthAge is meant to stay below 12, because create reduces it modulo 12.
         */
        class Birthed(val age: Int, val monthAge: Int) : PregnancyState() {
            fun getAgeAndMonthAge(context: Context): String? {
                return context.getString(R.string.pregnancy_phase_birthed_description_format, age, monthAge)
            }
        }
    }

    companion object {
        /**
         * Checks run in order, so a concept date later than baseDate counts as not yet pregnant
         * even if birthdate has passed.
         */
        @JvmStatic
        fun create(conceptDate: Date?, birthdate: Date?, baseDate: Date): PregnancyPhase {
            val state = when {
                conceptDate == null -> PregnancyState.NotYetPregnant
                conceptDate > baseDate -> PregnancyState.NotYetPregnant
                // A birthdate on or before baseDate takes precedence over gestation. If
                // ageInMonths returned 14, monthAge would be 2.
                birthdate != null && baseDate >= birthdate -> PregnancyState.Birthed(
                        DateUtils.ageInYears(birthdate, baseDate),
                        DateUtils.ageInMonths(birthdate, baseDate) % 12
                )
                else -> {
                    // Both dates are converted from epoch millis to LocalDate. A null week from
                    // PregnancyWeek falls back to 0 elapsed days, which lands below every week
                    // band.
                    val week = PregnancyWeek.from(LocalDate(conceptDate.time), LocalDate(baseDate.time))
                    PregnancyState.Gestation(week?.elapsedDays?.toLong() ?: 0L)
                }
            }
            return PregnancyPhase(state)
        }

        /**
         * Whole weeks only: 20 weeks becomes 140 days, so the leftover day count is 0.
         */
        fun createFromElapsedWeeks(elapsedWeeks: Int): PregnancyPhase {
            return PregnancyPhase(PregnancyState.Gestation((elapsedWeeks * 7).toLong()))
        }
    }
}
