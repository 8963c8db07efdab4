/*
 * Stores a weight entry with a text date and rebuilds a BodyWeight whose id defaults to 0.
 */
package jp.quanovel.android.model

import org.joda.time.LocalDate

data class BodyWeightForBackup(
        val date: String,
        val value: Float
) {
    fun toDomainModel(): BodyWeight {
        return BodyWeight(date = LocalDate.parse(this.date), value = this.value)
    }
}
