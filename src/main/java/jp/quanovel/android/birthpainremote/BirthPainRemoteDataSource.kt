/*
 * Sends BirthPain backup requests to the baby service. Each method returns the service's deferred
 * Retrofit response untouched.
 */
package jp.quanovel.android.birthpainremote

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.request.BirthPainsRequest
import jp.quanovel.android.data.response.BirthPainsResponse
import retrofit2.Response

class BirthPainRemoteDataSource(private val client: BabyServicePair) {

  fun deleteAll(): Single<Response<Void>> {
    return client.babyService.deleteAllBirthPains()
  }

  fun fetchAll(): Single<Response<BirthPainsResponse>> {
    return client.babyService.getBirthPains()
  }

  fun upload(request: BirthPainsRequest): Single<Response<BirthPainsResponse>> {
    return client.babyService.postBirthPains(request)
  }
}
