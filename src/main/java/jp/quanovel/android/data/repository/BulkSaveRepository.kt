package jp.quanovel.android.data.repository

import io.reactivex.Single
import jp.quanovel.android.model.BodyWeight

interface BulkSaveRepository {
    /**
     * Emits Void on success, so the result carries no data.
     */
    fun saveAll(items: List<BodyWeight>): Single<Void>
}
