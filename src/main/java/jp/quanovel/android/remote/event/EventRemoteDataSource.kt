/*
 * Passes paged article requests to babyService.getArticles, forwarding nullable page, perPage and
 * babyId exactly as given.
 */
package jp.quanovel.android.remote.event

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.ArticlesResponse
import retrofit2.Response

class EventRemoteDataSource(private val client: BabyServicePair) {

    fun fetchEvents(page: Int?, perPage: Int?, babyId: Int?): Single<Response<ArticlesResponse>> =
            client.babyService.getArticles(page, perPage, babyId)
}
