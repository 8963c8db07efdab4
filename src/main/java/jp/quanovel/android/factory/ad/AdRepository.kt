/*
 * Passes ad requests to RemoteAdDataSource, turning the ArticleKind spot into its integer
 * rawValue.
 */
package jp.quanovel.android.factory.ad

import io.reactivex.Single
import jp.quanovel.android.data.response.AdsResponse
import jp.quanovel.android.model.ArticleKind
import retrofit2.Response

class AdRepository(private val remoteDataSource: RemoteAdDataSource) {

    /**
     * A null value is forwarded to the data source unchanged.
     */
    fun fetchAd(adSpotId: ArticleKind, value: Int?): Single<Response<AdsResponse>> {
        return remoteDataSource.fetchAd(adSpotId.rawValue, value)
    }
}
