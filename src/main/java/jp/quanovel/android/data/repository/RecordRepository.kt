/*
 * Declares BodyWeight record storage with reads in a Single and writes as Completable.
 */
package jp.quanovel.android.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.LocalDate
import jp.quanovel.android.model.BodyWeight

/**
 * Range queries take LocalDate bounds. update is a separate call from save.
 */
interface RecordRepository {
    fun observeAll(): Single<List<BodyWeight>>
    /**
     * fetchFrom bounds the query on one side only, while fetchBetween needs both ends.
     */
    fun fetchFrom(from: LocalDate): Single<List<BodyWeight>>
    fun fetchBetween(from: LocalDate, to: LocalDate): Single<List<BodyWeight>>

    fun clear(): Completable

    /**
     * saveAll writes a whole list in one Completable, so callers get one completion or error for
     * the batch.
     */
    fun saveAll(items: List<BodyWeight>): Completable
    fun save(item: BodyWeight): Completable
    fun update(item: BodyWeight): Completable
    fun delete(item: BodyWeight): Completable
}
