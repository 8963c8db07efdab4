/*
 * Declares storage of Article2 items that are read back as AlreadyReadState, where contains,
 * isReady and setLoaded are synchronous and writes return Completable.
 */
package jp.quanovel.android.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import jp.quanovel.android.model.AlreadyReadState
import jp.quanovel.android.model.Article2

interface ScheduleRepository {
    fun isReady(): Boolean

    fun contains(saved: Article2): Boolean
    fun observeAll(): Single<List<AlreadyReadState>>

    fun saveAll(tasks: List<Article2>): Completable
    fun save(saved: Article2): Completable
    fun deleteAll(): Completable

    fun setLoaded(loaded: Boolean)
}
