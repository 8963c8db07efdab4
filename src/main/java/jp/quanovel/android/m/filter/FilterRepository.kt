/*
 * Turns a ContentFilter choice into the query value expected by FilterRemoteDataSource.
 */
package jp.quanovel.android.m.filter

import io.reactivex.Single
import jp.quanovel.android.data.response.CategoriesResponse
import retrofit2.Response

class FilterRepository(private val remoteDataSource: FilterRemoteDataSource) {

    fun fetchByFilter(petId: Int?, filter: ContentFilter): Single<Response<CategoriesResponse>> {
        return remoteDataSource.fetchByFilter(petId, filter.queryValue)
    }

    /**
     * NONE carries a null query value, so no filter value is sent on to getCategories.
     */
    enum class ContentFilter(val queryValue: String?) {
        ARTICLES("has_articles"),
        QUESTIONS("has_questions"),
        NONE(null)
    }
}
