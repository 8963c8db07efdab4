package jp.quanovel.android.settings

import e.b.u
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.DoctorMessageResponse
import jp.quanovel.android.data.response.TopPageIconMessageResponse
import l.r

/**
 * Every method passes the service call through unchanged.
 */
class DoctorMessageRemoteDataSource constructor(private val client: BabyServicePair) {
  /**
   * Calls getTopPageIconMessage and suspends until that call returns.
   */
  suspend fun fetchDoctorMessage(): r<TopPageIconMessageResponse> {
    return client.babyService.getTopPageIconMessage()
  }

  fun observeTopPageIcons(): u<r<DoctorMessageResponse>> {
    return client.babyService.doctorMessage
  }
}
