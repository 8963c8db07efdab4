/*
 * Hands the call to ProfileApi.getProfile and returns its campaign card Response as is, with no
 * caching or mapping.
 */
package jp.quanovel.android.data.profile

import io.reactivex.Single
import jp.quanovel.android.data.response.CampaignCardResponse
import retrofit2.Response

class ProfileRemoteDataSource(private val api: ProfileApi) {

    fun getProfile(): Single<Response<CampaignCardResponse>> {
        return api.getProfile()
    }
}
