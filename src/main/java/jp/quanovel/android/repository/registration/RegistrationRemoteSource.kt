/*
 * Posts a prepared MieQuestionRequest through postMieQuestion on the service held by
 * BabyServicePair and returns a Single of a Retrofit Response that has no body.
 */
package jp.quanovel.android.repository.registration

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.request.MieQuestionRequest
import retrofit2.Response

class RegistrationRemoteSource(
    private val client: BabyServicePair
) {
    fun submitRegistration(request: MieQuestionRequest): Single<Response<Void>> {
        return client.babyService.postMieQuestion(request)
    }
}
