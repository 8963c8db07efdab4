package jp.quanovel.android.firebase

import com.google.firebase.remoteconfig.k_2
import com.google.firebase.remoteconfig.p
import jp.quanovel.android.R
import jp.quanovel.android.util.Version

class RemoteConfigProvider {
    private val remoteConfig: k_2

    init {
        remoteConfig = k_2.d()
        val configSettings = p.b_2()
                .d(60 * 60) // Every 1 hour.
                .c()
        remoteConfig.s(configSettings)
        remoteConfig.t(R.xml.remote_config_default)

        // Fetch app config
        remoteConfig.c()
    }

    val campaignCardMaxDisplayCount: Long
        get() = remoteConfig.f("CAMPAIGN_CARD_MAX_DISPLAY_COUNT")

    /**
     * Null when no LATEST_VERSION string is present; otherwise whatever Version.PARSER.parse
     * returns.
     */
    val latestVersion: Version?
        get() {
            val version = remoteConfig.g("LATEST_VERSION")
            return version?.let {
                Version.PARSER.parse(it)
            }
        }
}
