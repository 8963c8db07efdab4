package jp.quanovel.android.usecase

import io.reactivex.Single
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.EventPublisher
import jp.quanovel.android.data.repository.MonthlyRecordRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.response.PregnancyEditResponse
import jp.quanovel.android.model.FirebaseTopic
import jp.quanovel.android.model.PregnancyRegisterRequest
import retrofit2.Response
import java.util.Calendar

/**
 * Each server edit is mirrored into local pregnancy info, the action flag and topic events. An
 * unsuccessful response runs none of these side effects.
 */
class PregnancyRegisterUseCase(
    private val actionFlagRepository: ActionFlagRepository,
    private val firebaseTopicRepository: EventPublisher,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val pregnancyRegisterRepository: MonthlyRecordRepository
) {

    /**
     * Sends a request with a null date, then marks the pregnancy as not finished.
     */
    fun fetchPregnancy(userId: Int): Single<Response<PregnancyEditResponse>> {
        return pregnancyRegisterRepository.fetchPage(PregnancyRegisterRequest(null), userId, true)
            .doOnSuccess {
                if (it.isSuccessful) {
                    // This is read before updatePregnancy, so the finish date stored earlier can
                    // still be found for its topic event below.
                    val previousInfo = pregnancyInfoRepository.getPregnancy()
                    val pregnancy = it.body()?.pregnancy

                    // The flag is set even when the body holds no pregnancy. Only the stored info
                    // update depends on it.
                    actionFlagRepository.setPregnancyFinished(false)
                    pregnancy?.let {
                        pregnancyInfoRepository.updatePregnancy(pregnancy, null)
                    }

                    // 出産予定日用トピック
                    pregnancy?.dueDate?.let { pregnancy ->
                        pregnancy.let {
                            // An empty due date string is skipped, so no topic event is built from
                            // it.
                            if (it.isNotEmpty()) {
                                val event = FirebaseTopic.DueDateTopic(it)
                                firebaseTopicRepository.publishEvent(event)
                            }
                        }
                    }

                    // 出産日用トピック
                    firebaseTopicRepository.publishEvent(FirebaseTopic.BirthTopic(false))

                    // 終了日用トピック
                    previousInfo.toPregnancyData()?.finishDate?.let { date ->
                        firebaseTopicRepository.dispatchEvent(FirebaseTopic.FinishDateTopic(date))
                    }
                }
            }
    }

    /**
     * Same flow as fetchPregnancy, but with the birth date given and the finished flag set to
     * true.
     */
    fun registerBirthed(birthedDate: Calendar, userId: Int): Single<Response<PregnancyEditResponse>> {
        return pregnancyRegisterRepository.fetchPage(PregnancyRegisterRequest(birthedDate), userId, true)
            .doOnSuccess {
                if (it.isSuccessful) {
                    val pregnancy = it.body()?.pregnancy

                    actionFlagRepository.setPregnancyFinished(true)
                    pregnancy?.let {
                        pregnancyInfoRepository.updatePregnancy(pregnancy, null)
                    }

                    // 出産予定日用トピック
                    pregnancy?.dueDate?.let { pregnancy ->
                        pregnancy.let {
                            if (it.isNotEmpty()) {
                                val event = FirebaseTopic.DueDateTopic(it)
                                firebaseTopicRepository.dispatchEvent(event)
                            }
                        }
                    }

                    // 出産日用トピック
                    firebaseTopicRepository.publishEvent(FirebaseTopic.BirthTopic(true))

                    // 終了日用トピック
                    pregnancy?.finishDate?.let { pregnancy ->
                        pregnancy.let {
                            // An empty finish date string is skipped, as with the due date above.
                            if (it.isNotEmpty()) {
                                val event = FirebaseTopic.FinishDateTopic(it)
                                firebaseTopicRepository.publishEvent(event)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Unlike the other two calls, this passes false as the third argument.
     */
    fun updateFinishDate(selectedDate: Calendar, userId: Int): Single<Response<PregnancyEditResponse>> {
        return pregnancyRegisterRepository.fetchPage(PregnancyRegisterRequest(selectedDate), userId, false)
            .doOnSuccess {
                if (it.isSuccessful) {
                    // Captured before the update, because afterwards the repository holds the new
                    // finish date and the old one could no longer be dispatched.
                    val previousInfo = pregnancyInfoRepository.getPregnancy()
                    val pregnancy = it.body()
                    // Called even with a null pregnancy, where the other methods skip the update.
                    pregnancyInfoRepository.updatePregnancy(pregnancy?.pregnancy, null)

                    // 終了日用トピック
                    previousInfo.toPregnancyData()?.finishDate?.let { date ->
                        firebaseTopicRepository.dispatchEvent(FirebaseTopic.FinishDateTopic(date))
                    }

                    // The old finish date is dispatched before the new one is published. An empty
                    // new date is not filtered here.
                    pregnancy?.let {
                        val finishDate = pregnancy.pregnancy?.finishDate
                        finishDate?.let {
                            firebaseTopicRepository.publishEvent(FirebaseTopic.FinishDateTopic(finishDate))
                        }
                    }
                }
            }
    }
}
