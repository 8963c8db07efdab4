/*
 * Wraps HospitalSearchRepository calls for a shared-login flow. fetchSharingForRole returns the
 * repository result unchanged. loginWithSharing first calls reset on the ResetRepository and then,
 * on a successful response, saves flags, credential, pregnancy, user and group and publishes topic
 * events from the body. The caller gets the Response unchanged, and unsuccessful responses or
 * errors trigger none of these steps.
 */
package jp.quanovel.android.usecase

import io.reactivex.Single
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.EventPublisher
import jp.quanovel.android.data.repository.HospitalSearchRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.RefreshRepository
import jp.quanovel.android.data.repository.ResetRepository
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.data.response.AppSharingResponse
import jp.quanovel.android.data.response.AppSharingDeletionResponse
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.model.Topic
import jp.quanovel.android.util2.TargetLabels
import retrofit2.Response

class SharingLoginUseCase(
        private val resetUseCase: ResetRepository,
        private val appSharingRepository: HospitalSearchRepository,
        private val credentialInfoRepository: TokenRepository,
        private val actionFlagRepository: ActionFlagRepository,
        private val pregnancyInfoRepository: PregnancyInfoRepository,
        private val userInfoRepository: UserInfoRepository,
        private val firebaseTopicRepository: EventPublisher,
        private val firebaseTokenPostingHelper: RefreshRepository
) {
    fun fetchSharingForRole(role: ParentRole): Single<Response<AppSharingDeletionResponse>> {
        return appSharingRepository.fetchLatestProfile(role)
    }

    fun loginWithSharing(sharingId: String, password: String): Single<Response<AppSharingResponse>> {
        return appSharingRepository.searchHospitals(sharingId, password)
                .doOnSuccess { response ->
                    if (!response.isSuccessful) return@doOnSuccess
                    // Reset runs before any flag or data is written, so whatever it clears cannot
                    // include the values this login stores.
                    resetUseCase.reset()
                    actionFlagRepository.setHelpShown(true)
                    val body = response.body()
                    // A missing body or pregnancy counts as not finished: with a null body,
                    // setPregnancyFinished(false) runs and BirthTopic(false) is published.
                    val isFinished = body?.pregnancy?.isFinished ?: false
                    actionFlagRepository.setPregnancyFinished(isFinished)
                    body?.credential?.let { credentialInfoRepository.save(it) }
                    firebaseTokenPostingHelper.refresh()
                    // saveAll runs even with a null body, receiving nulls, and its second argument
                    // is always true here.
                    pregnancyInfoRepository.saveAll(body?.pregnancy,
                            true, body?.prefecture, body?.city, body?.hospital)
                    body?.user?.let { userInfoRepository.setUser(it) }
                    // setGroup is called with null when the body or its group is missing.
                    userInfoRepository.setGroup(body?.group)
                    body?.hospital?.let{ firebaseTopicRepository.publishEvent(Topic.HospitalTopic(it)) }
                    body?.pregnancy?.dueDate?.let {
                        // The due-date topic is skipped once the pregnancy is finished, while a
                        // finishDate below is published whenever present.
                        if (!isFinished && it.isNotEmpty()) {
                            firebaseTopicRepository.publishEvent(Topic.DueDateTopic(it))
                        }
                    }
                    firebaseTopicRepository.publishEvent(Topic.BirthTopic(isFinished))
                    body?.pregnancy?.finishDate?.let {
                        firebaseTopicRepository.publishEvent(Topic.FinishDateTopic(it))
                    }
                    // Role and group are checked separately, so a user with a null role still gets
                    // a GroupTopic.
                    body?.user?.role?.let{ firebaseTopicRepository.publishEvent(Topic.RoleTopic(it)) }
                    body?.user?.let{ firebaseTopicRepository.publishEvent(Topic.GroupTopic(it))}
                    body?.pregnancy?.let {
                        it.age?.let{ TargetLabels.ageTags(it.toInt()).forEach {
                            firebaseTopicRepository.publishEvent(Topic.MomAgeTopic(it))
                        }}
                        it.baby?.let{ TargetLabels.birthOrderTags(it.toInt()).forEach {
                            firebaseTopicRepository.publishEvent(Topic.ChildrenTopic(it))
                        }}
                    }
                }
    }
}
