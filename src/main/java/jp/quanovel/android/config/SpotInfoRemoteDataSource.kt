/*
 * Requests the current user through the client's babyService and returns the Retrofit Response in
 * a Single without checking its status.
 */
package jp.quanovel.android.config

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.UserResponse
import retrofit2.Response

class SpotInfoRemoteDataSource constructor(private val client: BabyServicePair) {
  fun fetchInfo(): Single<Response<UserResponse>> {
    return client.babyService.getUser()
  }
}
