/*
 * Builds a request from a transfer code, a plain password and a device uuid. The code and password
 * are nested under deviceTransferCode, and the uuid is nested under device.
 */
package jp.quanovel.android.request

class DeviceCodeRequest(
        code: String,
        unencryptedPassword: String,
        uuid: String) {

    private val deviceTransferCode = TransferCode(
            code = code,
            unencryptedPassword = unencryptedPassword)

    private val device = DeviceUuid(
            uuid = uuid)

    private class TransferCode(
            private val code: String,
            private val unencryptedPassword: String)

    private class DeviceUuid(
            private val uuid: String)

}
