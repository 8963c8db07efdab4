/*
 * Forwards article requests to EventRemoteDataSource with the same nullable arguments and returns
 * its Single unchanged.
 */
package jp.quanovel.android.remote.event

import io.reactivex.Single
import jp.quanovel.android.data.response.ArticlesResponse
import retrofit2.Response

class EventRepository(private val dataSource: EventRemoteDataSource) {

    fun fetchEvents(page: Int?, perPage: Int?, babyId: Int?): Single<Response<ArticlesResponse>> =
            dataSource.fetchEvents(page, perPage, babyId)
}
