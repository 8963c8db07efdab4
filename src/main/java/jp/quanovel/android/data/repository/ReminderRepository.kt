/*
 * Declares BabyKick storage where reads return a Single list and writes and deletes return
 * Completable; bulk restore takes BabyKickForBackup items.
 */
package jp.quanovel.android.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import jp.quanovel.android.model.BabyKick
import jp.quanovel.android.model.BabyKickForBackup

interface ReminderRepository {
    fun clear(): Completable

    fun observeAll(): Single<List<BabyKick>>
    fun saveAll(items: List<BabyKickForBackup>): Completable
    fun save(item: BabyKick): Completable
    fun delete(item: BabyKick): Completable
}
