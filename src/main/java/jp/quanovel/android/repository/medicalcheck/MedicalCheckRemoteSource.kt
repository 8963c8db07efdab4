/*
 * Fetches baby messages through getBabyMessages on the service inside BabyServicePair and returns
 * that Single with the whole Retrofit Response, so callers can check both status and body.
 */
package jp.quanovel.android.repository.medicalcheck

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.BabyMessagesResponse
import retrofit2.Response

class MedicalCheckRemoteSource(
    private val client: BabyServicePair
) {
    fun fetchMedicalChecks(): Single<Response<BabyMessagesResponse>> {
        return client.babyService.getBabyMessages()
    }
}
