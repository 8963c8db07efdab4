package jp.quanovel.android.m.lookup

import e.b.Single
import jp.quanovel.android.data.response.CampaignsResponse
import l.Response

class IdRepository(private val remoteDataSource: IdRemoteDataSource) {

    fun fetchById(campaignId: Int?): Single<Response<CampaignsResponse>> =
        remoteDataSource.fetchById(campaignId)
}
