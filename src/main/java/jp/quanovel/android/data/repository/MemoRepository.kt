/*
 * Declares storage of BirthPain records that can be read in full or by pregnancy id, written or
 * deleted one at a time, restored in bulk from BirthPainBackup items, or cleared.
 */
package jp.quanovel.android.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import jp.quanovel.android.model.BirthPain
import jp.quanovel.android.model.BirthPainBackup

interface MemoRepository {
    fun observeAll(): Single<List<BirthPain>>
    fun observeByPregnancy(id: Long): Single<List<BirthPain>>

    fun clear(): Completable

    fun saveAll(items: List<BirthPainBackup>): Completable
    fun save(item: BirthPain): Completable
    fun delete(item: BirthPain): Completable
}
