package jp.quanovel.android.model

import j.b.a.m_2

data class BodyWeightForBackup(
        val date: String,
        val value: Float
) {
    fun toDomainModel(): BodyWeight {
        // The backup has no id, so the restored weight takes the default id 0.
        return BodyWeight(date = m_2.D(this.date), value = this.value)
    }
}
