/*
 * Passes review text straight through to BodyRemoteDataSource, adding no caching or validation.
 */
package jp.quanovel.android.m.body

import io.reactivex.Single
import jp.quanovel.android.data.response.ReviewsResponse
import retrofit2.Response

class BodyRepository(private val remoteDataSource: BodyRemoteDataSource) {

    fun sendBody(body: String): Single<Response<ReviewsResponse>> =
        remoteDataSource.sendBody(body)
}
