package jp.quanovel.android.repository.questions

import io.reactivex.Single
import jp.quanovel.android.data.response.QuestionsResponse
import jp.quanovel.android.interceptor.BabyServicePair
import retrofit2.Response

/**
 * Pages through a category's questions: a null maxId asks for the first page.
 */
class QuestionsRepository(private val client: BabyServicePair) {

    fun findQuestions(categoryId: Int?, maxId: Int?): Single<Response<QuestionsResponse>> =
            client.babyService.getQuestions(categoryId, maxId)
}
