/*
 * Reply of the device transfer login, wrapping a nullable DeviceTransfer.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.DeviceTransfer

data class DeviceTransferResponse(val deviceTransfer: DeviceTransfer?)
