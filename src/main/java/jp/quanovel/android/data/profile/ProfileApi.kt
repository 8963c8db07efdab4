/*
 * Fetches the campaign card from babyService and returns the raw Retrofit Response, leaving status
 * and body checks to callers.
 */
package jp.quanovel.android.data.profile

import io.reactivex.Single
import jp.quanovel.android.data.response.CampaignCardResponse
import jp.quanovel.android.interceptor.BabyServicePair
import retrofit2.Response

class ProfileApi(private val client: BabyServicePair) {

    fun getProfile(): Single<Response<CampaignCardResponse>> {
        // Calls getCampaignCard on babyService anew each time.
        return client.babyService.getCampaignCard()
    }
}
