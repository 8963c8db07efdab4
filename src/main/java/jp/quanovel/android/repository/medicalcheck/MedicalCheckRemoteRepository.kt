/*
 * Forwards medical-check fetches to MedicalCheckRemoteSource; what comes back is the baby-messages
 * Retrofit response, passed through unchanged.
 */
package jp.quanovel.android.repository.medicalcheck

import io.reactivex.Single
import jp.quanovel.android.data.response.BabyMessagesResponse
import retrofit2.Response

class MedicalCheckRemoteRepository(private val remoteDataSource: MedicalCheckRemoteSource) {

    fun fetchMedicalChecks(): Single<Response<BabyMessagesResponse>> {
        return remoteDataSource.fetchMedicalChecks()
    }
}
