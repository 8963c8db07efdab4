/*
 * Reply shared by the device transfer code POST and PUT, holding a CodeRecord.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.CodeRecord

class DeviceTransferCodeResponse {

    val deviceTransferCode: CodeRecord? = null
}
