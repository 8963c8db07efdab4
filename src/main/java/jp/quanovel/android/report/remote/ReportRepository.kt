/*
 * Forwards report fetches to ReportRemoteDataSource unchanged and returns its Single of the raw
 * Retrofit Response.
 */
package jp.quanovel.android.report.remote

import io.reactivex.Single
import jp.quanovel.android.data.response.TopicsResponse
import retrofit2.Response

class ReportRepository(private val remoteDataSource: ReportRemoteDataSource) {

  fun fetchReport(id: Long?, page: Int?): Single<Response<TopicsResponse>> =
      remoteDataSource.fetchReport(id, page)
}
