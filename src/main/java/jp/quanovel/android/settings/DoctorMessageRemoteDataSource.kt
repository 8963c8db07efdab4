/*
 * Offers two babyService reads in two styles. One is a suspend function that returns the Response
 * directly and must be called from a coroutine. The other returns an RxJava Single that runs when
 * subscribed.
 */
package jp.quanovel.android.settings

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.DoctorMessageResponse
import jp.quanovel.android.data.response.TopPageIconMessageResponse
import retrofit2.Response

class DoctorMessageRemoteDataSource constructor(private val client: BabyServicePair) {
  suspend fun fetchDoctorMessage(): Response<TopPageIconMessageResponse> {
    return client.babyService.getTopPageIconMessage()
  }

  fun observeTopPageIcons(): Single<Response<DoctorMessageResponse>> {
    return client.babyService.getDoctorMessage()
  }
}
