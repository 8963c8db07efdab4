/*
 * Forwards device-token registration to RemoteDeviceTokenDataSource and returns its Single of
 * DeviceTokenResponse without changing it.
 */
package jp.quanovel.android.factory.repository

import io.reactivex.Single
import jp.quanovel.android.data.response.DeviceTokenResponse
import jp.quanovel.android.model.DeviceInfo

class DeviceTokenRepository(private val remoteDataSource: RemoteDeviceTokenDataSource) {

    fun registerDeviceToken(deviceToken: DeviceInfo): Single<DeviceTokenResponse> {
        return remoteDataSource.registerDeviceToken(deviceToken)
    }
}
