/*
 * Fetches campaigns through babyService, passing the optional id through unchanged and returning
 * the raw Response.
 */
package jp.quanovel.android.m.lookup

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.CampaignsResponse
import retrofit2.Response

class IdRemoteDataSource(private val client: BabyServicePair) {

    fun fetchById(id: Int?): Single<Response<CampaignsResponse>> =
            client.babyService.getCampaigns(id)
}
