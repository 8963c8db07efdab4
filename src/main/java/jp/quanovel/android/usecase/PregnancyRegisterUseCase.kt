/*
 * Keeps the locally cached pregnancy data and the Firebase topic events in step with the server.
 * Each method sends a request through MonthlyRecordRepository. In doOnSuccess, and only for
 * successful responses, it updates pregnancyInfoRepository, then calls publishEvent or
 * dispatchEvent on the EventPublisher for due-date, birth, finish-date, role and children topics.
 * Where the old topic matters, the previous cached pregnancy is read before the cache is
 * overwritten. Nothing is subscribed here, so the caller picks the scheduler, and an exception
 * thrown in these side effects turns the returned Single into an error.
 */
package jp.quanovel.android.usecase

import io.reactivex.Single
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.EventPublisher
import jp.quanovel.android.data.repository.MonthlyRecordRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.response.PregnancyEditResponse
import retrofit2.Response
import java.util.Calendar
import jp.quanovel.android.data.response.PregnancyRegisterResponse
import jp.quanovel.android.model.ContentMarker
import jp.quanovel.android.model.DueDateInfo
import jp.quanovel.android.model.PregnancyRegisterRequest
import jp.quanovel.android.model.Topic
import jp.quanovel.android.presentation.fragment.date.PregnancyDateViewModel
import jp.quanovel.android.data.repository.RefreshRepository
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.util2.TargetLabels

/**
 * Handles the first fetch, the birth registration and the finish-date update, and keeps the
 * pregnancy-finished flag in actionFlagRepository.
 */
class PregnancyRegisterUseCase(
    private val actionFlagRepository: ActionFlagRepository,
    private val firebaseTopicRepository: EventPublisher,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val pregnancyRegisterRepository: MonthlyRecordRepository
) {

    /**
     * Fetches with an empty request and treats the pregnancy as ongoing: the finished flag is
     * cleared, a non-empty due date and BirthTopic(false) are published, and the finish date held
     * before the update is dispatched.
     */
    fun fetchPregnancy(userId: Int): Single<Response<PregnancyEditResponse>> {
        return pregnancyRegisterRepository.fetchPage(PregnancyRegisterRequest(null), userId, true)
            .doOnSuccess {
                if (it.isSuccessful) {
                    // Read before updatePregnancy replaces it, so the finish date used below is
                    // the old one.
                    val previousInfo = pregnancyInfoRepository.pregnancy
                    val pregnancy = it.body()?.pregnancy

                    actionFlagRepository.setPregnancyFinished(false)
                    pregnancy?.let {
                        pregnancyInfoRepository.updatePregnancy(pregnancy, null)
                    }

                    // 出産予定日用トピック
                    pregnancy?.dueDate?.let { pregnancy ->
                        pregnancy.let {
                            // An empty due-date string produces no event.
                            if (it.isNotEmpty()) {
                                val event = Topic.DueDateTopic(it)
                                firebaseTopicRepository.publishEvent(event)
                            }
                        }
                    }

                    // 出産日用トピック
                    firebaseTopicRepository.publishEvent(Topic.BirthTopic(false))

                    // 終了日用トピック
                    previousInfo.toPregnancyData()?.finishDate?.let { date ->
                        firebaseTopicRepository.dispatchEvent(Topic.FinishDateTopic(date))
                    }
                }
            }
    }

    /**
     * Counterpart of fetchPregnancy for a birth: the finished flag is set, the returned due date
     * goes to dispatchEvent, and BirthTopic(true) and a non-empty returned finish date go to
     * publishEvent.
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
                                val event = Topic.DueDateTopic(it)
                                firebaseTopicRepository.dispatchEvent(event)
                            }
                        }
                    }

                    // 出産日用トピック
                    firebaseTopicRepository.publishEvent(Topic.BirthTopic(true))

                    // 終了日用トピック
                    pregnancy?.finishDate?.let { pregnancy ->
                        pregnancy.let {
                            if (it.isNotEmpty()) {
                                val event = Topic.FinishDateTopic(it)
                                firebaseTopicRepository.publishEvent(event)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Passes false as the third fetchPage argument, unlike every other call in this file.
     */
    fun updateFinishDate(selectedDate: Calendar, userId: Int): Single<Response<PregnancyEditResponse>> {
        return pregnancyRegisterRepository.fetchPage(PregnancyRegisterRequest(selectedDate), userId, false)
            .doOnSuccess {
                if (it.isSuccessful) {
                    // Captured before the cache update so the old finish date can be dispatched
                    // and the new one from the response published.
                    val previousInfo = pregnancyInfoRepository.pregnancy
                    val pregnancy = it.body()
                    // Called even when the body or its pregnancy is null, passing null through.
                    pregnancyInfoRepository.updatePregnancy(pregnancy?.pregnancy, null)

                    // 終了日用トピック
                    previousInfo.toPregnancyData()?.finishDate?.let { date ->
                        firebaseTopicRepository.dispatchEvent(Topic.FinishDateTopic(date))
                    }

                    pregnancy?.let {
                        val finishDate = pregnancy.pregnancy?.finishDate
                        finishDate?.let {
                            firebaseTopicRepository.publishEvent(Topic.FinishDateTopic(finishDate))
                        }
                    }
                }
            }
    }
}

