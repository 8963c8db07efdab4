/*
 * Forwards the request for postpartum baby messages to the baby service held by the client, and
 * returns its deferred response unchanged.
 */
package jp.quanovel.android.apidatasource

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.PostpartumBabyMessagesResponse
import retrofit2.Response

class ApiDataSource(private val client: BabyServicePair) {
  fun fetch(): Single<Response<PostpartumBabyMessagesResponse>> {
    return client.babyService.getPostpartumMessages()
  }
}
