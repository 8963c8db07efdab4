/*
 * Delegates device-ID reads to the local source, which creates an ID on first access.
 */
package jp.quanovel.android.di.deviceid

class DeviceIdRepository(private val localDataSource: DeviceIdLocalDataSource) {
    val deviceId: String
        get() = localDataSource.deviceId
}
