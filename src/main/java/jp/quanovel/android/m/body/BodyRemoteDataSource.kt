/*
 * Sends free text as a review by wrapping it in a Note inside a ReviewRequest. The caller gets the
 * raw Retrofit Response and must check its status itself.
 */
package jp.quanovel.android.m.body

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.request.ReviewRequest
import jp.quanovel.android.data.response.ReviewsResponse
import jp.quanovel.android.model.Note
import retrofit2.Response

class BodyRemoteDataSource(private val client: BabyServicePair) {

    fun sendBody(body: String): Single<Response<ReviewsResponse>> =
            client.babyService.createReview(ReviewRequest(Note(body)))
}
