/*
 * Adapts AlreadyReadLocalDataSource to CheckItemRepository. Before saving, it turns each Bookmark
 * into a ReadStatus row keyed by the bookmark id. Reads and deletes pass straight through, and the
 * enabled state is the preference flag kept by the local data source.
 */
package jp.quanovel.android.contextrepo

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import jp.quanovel.android.data.repository.CheckItemRepository
import jp.quanovel.android.model.Bookmark
import jp.quanovel.android.model.ReadStatus

class AlreadyReadRepository(
        private val localDataSource: AlreadyReadLocalDataSource) : CheckItemRepository {

    /**
     * Reports the stored flag, not whether any read rows exist.
     */
    override fun hasItems(): Boolean {
        return localDataSource.isAlreadyReadFlagSet()
    }

    override fun setEnabled(enabled: Boolean) {
        localDataSource.setAnnouncementFlag(enabled)
    }

    override fun observeAll(): Single<List<ReadStatus>> {
        return localDataSource.getAlreadyReadList()
    }

    override fun isChecked(item: Bookmark): Boolean {
        return localDataSource.isAnnouncementAlreadyRead(item)
    }

    override fun save(item: Bookmark): Completable {
        return localDataSource.saveAlreadyRead(toAlreadyReadModel(item))
    }

    override fun saveAll(items: List<Bookmark>): Completable {
        return localDataSource.saveAlreadyReadList(toAlreadyReadModels(items))
    }

    override fun deleteAll(): Completable {
        return localDataSource.deleteAllAlreadyRead()
    }

    /**
     * Maps synchronously on the calling thread. An empty input gives an empty list, which
     * saveAlreadyReadList treats as nothing to insert.
     */
    private fun toAlreadyReadModels(input: List<Bookmark>): List<ReadStatus> =
            Observable.fromIterable(input)
                    .map(ToAlreadyReadMapper)
                    .toList()
                    .blockingGet()

    /**
     * Only alreadyReadId is set; every other ReadStatus field keeps the value from the no-argument
     * constructor. ToAlreadyReadMapper builds the same model for the list case.
     */
    private fun toAlreadyReadModel(input: Bookmark): ReadStatus {
        val model = ReadStatus()
        model.alreadyReadId = input.id
        return model
    }

    object ToAlreadyReadMapper: Function<Bookmark, ReadStatus> {
        override fun apply(t: Bookmark): ReadStatus {
            val model = ReadStatus()
            model.alreadyReadId = t.id
            return model
        }
    }
}
