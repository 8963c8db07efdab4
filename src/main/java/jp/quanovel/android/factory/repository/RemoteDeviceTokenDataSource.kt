/*
 * Registers the device by wrapping the DeviceInfo in a DeviceTokenRequest and calling babyService.
 * Unlike the Response-returning calls, the Single emits the response body itself.
 */
package jp.quanovel.android.factory.repository

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.request.DeviceTokenRequest
import jp.quanovel.android.data.response.DeviceTokenResponse
import jp.quanovel.android.model.DeviceInfo

class RemoteDeviceTokenDataSource(private val client: BabyServicePair) {

    fun registerDeviceToken(deviceToken: DeviceInfo): Single<DeviceTokenResponse> {
        return client.babyService.registerDeviceToken(DeviceTokenRequest(deviceToken))
    }
}
