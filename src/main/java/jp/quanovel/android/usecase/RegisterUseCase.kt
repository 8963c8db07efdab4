/*
 * Registers a pregnancy through pregnancyRegisterRepository.fetchSummary and, when the HTTP
 * response is successful, saves the returned credential, pregnancy and user locally, marks help as
 * shown, calls refresh on the RefreshRepository and publishes topic events built from the hospital
 * argument and the response body. The caller receives the same Single of the Response, because
 * doOnSuccess only adds side effects before subscribers see the value. An unsuccessful response or
 * an error from fetchSummary passes through with none of these steps.
 */
package jp.quanovel.android.usecase

import io.reactivex.Single
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.EventPublisher
import jp.quanovel.android.data.repository.MonthlyRecordRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.RefreshRepository
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.data.response.PregnancyRegisterResponse
import jp.quanovel.android.model.City
import jp.quanovel.android.model.HospitalTopic
import jp.quanovel.android.model.Pregnancy
import jp.quanovel.android.model.Prefecture
import jp.quanovel.android.model.Topic
import jp.quanovel.android.util2.TargetLabels
import retrofit2.Response

class RegisterUseCase(
        private val actionFlagRepository: ActionFlagRepository,
        private val credentialInfoRepository: TokenRepository,
        private val firebaseTokenPostingHelper: RefreshRepository,
        private val firebaseTopicRepository: EventPublisher,
        private val pregnancyInfoRepository: PregnancyInfoRepository,
        private val pregnancyRegisterRepository: MonthlyRecordRepository,
        private val userInfoRepository: UserInfoRepository
) {
    /**
     * prefecture, city and hospital default to null and are used only locally: they go to saveAll,
     * and hospital also goes to a topic event.
     */
    fun register(pregnancy: Pregnancy?, prefecture: Prefecture? = null, city: City? = null,
                 hospital: HospitalTopic? = null): Single<Response<PregnancyRegisterResponse>> {
        return pregnancyRegisterRepository.fetchSummary(pregnancy)
                .doOnSuccess { response ->
                    if (!response.isSuccessful) return@doOnSuccess
                    // A successful response with a null body skips every save but still sets the
                    // help flag, refreshes and publishes BirthTopic(false).
                    val body = response.body()
                    body?.let {
                        credentialInfoRepository.save(it.credential)
                        // The second argument is true only when the caller's pregnancy has a
                        // dueDate, so a null pregnancy passes false.
                        pregnancyInfoRepository.saveAll(it.pregnancy,
                                pregnancy?.dueDate != null, prefecture, city, hospital)
                        it.user?.let{ userInfoRepository.setUser(it) }
                    }
                    // This step and the refresh below run for every successful response, with or
                    // without a body.
                    actionFlagRepository.setHelpShown(true)
                    firebaseTokenPostingHelper.refresh()
                    // The hospital topic comes from the argument, not from the response body.
                    hospital?.let{ firebaseTopicRepository.publishEvent(Topic.HospitalTopic(it)) }
                    body?.pregnancy?.let {
                        it.dueDate?.let{
                            // An empty due-date string publishes nothing.
                            if(it.isNotEmpty()) firebaseTopicRepository.publishEvent(Topic.DueDateTopic(it))
                        }
                        // One ChildrenTopic is published for each tag birthOrderTags returns, and
                        // an empty tag list publishes none.
                        it.baby?.let { TargetLabels.birthOrderTags(it.toInt()).forEach {
                            firebaseTopicRepository.publishEvent(Topic.ChildrenTopic(it))
                        }}
                        it.age?.let { TargetLabels.ageTags(it.toInt()).forEach {
                            firebaseTopicRepository.publishEvent(Topic.MomAgeTopic(it))
                        }}
                    }
                    // BirthTopic is published with false for every successful registration.
                    firebaseTopicRepository.publishEvent(Topic.BirthTopic(false))
                    // Role and group topics are published only when the body carries a user.
                    body?.user?.let {
                        firebaseTopicRepository.publishEvent(Topic.RoleTopic(it.role))
                        firebaseTopicRepository.publishEvent(Topic.GroupTopic(it))
                    }
                }
    }
}
