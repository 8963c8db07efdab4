package jp.quanovel.android.data.profile

import e.b.Single
import jp.quanovel.android.data.response.CampaignCardResponse
import l.Response

class ProfileRemoteDataSource(private val api: ProfileApi) {

    /**
     * Pass-through to ProfileApi; the raw Response reaches the caller.
     */
    fun getProfile(): Single<Response<CampaignCardResponse>> {
        return api.getProfile()
    }
}
