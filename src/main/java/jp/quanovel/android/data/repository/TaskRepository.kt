/*
 * Declares storage of HospitalAnnouncement items that are read back as
 * AlreadyReadHospitalAnnouncementRelation lists, where writes return Completable and isReady,
 * contains and setSynced are synchronous.
 */
package jp.quanovel.android.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import jp.quanovel.android.model.AlreadyReadHospitalAnnouncementRelation
import jp.quanovel.android.model.HospitalAnnouncement

interface TaskRepository {
    fun isReady(): Boolean

    fun contains(task: HospitalAnnouncement): Boolean
    fun observeAll(): Single<List<AlreadyReadHospitalAnnouncementRelation>>

    fun saveAll(tasks: List<HospitalAnnouncement>): Completable
    fun save(task: HospitalAnnouncement): Completable
    fun deleteAll(): Completable

    fun setSynced(enabled: Boolean)
}
