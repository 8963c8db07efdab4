package jp.quanovel.android.data.growth

import e.b.Single
import jp.quanovel.android.data.response.RecommendedArticlesResponse
import l.Response

class GrowthRemoteDataSource(private val api: GrowthApi) {

    /**
     * Pass-through to GrowthApi with no caching or error handling.
     */
    fun getGrowth(): Single<Response<RecommendedArticlesResponse>> {
        return api.getGrowth()
    }
}
