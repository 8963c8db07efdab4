/*
 * Fetches a topic page through client.babyService, passing the nullable id and page unchanged and
 * returning the raw Retrofit Response.
 */
package jp.quanovel.android.report.remote

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.TopicsResponse
import retrofit2.Response

class ReportRemoteDataSource(private val client: BabyServicePair) {

  fun fetchReport(id: Long?, page: Int?): Single<Response<TopicsResponse>> =
      client.babyService.getTopics(id, page)
}
