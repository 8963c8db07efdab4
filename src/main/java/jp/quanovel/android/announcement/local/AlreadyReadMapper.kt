/*
 * Maps a HospitalAnnouncement to a new AlreadyReadHospitalAnnouncementRelation that carries only
 * its id, as an RxJava Function that can be passed straight to map.
 */
package jp.quanovel.android.announcement.local

import io.reactivex.functions.Function
import jp.quanovel.android.model.AlreadyReadHospitalAnnouncementRelation
import jp.quanovel.android.model.HospitalAnnouncement

internal object AlreadyReadMapper : Function<HospitalAnnouncement, AlreadyReadHospitalAnnouncementRelation> {
  override fun apply(announcement: HospitalAnnouncement): AlreadyReadHospitalAnnouncementRelation =
      AlreadyReadHospitalAnnouncementRelation()
          .apply {
            alreadyReadId = announcement.id
          }
}