/**
 * Registration and editing variant that also stores credentials and user info, refreshes the
 * Firebase token and handles role and children topics.
 */
class PregnancyRegisterUseCase2(
    private val credentialInfoRepository: TokenRepository,
    private val firebaseTokenPostingHelper: RefreshRepository,
    private val firebaseTopicRepository: EventPublisher,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val pregnancyRegisterRepository: MonthlyRecordRepository,
    private val userInfoRepository: UserInfoRepository
) {
    /**
     * The Int given as the second fetchPage argument is named version here and userId in
     * PregnancyRegisterUseCase.
     */
    fun fetchPregnancy(version: Int): Single<Response<PregnancyEditResponse>> {
        return pregnancyRegisterRepository.fetchPage(DueDateInfo(null), version, true)
            .doOnSuccess { result ->
                if (result.isSuccessful()) {
                    val prevPregnancy = pregnancyInfoRepository.pregnancy

                    val babyResult = result.body()?.pregnancy
                    babyResult?.let {
                        pregnancyInfoRepository.updatePregnancy(it, null)
                    }

                    // 前回の出産予定日のトピックを解除する
                    prevPregnancy.toPregnancyData()?.dueDate?.let {
                        if (it.isNotEmpty()) {
                            firebaseTopicRepository.dispatchEvent(
                                Topic.DueDateTopic(it)
                            )
                        }
                    }
                }
            }
    }

    /**
     * Uses fetchSummary, and publishes the due-date topic for any non-null due date, even an empty
     * one, unlike updatePregnancy, which skips empty strings.
     */
    fun registerPregnancy(pregnancy: ContentMarker, mode: PregnancyDateViewModel.DateType): Single<Response<PregnancyRegisterResponse>> {
        return pregnancyRegisterRepository.fetchSummary(pregnancy)
            .doOnSuccess { result ->
                if (result.isSuccessful()) {
                    // savePregnancy's second argument is true only in DUE_DATE mode; the token
                    // refresh below runs for every successful response, even one with no body.
                    result.body()?.let { response ->
                        // 認証情報を保存
                        credentialInfoRepository.save(response.credential)
                        // 赤ちゃん情報を保存
                        pregnancyInfoRepository.savePregnancy(
                            response.pregnancy,
                            mode == PregnancyDateViewModel.DateType.DUE_DATE
                        )
                        if (response.user != null) {
                            userInfoRepository.setUser(response.user)
                        }
                    }
                    // Firebase トークンを送信
                    firebaseTokenPostingHelper.refresh()
                    // トピック登録
                    result.body()?.pregnancy?.dueDate?.let {
                        firebaseTopicRepository.publishEvent(Topic.DueDateTopic(it))
                    }

                    // The role topic is published only when the response carries a user with a
                    // non-null role.
                    result.body()?.user?.role?.let {
                        firebaseTopicRepository.publishEvent(Topic.RoleTopic(it))
                    }
                }
            }
    }

    fun updatePregnancy(
        pregnancy: ContentMarker,
        version: Int,
        mode: PregnancyDateViewModel.DateType
    ): Single<Response<PregnancyEditResponse>> {
        return pregnancyRegisterRepository.fetchPage(pregnancy, version, true)
            .doOnSuccess { result ->
                if (result.isSuccessful()) {
                    // Read before savePregnancy overwrites the cache, so dueDate and babyNumber
                    // below are the old values.
                    val prevPregnancy = pregnancyInfoRepository.pregnancy

                    // 赤ちゃん情報を保存
                    result.body()?.let { response ->
                        pregnancyInfoRepository.savePregnancy(
                            response.pregnancy,
                            mode == PregnancyDateViewModel.DateType.DUE_DATE
                        )
                    }

                    // 前回の出産予定日のトピックを解除する
                    prevPregnancy.toPregnancyData()?.dueDate?.let {
                        if (it.isNotEmpty()) {
                            firebaseTopicRepository.dispatchEvent(
                                Topic.DueDateTopic(it)
                            )
                        }
                    }

                    // 出産予定日を登録
                    result.body()?.pregnancy?.dueDate?.let {
                        if (it.isNotEmpty()) {
                            firebaseTopicRepository.publishEvent(
                                Topic.DueDateTopic(it)
                            )
                        }
                    }

                    // 出産回数
                    val prevChild = prevPregnancy.toPregnancyData()?.babyNumber ?: 0
                    // Children topics change only when the count differs, and a missing previous
                    // value counts as 0, e.g. previous 0 and new 1 dispatches the labels for 0 and
                    // publishes those for 1, while equal counts leave both untouched.
                    result.body()?.pregnancy?.baby?.also {
                        val newChild = it.toInt()
                        if (prevChild != newChild) {
                            // 前の設定を解除
                            TargetLabels.birthOrderTags(prevChild).forEach { label ->
                                firebaseTopicRepository.dispatchEvent(
                                    Topic.ChildrenTopic(label)
                                )
                            }
                            // 新しい設定を登録
                            TargetLabels.birthOrderTags(newChild).forEach { label ->
                                firebaseTopicRepository.publishEvent(
                                    Topic.ChildrenTopic(label)
                                )
                            }
                        }
                    }
                }
            }
    }
}
