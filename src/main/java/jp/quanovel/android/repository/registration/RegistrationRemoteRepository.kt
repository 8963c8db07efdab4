/*
 * Submits the registration answers by packing the agreement flag and the MaternalAgeGroup into a
 * MieQuestionRequest and sending it through RegistrationRemoteSource. The response carries no
 * body, only a status.
 */
package jp.quanovel.android.repository.registration

import io.reactivex.Single
import jp.quanovel.android.request.MieQuestionRequest
import jp.quanovel.android.model.MaternalAgeGroup
import retrofit2.Response

class RegistrationRemoteRepository(private val remoteDataSource: RegistrationRemoteSource) {

    fun submitRegistration(agree: Boolean, age: MaternalAgeGroup): Single<Response<Void>> {
        val request = MieQuestionRequest(agree, age)
        return remoteDataSource.submitRegistration(request)
    }
}
