/*
 * Supplies a persistent device identifier. The getter reads the stored text from DeviceIdStore,
 * and when that text is null or empty it generates a random UUID and saves it, so later reads
 * return the same value.
 */
package jp.quanovel.android.di.deviceid

import android.content.Context
import jp.quanovel.android.pref.DeviceIdStore
import java.util.UUID

class DeviceIdLocalDataSource(private val context: Context) {
    val deviceId: String
        get() {
            val info = DeviceIdStore.load(context)

            var deviceId = info.text
            if (deviceId == null || deviceId.isEmpty()) {
                deviceId = UUID.randomUUID().toString()
                saveDeviceId(deviceId)
            }

            return deviceId
        }

    fun saveDeviceId(deviceId: String?) {
        val info = DeviceIdStore.load(context)
        info.text = deviceId
        DeviceIdStore.save(context, info)
    }
}
