/*
 * Fetches an ad through the babyService of the given BabyServicePair and returns its Retrofit
 * Response, wrapped in a Single, without changing it.
 */
package jp.quanovel.android.factory.ad

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.AdsResponse
import retrofit2.Response

class RemoteAdDataSource(private val client: BabyServicePair) {

    fun fetchAd(adSpotId: Int, value: Int?): Single<Response<AdsResponse>> {
        return client.babyService.fetchAd(adSpotId, value)
    }
}
