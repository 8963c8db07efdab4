/*
 * Loads the user from the server, fetches hospital details when the pregnancy names a hospital,
 * and on a successful response writes the user, group, pregnancy and hospital into local
 * repositories before returning the original Response. Values read before these writes are
 * compared with the new pregnancy; a change in the stored info or the finished flag emits on
 * pregnancySubject. For most changed fields the old value's topic goes to dispatchEvent and the
 * new value's topic goes to publishEvent. All of this runs in doOnSuccess, so the blockingGet
 * calls block whatever thread delivers the result.
 */
package jp.quanovel.android.usecase

import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import jp.quanovel.android.data.response.HospitalResponse
import jp.quanovel.android.data.response.UserResponse
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.model.Pregnancy
import jp.quanovel.android.model.Topic
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.EventPublisher
import jp.quanovel.android.data.repository.HospitalsRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.SharingCodesRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.data.repository.UserRepository
import jp.quanovel.android.util2.TargetLabels
import retrofit2.Response

class UserPregnancyLoader(
        private val userRepository: UserRepository,
        private val hospitalsRepository: HospitalsRepository,
        private val userInfoRepository: UserInfoRepository,
        private val pregnancyInfoRepository: PregnancyInfoRepository,
        private val sharingCodesRepository: SharingCodesRepository,
        private val firebaseTopicRepository: EventPublisher,
        private val actionFlagRepository: ActionFlagRepository
) {
    /**
     * Emits the server's Pregnancy when the stored info or the finished flag changed; as a
     * PublishSubject it gives no earlier values to subscribers that join later.
     */
    val pregnancySubject = PublishSubject.create<Pregnancy>()

    /**
     * Evaluated from the stored profile on each access; === is sound here because enum constants
     * are single instances.
     */
    val isMotherUser: Boolean
        get() = userInfoRepository.profile.role === ParentRole.MOTHER

    /**
     * Returns the user Response unchanged after the side effects, so callers still check
     * isSuccessful themselves.
     */
    fun findUserPregnancy(): Single<Response<UserResponse>> {
        return userRepository.observeUser()
                .flatMap { response: Response<UserResponse> ->
                    val pregnancyId = response.body()?.pregnancy?.hospitalId
                    if (pregnancyId != null) {
                        // If this request errors, the whole Single errors and none of the local
                        // writes below happen.
                        hospitalsRepository.fetchHospitalDetail(pregnancyId)
                                .map { hospitalDetailResponse: HospitalResponse ->
                                    UserWithHospital(response, hospitalDetailResponse)
                                }
                    } else {
                        // Wrapping with a null hospital keeps both branches the same type, so the
                        // steps below need no second path.
                        Single.just(UserWithHospital(response, null))
                    }
                }
                .doOnSuccess {
                    // Non-successful responses skip every write and event, but the final map still
                    // hands them to the caller.
                    if (!it.userResponse.isSuccessful) {
                        return@doOnSuccess
                    }
                    val prev = pregnancyInfoRepository.pregnancy
                    // Read before setPregnancyFinished runs, so it holds the old flag for the
                    // comparisons below.
                    val prevFlag = actionFlagRepository.observeFlags().blockingGet().isEnabled
                    val response = it.userResponse.body()

                    // The user is only overwritten when the body has one.
                    val user = response?.user
                    if (user != null) {
                        userInfoRepository.setUser(user)
                    }

                    // Unlike the user, this call is not guarded, so a body without a group passes
                    // null.
                    userInfoRepository.setGroup(response?.group)

                    // 既に招待して招待に登録済みの場合、招待コードレコートから削除
                    val allProfile = userInfoRepository.profile
                    // Runs after setUser and setGroup, so hasOtherMemberWithRole sees the newly
                    // saved profile; each role is checked on its own.
                    ParentRole.values()
                            .forEach { r ->
                                if (allProfile.hasOtherMemberWithRole(r) && sharingCodesRepository.isEnabled(r)) {
                                    sharingCodesRepository.remove(r)
                                }
                            }

                    val pregnancy = response?.pregnancy
                    if (pregnancy != null) {
                        // The finished flag is passed as null here because the next line stores it
                        // in ActionFlagRepository.
                        pregnancyInfoRepository.updatePregnancy(pregnancy, null)
                        actionFlagRepository.setPregnancyFinished(pregnancy.isFinished)

                        val hospital = it.hospitalResponse?.hospital
                        if (hospital != null) {
                            // The hospital provides its own prefecture and city, so one detail
                            // response fills all three.
                            pregnancyInfoRepository.saveBirth(hospital.prefecture, hospital.city, hospital)
                        }

                        val pr = pregnancyInfoRepository.pregnancy
                        val newFlag = actionFlagRepository.observeFlags().blockingGet().isEnabled
                        // Either change is enough. For example, if only the finished flag flips
                        // from false to true, prevFlag != newFlag and the pregnancy is emitted
                        // even when prev equals pr.
                        if (prev != pr || prevFlag != newFlag) {
                            pregnancySubject.onNext(pregnancy)
                        }

                        // p is null when the earlier info has no pregnancy data; then every
                        // p?.field is null, so any non-null new value counts as changed.
                        val p = prev.toPregnancyData()
                        // Example: the old due date is A and the new one is B, so A is dispatched
                        // and B is published; empty strings on either side are skipped.
                        if (p?.dueDate != pregnancy.dueDate) {
                            p?.dueDate?.let { prevDueDate ->
                                if (prevDueDate.isNotEmpty()) {
                                    firebaseTopicRepository.dispatchEvent(Topic.DueDateTopic(prevDueDate))
                                }
                            }
                            if (pregnancy.dueDate?.isNotEmpty() == true) {
                                firebaseTopicRepository.publishEvent(Topic.DueDateTopic(pregnancy.dueDate!!))
                            }
                        }
                        val clinic = prev.getClinic()
                        // The old side is sent as a HospitalTopic built from the clinic, and the
                        // new side as a HospitalIdTopic built from the id converted with toInt.
                        if (clinic?.id != pregnancy.hospitalId) {
                            if (clinic != null) {
                                firebaseTopicRepository.dispatchEvent(Topic.HospitalTopic(clinic))
                            }
                            if (pregnancy.hospitalId != null) {
                                firebaseTopicRepository.publishEvent(Topic.HospitalIdTopic(pregnancy.hospitalId!!.toInt()))
                            }
                        }
                        // This compares the flag read before the update with the server's value.
                        // Example: false to true publishes BirthTopic(true) and then dispatches
                        // the due date topic; true to false publishes BirthTopic(false) and then
                        // publishes the due date topic again.
                        if (prevFlag != pregnancy.isFinished) {
                            firebaseTopicRepository.publishEvent(Topic.BirthTopic(pregnancy.isFinished))
                            if (pregnancy.dueDate != null) {
                                if (pregnancy.isFinished) {
                                    if (pregnancy.dueDate?.isNotEmpty() == true) {
                                        firebaseTopicRepository.dispatchEvent(Topic.DueDateTopic(pregnancy.dueDate!!))
                                    }
                                } else {
                                    if (pregnancy.dueDate?.isNotEmpty() == true) {
                                        firebaseTopicRepository.publishEvent(Topic.DueDateTopic(pregnancy.dueDate!!))
                                    }
                                }
                            }
                        }
                        // Same dispatch-old, publish-new pattern as the due date, with empty
                        // strings skipped.
                        if (p?.finishDate != pregnancy.finishDate) {
                            p?.finishDate?.let { prevFinishDate ->
                                if (prevFinishDate.isNotEmpty()) {
                                    firebaseTopicRepository.dispatchEvent(Topic.FinishDateTopic(prevFinishDate))
                                }
                            }
                            if (pregnancy.finishDate?.isNotEmpty() == true) {
                                firebaseTopicRepository.publishEvent(Topic.FinishDateTopic(pregnancy.finishDate!!))
                            }
                        }
                        // Each tag from ageTags is sent on its own. Tags shared by the old and new
                        // ages are dispatched first and then published, so that order must stay.
                        if (p?.age != pregnancy.age) {
                            p?.age?.let { a ->
                                TargetLabels.ageTags(a.toInt()).forEach {
                                    firebaseTopicRepository.dispatchEvent(Topic.MomAgeTopic(it))
                                }
                            }
                            pregnancy.age?.let { a ->
                                TargetLabels.ageTags(a.toInt()).forEach {
                                    firebaseTopicRepository.publishEvent(Topic.MomAgeTopic(it))
                                }
                            }
                        }
                        // The old count comes from p.babyNumber and the new one from
                        // pregnancy.baby, and both are mapped through birthOrderTags in the same
                        // dispatch-then-publish order.
                        if (p?.babyNumber != pregnancy.baby) {
                            p?.babyNumber?.let { c ->
                                TargetLabels.birthOrderTags(c.toInt()).forEach {
                                    firebaseTopicRepository.dispatchEvent(Topic.ChildrenTopic(it))
                                }
                            }
                            pregnancy.baby?.let { c ->
                                TargetLabels.birthOrderTags(c.toInt()).forEach {
                                    firebaseTopicRepository.publishEvent(Topic.ChildrenTopic(it))
                                }
                            }
                        }
                    }
                }
                .map(UserResponseExtractor)
    }

    /**
     * Drops the hospital half of the pair so the public result type stays Response<UserResponse>;
     * as an object, one instance serves every call.
     */
    private object UserResponseExtractor : Function<UserWithHospital, Response<UserResponse>> {
        override fun apply(u: UserWithHospital): Response<UserResponse> = u.userResponse
    }

    /**
     * Carries the user Response and an optional hospital detail through the chain, with equality
     * defined over both fields.
     */
    private class UserWithHospital(val userResponse: Response<UserResponse>, val hospitalResponse: HospitalResponse?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return if (other is UserWithHospital) {
                this.userResponse == other.userResponse &&
                        this.hospitalResponse == other.hospitalResponse
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            var result = userResponse.hashCode()
            // Uses the usual 31 multiplier, and a null hospital contributes 0, so the hash stays
            // consistent with equals.
            result = 31 * result + (hospitalResponse?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "UserResponseWithHospitalResponse(userResponse=$userResponse, hospitalResponse=$hospitalResponse)"
        }


    }
}
