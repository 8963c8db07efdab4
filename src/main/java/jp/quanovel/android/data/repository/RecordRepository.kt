package jp.quanovel.android.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import j.b.a.m_2
import jp.quanovel.android.model.BodyWeight

/**
 * Range queries take m_2 bounds. update is a separate call from save.
 */
interface RecordRepository {
    fun observeAll(): Single<List<BodyWeight>>
    fun fetchFrom(from: m_2): Single<List<BodyWeight>>
    fun fetchBetween(from: m_2, to: m_2): Single<List<BodyWeight>>

    fun clear(): Completable

    fun saveAll(items: List<BodyWeight>): Completable
    fun save(item: BodyWeight): Completable
    fun update(item: BodyWeight): Completable
    fun delete(item: BodyWeight): Completable
}
