/*
 * Restores local state from a device-transfer response. The request goes through
 * requestPasswordReset. On a successful response, the doOnSuccess block calls reset() and then
 * writes flags, records, the credential, pregnancy data and user data. It finishes by publishing
 * topic events built from the same restored data. The subscriber gets the response only after
 * every step has run, and an exception thrown by any step is delivered as an error instead.
 */
package jp.quanovel.android.usecase

import io.reactivex.Completable
import io.reactivex.Single
import jp.quanovel.android.data.response.DeviceTransferResponse
import jp.quanovel.android.model.Topic
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.EventPublisher
import jp.quanovel.android.data.repository.MemoRepository
import jp.quanovel.android.data.repository.PasswordResetRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.RecordRepository
import jp.quanovel.android.data.repository.RefreshRepository
import jp.quanovel.android.data.repository.ReminderRepository
import jp.quanovel.android.data.repository.ResetRepository
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.util2.TargetLabels
import retrofit2.Response

class DeviceTransferUseCase(
    private val resetUseCase: ResetRepository,
    private val deviceTransferRepository: PasswordResetRepository,
    private val credentialInfoRepository: TokenRepository,
    private val babyKicksDbRepository: ReminderRepository,
    private val birthPainsDbRepository: MemoRepository,
    private val bodyWeightRepository: RecordRepository,
    private val actionFlagRepository: ActionFlagRepository,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val userInfoRepository: UserInfoRepository,
    private val firebaseTopicRepository: EventPublisher,
    private val firebaseTokenPostingHelper: RefreshRepository
) {

    /**
     * Everything below runs only when response.isSuccessful() is true. When it is false, no local state is
     * touched.
     */
    fun restoreFromDeviceTransfer(
        code: String,
        unencryptedPassword: String,
        uuid: String
    ): Single<Response<DeviceTransferResponse>> =
        deviceTransferRepository.requestPasswordReset(code, unencryptedPassword, uuid)
            .doOnSuccess { response ->
                if (!response.isSuccessful()) {
                    // Returning from the lambda skips the whole block, but the Single still emits
                    // this unsuccessful response to its subscriber.
                    return@doOnSuccess
                }

                // reset() runs before anything is written, so every value stored below is written
                // after it; it runs even when the body later turns out to be null.
                resetUseCase.reset()

                actionFlagRepository.setHelpShown(true)

                val body = response.body()
                // If the body or its deviceTransfer is null, this block is skipped, so only the
                // reset and the help flag are applied.
                body?.deviceTransfer?.run {
                    // A missing pregnancy counts as not finished.
                    actionFlagRepository.setPregnancyFinished(
                        pregnancy?.isFinished ?: false
                    )

                    actionFlagRepository.setBannerDismissed(
                        mieQuestionsAnswered
                    )

                    // Set to true when any body-weight record exists or either initial value is
                    // present; for example, no weights but an initial height of 158 still gives
                    // true.
                    actionFlagRepository.setSurveyShown(
                        bodyWeights.isNotEmpty() || pregnancy?.initialBodyHeight != null || pregnancy?.initialBodyWeight != null
                    )

                    // 胎動の記録を保存
                    val kicksSave = babyKicksDbRepository
                        .saveAll(babyKicks)

                    // 陣痛の記録を保存
                    val birthSave = birthPainsDbRepository
                        .saveAll(birthPains)

                    // 体重の記録を保存
                    val bodySave = bodyWeightRepository
                        .saveAll(
                            bodyWeights.map { it.toDomainModel() }
                        )

                    // concatArray subscribes the three saves one after another in this order, and
                    // blockingAwait holds the thread that delivered the response until they
                    // complete; an error skips the later saves and fails the Single before the
                    // credential or pregnancy data is saved.
                    Completable.concatArray(kicksSave, birthSave, bodySave).blockingAwait()

                    // 認証情報を保存
                    credential?.let {
                        // refresh() below is called whether or not a credential was present.
                        credentialInfoRepository.save(it)
                    }
                    // Firebase トークンを送信
                    firebaseTokenPostingHelper.refresh()

                    // 赤ちゃん情報を保存
                    pregnancyInfoRepository.saveAll(
                        pregnancy,
                        true,
                        prefecture,
                        city,
                        hospital
                    )
                    // 初期の身長と体重を保存
                    pregnancyInfoRepository.setHeightAndWeight(
                        pregnancy?.initialBodyHeight,
                        pregnancy?.initialBodyWeight
                    )
                    userInfoRepository.setUser(user)
                    userInfoRepository.setGroup(group)

                    // トピック登録
                    hospital?.let { firebaseTopicRepository.publishEvent(Topic.HospitalTopic(it)) }
                    pregnancy?.run {
                        // A due-date topic is published only for a non-null, non-empty due date on
                        // a pregnancy that is not finished.
                        if (dueDate != null && !isFinished && dueDate!!.isNotEmpty()) {
                            firebaseTopicRepository.publishEvent(Topic.DueDateTopic(dueDate!!))
                        }
                    }
                    // Always published, with false when pregnancy is null, so this event is sent
                    // even without pregnancy data.
                    firebaseTopicRepository.publishEvent(Topic.BirthTopic(pregnancy?.isFinished ?: false))
                    pregnancy?.run {
                        finishDate?.let { firebaseTopicRepository.publishEvent(Topic.FinishDateTopic(it)) }
                    }
                    firebaseTopicRepository.publishEvent(Topic.RoleTopic(user.role))
                    // The group topic is built from user, not from the group stored above.
                    firebaseTopicRepository.publishEvent(Topic.GroupTopic(user))
                    pregnancy?.run {
                        age?.also {
                            // One MomAgeTopic is published for each tag that ageTags returns for
                            // the age as an Int; no tags means no event.
                            TargetLabels.ageTags(it.toInt()).forEach { tag ->
                                firebaseTopicRepository.publishEvent(Topic.MomAgeTopic(tag))
                            }
                        }
                    }

                    pregnancy?.run {
                        baby?.also {
                            // Same pattern for the baby count: one ChildrenTopic per tag from
                            // birthOrderTags, and none when baby is null.
                            TargetLabels.birthOrderTags(it.toInt()).forEach { tag ->
                                firebaseTopicRepository.publishEvent(Topic.ChildrenTopic(tag))
                            }
                        }
                    }
                }
            }
}
