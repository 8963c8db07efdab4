/*
 * Registers a new pregnancy or edits an existing one through the monthly-record repository, then
 * copies a successful server answer into local storage and event topics. Both methods return the
 * network Single with the side effects attached in doOnSuccess. Nothing runs until a caller
 * subscribes, and the side effects run on whichever thread delivers the result. Registration
 * stores the returned credential, pregnancy and user, then publishes hospital and role topics. An
 * update overwrites the stored pregnancy, stamps the update time, empties the hospital read-state
 * store and moves the hospital topic from the clinic read before the save to the new hospital.
 */
package jp.quanovel.android.usecase

import java.util.Date
import jp.quanovel.android.data.response.PregnancyEditResponse
import jp.quanovel.android.data.response.PregnancyRegisterResponse
import jp.quanovel.android.model.City
import jp.quanovel.android.model.HospitalTopic
import jp.quanovel.android.model.HospitalIdHolder
import jp.quanovel.android.model.Pregnancy
import jp.quanovel.android.model.Prefecture
import jp.quanovel.android.model.Topic
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.EventPublisher
import jp.quanovel.android.data.repository.MonthlyRecordRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.RefreshRepository
import jp.quanovel.android.data.repository.TaskRepository
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.data.repository.UserInfoRepository

class PregnancyRegisterUseCase3(
        private val actionFlagRepository: ActionFlagRepository,
        private val alreadyReadHospitalAnnouncementsRepository: TaskRepository,
        private val credentialInfoRepository: TokenRepository,
        private val firebaseTokenPostingHelper: RefreshRepository,
        private val firebaseTopicRepository: EventPublisher,
        private val pregnancyInfoRepository: PregnancyInfoRepository,
        private val pregnancyRegisterRepository: MonthlyRecordRepository,
        private val userInfoRepository: UserInfoRepository) {

    /**
     * Saves credential, pregnancy and user locally and updates topics only when response.isSuccessful()
     * holds. Prefecture, city and hospital go to the local save unchanged, and any of them may be
     * null.
     */
    fun registerPregnancy(pregnancy: Pregnancy,
                          prefecture: Prefecture?,
                          city: City?,
                          hospital: HospitalTopic?): io.reactivex.Single<retrofit2.Response<PregnancyRegisterResponse>> =
            pregnancyRegisterRepository.fetchSummary(pregnancy).doOnSuccess { response ->
                if (response.isSuccessful()) {
                    // Update local repositories.
                    val responseBody = response.body()
                    // When the body is null nothing is saved locally, but the token refresh and
                    // the hospital topic below still run.
                    if (responseBody != null) {
                        credentialInfoRepository.save(responseBody.credential)
                        pregnancyInfoRepository.saveAll(responseBody.pregnancy, null, prefecture,
                                city, hospital)
                        // A null user leaves the stored user unchanged.
                        responseBody.user?.let { userInfoRepository.setUser(it) }
                    }
                    // Subscribe Firebase Topics.
                    firebaseTokenPostingHelper.refresh()
                    // The hospital topic depends only on the argument. The role topic below needs
                    // a non-null body, user and role all at once.
                    hospital?.let { firebaseTopicRepository.publishEvent(Topic.HospitalTopic(it)) }
                    responseBody?.user?.role?.let { firebaseTopicRepository.publishEvent(Topic.RoleTopic(it)) }
                }
            }

    /**
     * Sends babyNumber with the HospitalIdHolder through fetchPage. Everything below needs a
     * successful response. A null body skips only the local save, while the time stamp, the
     * read-state reset and the topic changes still run.
     */
    fun updatePregnancy(pregnancy: HospitalIdHolder,
                        babyNumber: Int,
                        prefecture: Prefecture?,
                        city: City?,
                        hospital: HospitalTopic?): io.reactivex.Single<retrofit2.Response<PregnancyEditResponse>> =
            pregnancyRegisterRepository.fetchPage(pregnancy, babyNumber, true).doOnSuccess { response ->
                if (response.isSuccessful()) {
                    // Backup store.
                    val backupPregnancy = pregnancyInfoRepository.pregnancy
                    // Update local repositories.
                    response.body()?.also {
                        // Prefecture, city and hospital are saved exactly as given, nulls
                        // included. The second argument is always passed as null.
                        pregnancyInfoRepository.saveAll(it.pregnancy, null, prefecture, city, hospital)
                    }
                    // Stores the current time in whole seconds. For example, 1,700,000,000,123 ms
                    // becomes 1,700,000,000 after integer division.
                    actionFlagRepository.setLastUpdateTime(Date().time / 1000)
                    // Runs on every update where response.isSuccessful() holds, even when the hospital is
                    // unchanged. The read state is emptied and then marked unsynced.
                    alreadyReadHospitalAnnouncementsRepository.deleteAll().blockingAwait()
                    alreadyReadHospitalAnnouncementsRepository.setSynced(false)
                    // Unsubscribe Firebase Topics.
                    backupPregnancy.getClinic()?.let { firebaseTopicRepository.dispatchEvent(Topic.HospitalTopic(it)) }
                    // Subscribe Firebase Topics.
                    hospital?.let { firebaseTopicRepository.publishEvent(Topic.HospitalTopic(it)) }
                }
            }
}
