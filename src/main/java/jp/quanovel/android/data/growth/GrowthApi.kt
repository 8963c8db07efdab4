package jp.quanovel.android.data.growth

import io.reactivex.Single
import jp.quanovel.android.data.response.RecommendedArticlesResponse
import jp.quanovel.android.interceptor.BabyServicePair
import retrofit2.Response

class GrowthApi(private val client: BabyServicePair) {

    /**
     * Takes no arguments and calls getRecommendedArticles on babyService each time.
     */
    fun getGrowth(): Single<Response<RecommendedArticlesResponse>> {
        return client.babyService.getRecommendedArticles()
    }
}
