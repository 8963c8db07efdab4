/*
 * Wraps the Firebase Remote Config singleton, applying settings and defaults and starting a fetch
 * when constructed, and exposes two typed values read from the currently active config.
 */
package jp.quanovel.android.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import jp.quanovel.android.R
import jp.quanovel.android.util.Version

class RemoteConfigProvider {
    private val remoteConfig: FirebaseRemoteConfig

    init {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60 * 60) // Every 1 hour.
                .build()
        // Settings, defaults and fetchAndActivate all run asynchronously and are not awaited, so
        // getters called right after construction may return default values.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_default)

        // Fetch app config
        remoteConfig.fetchAndActivate()
    }

    val campaignCardMaxDisplayCount: Long
        get() = remoteConfig.getLong("CAMPAIGN_CARD_MAX_DISPLAY_COUNT")

    val latestVersion: Version?
        get() {
            val version = remoteConfig.getString("LATEST_VERSION")
            return version?.let {
                Version.PARSER.parse(it)
            }
        }
}
