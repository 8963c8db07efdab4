/*
 * Reply of registerDeviceToken, holding a DeviceInfo or null.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.DeviceInfo

class DeviceTokenResponse {

    val deviceToken: DeviceInfo? = null
}
