/*
 * Fetches announcement pages through babyService. fetchEntries passes the index and limit through
 * unchanged, nulls included, and fetchEntry does the same with an id and a limit.
 */
package jp.quanovel.android.repository.page

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.AnnouncementsResponse
import retrofit2.Response

class PageRemoteDataSource constructor(private val client: BabyServicePair) {
  fun fetchEntries(index: Int?, limit: Int?): Single<Response<AnnouncementsResponse>> {
    return client.babyService.getPages(index, limit)
  }

  /**
   * Unlike fetchEntries, this result type is not wrapped in Response.
   */
  fun fetchEntry(id: Long?, limit: Int?): Single<AnnouncementsResponse> {
    // With only the body type, Retrofit reports a non-success HTTP status to the subscriber as an
    // error rather than as a value.
    return client.babyService.getPage(id, limit)
  }
}
