/*
 * Holds one period's identifier and its list of check detail sets, both read-only from outside the
 * class.
 */
package jp.quanovel.android.model

class PeriodSummary {
    var checks: List<DetailSet>? = null
        private set
    var period: String? = null
        private set
}
