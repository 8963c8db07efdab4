/*
 * Implements UserRepository by handing observeUser straight to SpotInfoRemoteDataSource, so the
 * result is a Single that emits one response, not a stream of updates.
 */
package jp.quanovel.android.config

import io.reactivex.Single
import jp.quanovel.android.data.response.UserResponse
import jp.quanovel.android.data.repository.UserRepository
import retrofit2.Response

class SpotInfoRemoteRepository constructor(private val remoteDataSource: SpotInfoRemoteDataSource) : UserRepository {
  override fun observeUser(): Single<Response<UserResponse>> {
    return remoteDataSource.fetchInfo()
  }
}
