/*
 * Passes start and end, nulls included, unchanged to babyService.getQuestions and returns the raw
 * Retrofit Response without checking its status.
 */
package jp.quanovel.android.data.calendar

import io.reactivex.Single
import jp.quanovel.android.data.response.QuestionsResponse
import jp.quanovel.android.interceptor.BabyServicePair
import retrofit2.Response

class CalendarApi(private val client: BabyServicePair) {

    fun getCalendarRange(start: Int?, end: Int?): Single<Response<QuestionsResponse>> {
        return client.babyService.getQuestions(start, end)
    }

}
