/*
 * Sends a date string supplied by the caller to the background-images endpoint through the service
 * in BabyServicePair. The string goes out unchecked, so its format is whatever the caller built.
 */
package jp.quanovel.android.repository.dated

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.BackgroundImagesResponse
import retrofit2.Response

class DatedRemoteSource(
    private val client: BabyServicePair
) {
    fun fetchByDate(date: String): Single<Response<BackgroundImagesResponse>> {
        return client.babyService.getBackgroundImages(date)
    }
}
