/*
 * Fetches the baby states through the service inside the injected BabyServicePair and returns its
 * Single of the Retrofit Response without mapping it.
 */
package jp.quanovel.android.repository.exam

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.BabyStatesResponse
import retrofit2.Response

class ExamRemoteSource(
    private val client: BabyServicePair
) {
    fun fetchExams(): Single<Response<BabyStatesResponse>> {
        return client.babyService.getBabyStates()
    }
}
