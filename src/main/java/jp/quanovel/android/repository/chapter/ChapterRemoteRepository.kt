/*
 * Hands chapter fetches straight to ChapterRemoteSource and returns its Single of the raw Retrofit
 * response unchanged, with no mapping or caching.
 */
package jp.quanovel.android.repository.chapter

import io.reactivex.Single
import jp.quanovel.android.data.response.BabyVideosResponse
import retrofit2.Response

class ChapterRemoteRepository(private val remoteDataSource: ChapterRemoteSource) {

    fun fetchChapters(): Single<Response<BabyVideosResponse>> {
        return remoteDataSource.fetchChapters()
    }
}
