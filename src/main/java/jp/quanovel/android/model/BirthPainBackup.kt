/*
 * Carries a BirthPain's start and finish times as BigDecimal seconds with an optional id, and
 * toBirthPain converts them back to milliseconds.
 */
package jp.quanovel.android.model

import java.math.BigDecimal

class BirthPainBackup {
    var startedAt: BigDecimal = BigDecimal(0)
        private set
    var finishedAt: BigDecimal = BigDecimal(0)
        private set

    var id: Int? = null
        private set

    constructor()

    constructor(id: Int?, startedAt: BigDecimal, finishedAt: BigDecimal) {
        this.id = id
        this.startedAt = startedAt
        this.finishedAt = finishedAt
    }

    constructor(startedAt: BigDecimal, finishedAt: BigDecimal) {
        this.startedAt = startedAt
        this.finishedAt = finishedAt
    }

    fun toBirthPain(): jp.quanovel.android.model.BirthPain {
        val birthPain = jp.quanovel.android.model.BirthPain()
        birthPain.birthPainId = this.id
        // Seconds are scaled by 1000 and rounded half up to a whole millisecond, e.g. 1.2345
        // becomes 1234.5 and then 1235; a null id stays null.
        birthPain.startTimeMillis = startedAt.multiply(BigDecimal(1000)).setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
        birthPain.endTimeMillis = finishedAt.multiply(BigDecimal(1000)).setScale(0, BigDecimal.ROUND_HALF_UP).toLong()

        return birthPain
    }
}
