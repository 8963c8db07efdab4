/*
 * Hands the call to GrowthApi.getGrowth and returns its recommended-articles Response unchanged,
 * with no caching or mapping.
 */
package jp.quanovel.android.data.growth

import io.reactivex.Single
import jp.quanovel.android.data.response.RecommendedArticlesResponse
import retrofit2.Response

class GrowthRemoteDataSource(private val api: GrowthApi) {

    fun getGrowth(): Single<Response<RecommendedArticlesResponse>> {
        return api.getGrowth()
    }
}
