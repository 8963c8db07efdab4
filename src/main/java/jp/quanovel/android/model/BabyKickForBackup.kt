/*
 * Carries backup times in seconds and converts them back to a BabyKick with millisecond times,
 * leaving its local id at 0.
 */
package jp.quanovel.android.model

import java.math.BigDecimal

data class BabyKickForBackup(
        val id: Int? = null,
        val startedAt: BigDecimal,
        val finishedAt: BigDecimal
) {

    fun toDomainModel(): BabyKick {
        return BabyKick().also {
            it.babyKickId = id
            // Seconds are scaled by 1000 and rounded half up, so 1.2345 becomes 1234.5 and then
            // 1235 ms.
            it.startTimeMillis = startedAt.multiply(BigDecimal(1000)).setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
            it.endTimeMillis = finishedAt.multiply(BigDecimal(1000)).setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
        }
    }
}
