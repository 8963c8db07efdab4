/*
 * Resets the app to a signed-out state. It first dispatches events for every topic derived from
 * the stored pregnancy and the current user, then empties the databases and preference stores.
 * reset() is the ResetRepository entry point, and each private PregnancyInfo extension derives one
 * kind of topic, skipping it when the value is absent or empty. The topic step must come before
 * the clears, because it reads pregnancyInfoRepository and userInfoRepository, which are cleared
 * later.
 */
package jp.quanovel.android.usecase

import jp.quanovel.android.model.GroupMember
import jp.quanovel.android.model.Topic
import jp.quanovel.android.pref.CurrentUserStore
import jp.quanovel.android.pref.PregnancyInfo
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.CheckItemRepository
import jp.quanovel.android.data.repository.DateRepository
import jp.quanovel.android.data.repository.EventPublisher
import jp.quanovel.android.data.repository.MemoRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.RecordRepository
import jp.quanovel.android.data.repository.RecordSyncRepository
import jp.quanovel.android.data.repository.ReminderRepository
import jp.quanovel.android.data.repository.ResetRepository
import jp.quanovel.android.data.repository.ScheduleRepository
import jp.quanovel.android.data.repository.SessionRepository
import jp.quanovel.android.data.repository.SettingsRepository
import jp.quanovel.android.data.repository.SharingCodesRepository
import jp.quanovel.android.data.repository.SyncTimer
import jp.quanovel.android.data.repository.TaskRepository
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.util2.TargetLabels

class UserDataCleaner(
        private val babyKicksDbRepository: ReminderRepository,
        private val birthPainsDbRepository: MemoRepository,
        private val bodyWeightRepository: RecordRepository,
        private val alreadyReadAnnouncementsRepository: CheckItemRepository,
        private val alreadyReadHospitalAnnouncementsRepository: TaskRepository,
        private val alreadyReadTopicsRepository: ScheduleRepository,
        private val actionFlagRepository: ActionFlagRepository,
        private val campaignCardDisplayRepository: SessionRepository,
        private val appSharingPromotionDisplayRepository: DateRepository,
        private val credentialInfoRepository: TokenRepository,
        private val firebaseTokenRepository: SettingsRepository,
        private val pregnancyInfoRepository: PregnancyInfoRepository,
        private val deviceTransferCodeRepository: RecordSyncRepository,
        private val birthPainCountRepository: SyncTimer,
        private val firebaseTopicRepository: EventPublisher,
        private val sharingCodesRepository: SharingCodesRepository,
        private val userInfoRepository: UserInfoRepository) : ResetRepository {

    /**
     * Runs synchronously and blocks the caller until the six database clears finish. An error from
     * any of them is rethrown by blockingAwait, and the later resets then do not run.
     */
    override fun reset() {
        // Unregister all FCM topics before clearing the repositories.
        val pregnancy = pregnancyInfoRepository.pregnancy
        // Inside this block, toPregnancyData() and getClinic() read the PregnancyInfo above.
        with(pregnancy) {
            postTextEventA()
            postTopicEvent()
            postCountAlertEvents()
            postNumericEvents()
            // These three topics are dispatched with no check: a fixed icon message key and
            // BirthTopic with both true and false.
            firebaseTopicRepository.dispatchEvent(Topic.IconMessageTopic("icon_message.enable"))
            firebaseTopicRepository.dispatchEvent(Topic.BirthTopic(true))
            firebaseTopicRepository.dispatchEvent(Topic.BirthTopic(false))
            postTextEventB()
        }
        // The profile is read before userInfoRepository.clear() below. The role event is sent even
        // when user is null, and only the group event depends on it.
        val currentUser = userInfoRepository.profile
        postRoleEvent(currentUser)
        currentUser.user?.let { postUserEvent(it) }
        // Clear all user data from repositories.
        actionFlagRepository.clear()
        // The six clears are combined and blockingAwait() is called once on the result. The flag resets that
        // follow run after that call.
        io.reactivex.Completable.concatArray(
                babyKicksDbRepository.clear(),
                birthPainsDbRepository.clear(),
                bodyWeightRepository.clear(),
                alreadyReadAnnouncementsRepository.deleteAll(),
                alreadyReadHospitalAnnouncementsRepository.deleteAll(),
                alreadyReadTopicsRepository.deleteAll()
        ).blockingAwait()
        // After the tables are emptied, each of the three read-state stores also has its flag set
        // to false.
        alreadyReadAnnouncementsRepository.setEnabled(false)
        alreadyReadHospitalAnnouncementsRepository.setSynced(false)
        alreadyReadTopicsRepository.setLoaded(false)
        campaignCardDisplayRepository.clear()
        appSharingPromotionDisplayRepository.clear()
        credentialInfoRepository.clear()
        firebaseTokenRepository.clear()
        pregnancyInfoRepository.clear()
        deviceTransferCodeRepository.clearAll()
        sharingCodesRepository.clear()
        userInfoRepository.clear()
        // Unlike the other steps, this last call starts birthPainCountRepository instead of
        // clearing it.
        birthPainCountRepository.start()
    }

    /**
     * Converts the stored age with toInt() and dispatches a MomAgeTopic for each tag from ageTags.
     * Nothing is sent when there is no pregnancy data or no age.
     */
    private fun PregnancyInfo.postCountAlertEvents() {
        toPregnancyData()?.age?.let {
            for (tag in TargetLabels.ageTags(it.toInt())) {
                firebaseTopicRepository.dispatchEvent(Topic.MomAgeTopic(tag))
            }
        }
    }


    /**
     * Converts babyNumber with toInt() and dispatches a ChildrenTopic for each tag from
     * birthOrderTags. Nothing is sent when there is no pregnancy data or no babyNumber.
     */
    private fun PregnancyInfo.postNumericEvents() {
        toPregnancyData()?.babyNumber?.let {
            for (tag in TargetLabels.birthOrderTags(it.toInt())) {
                firebaseTopicRepository.dispatchEvent(Topic.ChildrenTopic(tag))
            }
        }
    }

    /**
     * An empty due date string is handled like null, so no DueDateTopic is dispatched for it.
     */
    private fun PregnancyInfo.postTextEventA() {
        toPregnancyData()?.dueDate?.takeIf { it.isNotEmpty() }?.let {
            firebaseTopicRepository.dispatchEvent(Topic.DueDateTopic(it))
        }
    }

    /**
     * An empty finish date string is handled like null, so no FinishDateTopic is dispatched for
     * it.
     */
    private fun PregnancyInfo.postTextEventB() {
        toPregnancyData()?.finishDate?.takeIf { it.isNotEmpty() }?.let {
            firebaseTopicRepository.dispatchEvent(Topic.FinishDateTopic(it))
        }
    }

    private fun postUserEvent(user: GroupMember) =
            firebaseTopicRepository.dispatchEvent(Topic.GroupTopic(user))

    /**
     * The hospital topic is dispatched only when getClinic() returns a value.
     */
    private fun PregnancyInfo.postTopicEvent() {
        getClinic()?.let { firebaseTopicRepository.dispatchEvent(Topic.HospitalTopic(it)) }
    }

    private fun postRoleEvent(currentUser: CurrentUserStore) =
            firebaseTopicRepository.dispatchEvent(Topic.RoleTopic(currentUser.role))

}
