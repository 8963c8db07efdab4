package jp.quanovel.android.config

import e.b.u
import jp.quanovel.android.data.response.UserResponse
import jp.quanovel.android.data.repository.UserRepository
import l.r

class SpotInfoRemoteRepository constructor(private val remoteDataSource: SpotInfoRemoteDataSource) : UserRepository {
  /**
   * Serves observeUser straight from the remote user endpoint, with no local caching.
   */
  override fun observeUser(): u<r<UserResponse>> {
    return remoteDataSource.fetchInfo()
  }
}
