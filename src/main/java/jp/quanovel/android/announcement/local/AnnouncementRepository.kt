/*
 * Adapts AnnouncementLocalDataSource to TaskRepository for HospitalAnnouncement items. Each
 * announcement is turned into an id-only read record before it is stored. The ready and synced
 * calls go to the preference flag rather than the database.
 */
package jp.quanovel.android.announcement.local

import io.reactivex.Observable
import jp.quanovel.android.data.repository.TaskRepository
import jp.quanovel.android.model.AlreadyReadHospitalAnnouncementRelation
import jp.quanovel.android.model.HospitalAnnouncement

class AnnouncementRepository(
    private val localDataSource: AnnouncementLocalDataSource
) : TaskRepository {

  /**
   * Builds the list eagerly on the caller's thread through blockingGet. For example, announcements
   * with ids 3 and 7 give two records with alreadyReadId 3 and 7.
   */
  private fun toAlreadyReadList(announcements: List<HospitalAnnouncement>) =
       Observable.fromIterable(announcements)
          .map(AlreadyReadMapper)
          .toList()
          .blockingGet()

  /**
   * Builds the same id-only record as AlreadyReadMapper, but for a single announcement.
   */
  private fun toAlreadyRead(announcement: HospitalAnnouncement) =
      AlreadyReadHospitalAnnouncementRelation()
          .apply {
            alreadyReadId = announcement.id
          }

  override fun deleteAll() =
      localDataSource.clearAlreadyRead()

  override fun saveAll(schedules: List<HospitalAnnouncement>) =
       localDataSource.insertAlreadyReadList(
           models = toAlreadyReadList(schedules)
       )

  override fun observeAll() =
      localDataSource.getAlreadyReadAnnouncements()

  override fun isReady() =
      localDataSource.isAnnouncementEnabled()

  override fun contains(schedule: HospitalAnnouncement) =
      localDataSource.isAlreadyReadAnnouncement(schedule)

  /**
   * Passes isLoaded to setAnnouncementEnabled, which saves it to the preference store.
   */
  override fun setSynced(isLoaded: Boolean) {
    localDataSource.setAnnouncementEnabled(isLoaded)
  }

  override fun save(schedule: HospitalAnnouncement) =
      localDataSource.insertAlreadyRead(toAlreadyRead(schedule))

}
