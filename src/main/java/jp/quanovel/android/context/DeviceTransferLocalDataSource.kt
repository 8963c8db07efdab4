/*
 * Keeps device-transfer state in two preference stores: DeviceTransferCodeStore holds a BabyInfo
 * with the transfer code and password, and CountBackupHashStore holds one Int. Each setter loads
 * the stored object, changes one part and saves it back, so the other stored fields stay as they
 * were.
 */
package jp.quanovel.android.context

import android.content.Context
import jp.quanovel.android.model.CodeRecord
import jp.quanovel.android.pref.BabyInfo
import jp.quanovel.android.pref.CountBackupHashStore
import jp.quanovel.android.pref.DeviceTransferCodeStore

class DeviceTransferLocalDataSource(private val context: Context) {

    fun saveTransferCodeInfo(code: CodeRecord?, password: String) {
        val info = DeviceTransferCodeStore.load(context)
        info.updateBaby(code, password)
        DeviceTransferCodeStore.save(context, info)
    }

    fun getDeviceTransferCodeInfo(): BabyInfo = DeviceTransferCodeStore.load(context)

    fun clearTransferCode() {
        DeviceTransferCodeStore.clear(context)
    }

    /**
     * The value is written to the store's count field, and getTransferCodeValue reads it back
     * unchanged.
     */
    fun setTransferCodeValue(hash: Int) {
        val value = CountBackupHashStore.load(context)
        value.count = hash
        CountBackupHashStore.save(context, value)
    }

    fun getTransferCodeValue(): Int {
        val value = CountBackupHashStore.load(context)
        return value.count
    }
}
