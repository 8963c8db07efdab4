/*
 * Keeps already-read announcement ids in the orma database and an announcement flag in
 * ReadManagementFlagStore. The Completable and Single methods run on the io scheduler, with writes
 * inside orma transactions. The Boolean methods and the setter run on the caller's thread. Both
 * inserts check the id table first, so an id already present is not inserted again.
 */
package jp.quanovel.android.announcement.local

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.model.AlreadyReadHospitalAnnouncementRelation
import jp.quanovel.android.model.QuanoVelDatabase
import jp.quanovel.android.model.HospitalAnnouncement
import jp.quanovel.android.pref.ReadManagementFlagStore

class AnnouncementLocalDataSource(
    private val context: Context,
    private val orma: QuanoVelDatabase
) {

  /**
   * Runs a count query synchronously; any count above zero means the id is read.
   */
  private fun hasAlreadyReadId(id: Int): Boolean =
      orma.selectFromAlreadyReadHospitalAnnouncement()
          .alreadyReadIdEq(id)
          .count() > 0

  private fun isAlreadyRead(model: AlreadyReadHospitalAnnouncementRelation): Boolean =
      hasAlreadyReadId(model.alreadyReadId)

  fun clearAlreadyRead(): Completable = orma
      .transactionAsCompletable {
        orma.deleteFromAlreadyReadHospitalAnnouncement().execute()
      }
      .subscribeOn(Schedulers.io())

  /**
   * Emits every stored row in one list sorted by id ascending, so stored ids 7 and 3 come out as
   * [3, 7].
   */
  fun getAlreadyReadAnnouncements(): Single<List<AlreadyReadHospitalAnnouncementRelation>> = orma
      .selectFromAlreadyReadHospitalAnnouncement()
      .orderByAlreadyReadIdAsc()
      .executeAsObservable()
      .toList()
      .subscribeOn(Schedulers.io())

  fun isAnnouncementEnabled(): Boolean = ReadManagementFlagStore
      .load(context)
      .isKickAlertOn

  // Ids that are already stored are skipped
  fun insertAlreadyReadList(models: List<AlreadyReadHospitalAnnouncementRelation>): Completable =
      orma
          .transactionAsCompletable {
            // An empty list leaves the transaction at once, and the Completable still completes
            // normally.
            if (models.isEmpty()) return@transactionAsCompletable
            // Each model's check runs after the earlier inserts of this same transaction, in list
            // order.
            models.forEach { model ->
              if (!isAlreadyRead(model)) {
                orma.insertIntoAlreadyReadHospitalAnnouncement(model)
              }
            }
          }
          .subscribeOn(Schedulers.io())

  fun insertAlreadyRead(model: AlreadyReadHospitalAnnouncementRelation): Completable = orma
      .transactionAsCompletable {
        if (!isAlreadyRead(model)) {
          orma.insertIntoAlreadyReadHospitalAnnouncement(model)
        }
      }
      .subscribeOn(Schedulers.io())

  fun isAlreadyReadAnnouncement(model: HospitalAnnouncement): Boolean =
      hasAlreadyReadId(model.id)

  /**
   * Loads, changes and saves in sequence, so the rest of the loaded settings object is written
   * back as it was read.
   */
  fun setAnnouncementEnabled(enabled: Boolean) {
    val alertSettings = ReadManagementFlagStore.load(context)
    alertSettings.isKickAlert = enabled
    ReadManagementFlagStore.save(context, alertSettings)
  }
}
