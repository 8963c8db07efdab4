/*
 * Fetches the baby videos through the service held by the injected BabyServicePair and returns
 * that Single with the whole Retrofit Response, so callers see the status as well as the body.
 */
package jp.quanovel.android.repository.chapter

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.BabyVideosResponse
import retrofit2.Response

class ChapterRemoteSource(
    private val client: BabyServicePair
) {
    fun fetchChapters(): Single<Response<BabyVideosResponse>> {
        return client.babyService.getBabyVideos()
    }
}
