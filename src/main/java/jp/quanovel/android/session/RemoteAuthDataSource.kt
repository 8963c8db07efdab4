/*
 * Packs the code, unencrypted password and uuid into a DeviceCodeRequest and calls
 * babyService.login. The Single carries the full Retrofit Response, so callers must check its
 * status code themselves.
 */
package jp.quanovel.android.session

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.request.DeviceCodeRequest
import jp.quanovel.android.data.response.DeviceTransferResponse
import retrofit2.Response

class RemoteAuthDataSource(private val client: BabyServicePair) {

    fun login(code: String, unencryptedPassword: String, uuid: String): Single<Response<DeviceTransferResponse>> {
        return client.babyService.login(DeviceCodeRequest(code, unencryptedPassword, uuid))
    }
}
