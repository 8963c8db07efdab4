/*
 * Exposes both page fetches of PageRemoteDataSource unchanged. fetchEntries gives callers a
 * Response whose status they must check, while fetchEntry gives only the body, so HTTP failures
 * arrive as errors.
 */
package jp.quanovel.android.repository.page

import io.reactivex.Single
import jp.quanovel.android.data.response.AnnouncementsResponse
import retrofit2.Response

class PageRepository constructor(private val remoteDataSource: PageRemoteDataSource) {
  fun fetchEntries(index: Int?, limit: Int?): Single<Response<AnnouncementsResponse>> {
    return remoteDataSource.fetchEntries(index, limit)
  }

  fun fetchEntry(id: Long?, limit: Int?): Single<AnnouncementsResponse> {
    return remoteDataSource.fetchEntry(id, limit)
  }
}
