/*
 * Hands calendar range queries straight to CalendarApi, adding no caching, mapping or error
 * handling of its own.
 */
package jp.quanovel.android.data.calendar

import io.reactivex.Single
import jp.quanovel.android.data.response.QuestionsResponse
import retrofit2.Response

class CalendarRemoteDataSource(private val api: CalendarApi) {

    fun getCalendarRange(start: Int?, end: Int?): Single<Response<QuestionsResponse>> {
        return api.getCalendarRange(start, end)
    }

}
