/*
 * Forwards kick fetch, upload and delete calls to babyService from the given BabyServicePair. Each
 * call returns its Retrofit Response unchanged inside an RxJava Single.
 */
package jp.quanovel.android.database

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.request.BabyKicksRequest
import jp.quanovel.android.data.response.BabyKicksResponse
import retrofit2.Response

class RemoteKickDataSource(private val client: BabyServicePair) {
    fun fetchKicks(): Single<Response<BabyKicksResponse>> =
            client.babyService.getBabyKicks()

    fun uploadKicks(request: BabyKicksRequest): Single<Response<BabyKicksResponse>> =
            client.babyService.postBabyKicks(request)

    /**
     * The Void body means callers can only check the response status.
     */
    fun deleteKicks(): Single<Response<Void>> =
            client.babyService.deleteBabyKicks()
}
