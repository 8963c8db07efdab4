/*
 * Requests categories from babyService and forwards the nullable pet id and query value exactly as
 * given.
 */
package jp.quanovel.android.m.filter

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.CategoriesResponse
import retrofit2.Response

class FilterRemoteDataSource(private val client: BabyServicePair) {

    fun fetchByFilter(petId: Int?, queryValue: String?): Single<Response<CategoriesResponse>> {
        return client.babyService.getCategories(petId, queryValue)
    }
}
