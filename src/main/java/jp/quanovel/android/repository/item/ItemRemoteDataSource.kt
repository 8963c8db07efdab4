/*
 * Requests the featured topics through the client's babyService and returns the Retrofit Response
 * in a Single, leaving status checks and errors to the subscriber.
 */
package jp.quanovel.android.repository.item

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.TopicsResponse
import retrofit2.Response

class ItemRemoteDataSource constructor(private val client: BabyServicePair) {
  fun fetchItems(): Single<Response<TopicsResponse>> {
    // getFeaturedTopics builds a new request on every call.
    return client.babyService.getFeaturedTopics()
  }
}
