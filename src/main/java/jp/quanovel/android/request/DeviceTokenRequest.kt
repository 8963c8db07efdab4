/*
 * Wraps device info under the field name deviceToken, which only reflection can read.
 */
package jp.quanovel.android.request

import jp.quanovel.android.model.DeviceInfo

class DeviceTokenRequest(
     deviceToken: DeviceInfo) {

   private val deviceToken = deviceToken
}
