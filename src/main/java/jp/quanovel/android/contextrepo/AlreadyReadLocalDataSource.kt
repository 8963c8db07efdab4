/*
 * Stores read marks for items in the Orma database and a read-management flag in preferences. Each
 * write runs inside an Orma transaction, returned as a Completable subscribed on the io scheduler,
 * so nothing runs until a caller subscribes. The list read is a Single on the same scheduler. The
 * id-lookup helpers run synchronously on whichever thread calls them.
 */
package jp.quanovel.android.contextrepo

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.model.QuanoVelDatabase
import jp.quanovel.android.model.Bookmark
import jp.quanovel.android.model.ReadStatus
import jp.quanovel.android.pref.ReadManagementFlagStore

class AlreadyReadLocalDataSource(
        private val context: Context,
        private val orma: QuanoVelDatabase) {

    fun getAlreadyReadList(): Single<List<ReadStatus>> {
        // Emits every stored row sorted by alreadyReadId ascending, collected into one list; a
        // table with no rows yields an empty list.
        return orma.selectFromAlreadyReadAnnouncement()
                .orderByAlreadyReadIdAsc()
                .executeAsObservable()
                .toList()
                .subscribeOn(Schedulers.io())
    }

    fun saveAlreadyReadList(announcements: List<ReadStatus>?): Completable {
        return orma.transactionAsCompletable {
            // Null or empty input completes without touching the table. Otherwise each entry's id
            // is checked against the table before inserting, so ids already stored are not
            // inserted again.
            if (announcements != null && announcements.isNotEmpty()) {
                for (awaitingAnnouncement in announcements) {
                    if (!isModelAlreadyRead(awaitingAnnouncement)) {
                        orma.insertIntoAlreadyReadAnnouncement(awaitingAnnouncement)
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    fun deleteAllAlreadyRead(): Completable {
        return orma.transactionAsCompletable { orma.deleteFromAlreadyReadAnnouncement().execute() }
                .subscribeOn(Schedulers.io())
    }

    fun setAnnouncementFlag(set: Boolean) {
        val flag = ReadManagementFlagStore.load(context)
        flag.isBirthAlert = set
        ReadManagementFlagStore.save(context, flag)
    }

    fun isAlreadyReadFlagSet(): Boolean {
        val preference = ReadManagementFlagStore.load(context)
        return preference.isBirthAlertOn
    }

    fun saveAlreadyRead(readStatus: ReadStatus): Completable {
        return orma.transactionAsCompletable {
            if (!isModelAlreadyRead(readStatus)) {
                orma.insertIntoAlreadyReadAnnouncement(readStatus)
            }
        }.subscribeOn(Schedulers.io())
    }

    fun isAnnouncementAlreadyRead(announcement: Bookmark): Boolean {
        return isIdAlreadyRead(announcement.id)
    }

    private fun isModelAlreadyRead(readStatus: ReadStatus): Boolean {
        return isIdAlreadyRead(readStatus.alreadyReadId)
    }

    /**
     * Counts the rows whose alreadyReadId equals id; any count above zero means the item is read.
     */
    private fun isIdAlreadyRead(id: Int): Boolean {
        return orma.selectFromAlreadyReadAnnouncement()
                .alreadyReadIdEq(id)
                .count() > 0
    }
}
