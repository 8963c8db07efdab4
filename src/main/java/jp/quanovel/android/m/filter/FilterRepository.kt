package jp.quanovel.android.m.filter

import e.b.Single
import jp.quanovel.android.data.response.CategoriesResponse
import l.Response

class FilterRepository(private val remoteDataSource: FilterRemoteDataSource) {

    fun fetchByFilter(petId: Int?, filter: ContentFilter): Single<Response<CategoriesResponse>> {
        return remoteDataSource.fetchByFilter(petId, filter.queryValue)
    }

    /**
     * queryValue is the string sent to the API; NONE sends null.
     */
    enum class ContentFilter(val queryValue: String?) {
        ARTICLES("has_articles"),
        QUESTIONS("has_questions"),
        NONE(null)
    }
}
