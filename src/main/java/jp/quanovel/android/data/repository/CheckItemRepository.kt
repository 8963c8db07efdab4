/*
 * Declares storage of Bookmark items that are read back as ReadStatus lists, where writes and bulk
 * deletion return Completable and isChecked, hasItems and setEnabled answer synchronously.
 */
package jp.quanovel.android.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import jp.quanovel.android.model.Bookmark
import jp.quanovel.android.model.ReadStatus

interface CheckItemRepository {
    fun observeAll(): Single<List<ReadStatus>>

    fun saveAll(saved: List<Bookmark>): Completable
    fun save(saved: Bookmark): Completable
    fun deleteAll(): Completable

    fun isChecked(saved: Bookmark): Boolean

    fun hasItems(): Boolean

    fun setEnabled(enabled: Boolean)
}
