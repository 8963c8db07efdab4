/*
 * Sends momAge for a pregnancy through fetchPage and, on a successful answer, replaces the locally
 * stored pregnancy and swaps its age-based topics. All the local work runs in doOnSuccess, so none
 * of it happens until the returned Single is subscribed and emits. isMother reads the stored
 * profile role each time it is accessed.
 */
package jp.quanovel.android.usecase

import jp.quanovel.android.data.response.PregnancyEditResponse
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.model.PregnancyMomAge
import jp.quanovel.android.model.Topic
import jp.quanovel.android.data.repository.EventPublisher
import jp.quanovel.android.data.repository.MonthlyRecordRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.util2.TargetLabels

class PregnancyAgeUseCase(
        private val firebaseTopicRepository: EventPublisher,
        private val pregnancyInfoRepository: PregnancyInfoRepository,
        private val pregnancyRegisterRepository: MonthlyRecordRepository,
        private val userInfoRepository: UserInfoRepository) {

    val isMother: Boolean
        get() = userInfoRepository.profile.role == ParentRole.MOTHER

    fun updatePregnancyAge(pregnancy: PregnancyMomAge,
                           momAge: Int): io.reactivex.Single<retrofit2.Response<PregnancyEditResponse>> =
            pregnancyRegisterRepository.fetchPage(pregnancy, momAge, true).doOnSuccess { response ->
                if (response.isSuccessful()) {
                    // Update local repository.
                    response.body()?.let {
                        // The stored age must be read before deletePregnancy changes the local
                        // record. A missing stored age counts as 0 when it is compared and when
                        // its tags are dispatched.
                        val momAgeBk = pregnancyInfoRepository.pregnancy.age ?: 0
                        pregnancyInfoRepository.deletePregnancy(it.pregnancy)

                        // Fire an event of MOM_AGE.
                        val momAgeRes = it.pregnancy?.age?.toInt() ?: return@let
                        // The topics stay as they are when the age has not changed. For example, a
                        // stored age of 30 and a response age of 30 return here.
                        if (momAgeBk == momAgeRes) return@let

                        // Tags for the old age go out through dispatchEvent and tags for the new
                        // age through publishEvent. Each age is expanded by TargetLabels.ageTags.
                        for (tagBk in TargetLabels.ageTags(momAgeBk)) {
                            firebaseTopicRepository.dispatchEvent(Topic.MomAgeTopic(tagBk))
                        }
                        for (tagRes in TargetLabels.ageTags(momAgeRes)) {
                            firebaseTopicRepository.publishEvent(Topic.MomAgeTopic(tagRes))
                        }
                    }
                }
            }
}
