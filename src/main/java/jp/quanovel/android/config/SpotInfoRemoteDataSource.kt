package jp.quanovel.android.config

import e.b.u
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.UserResponse
import l.r

class SpotInfoRemoteDataSource constructor(private val client: BabyServicePair) {
  /**
   * Returns the service's user stream without any transformation.
   */
  fun fetchInfo(): u<r<UserResponse>> {
    return client.babyService.user
  }
}
