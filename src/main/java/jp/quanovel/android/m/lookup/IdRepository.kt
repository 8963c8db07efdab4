/*
 * Forwards campaign lookups to IdRemoteDataSource unchanged, without caching.
 */
package jp.quanovel.android.m.lookup

import io.reactivex.Single
import jp.quanovel.android.data.response.CampaignsResponse
import retrofit2.Response

class IdRepository(private val remoteDataSource: IdRemoteDataSource) {

    fun fetchById(campaignId: Int?): Single<Response<CampaignsResponse>> =
        remoteDataSource.fetchById(campaignId)
}
