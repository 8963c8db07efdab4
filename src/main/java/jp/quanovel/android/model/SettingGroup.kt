/*
 * Groups setting items under a section type whose title comes from a string resource; empty()
 * gives a group with no items and type NONE.
 */
package jp.quanovel.android.model

import androidx.annotation.StringRes
import java.util.Collections
import jp.quanovel.android.R

class SettingGroup(val settings: List<SettingItem>,
                   val type: SettingGroup.SettingGroupType) {

    fun isEmpty(): Boolean =  settings.isEmpty()

    fun isNotEmpty(): Boolean = !isEmpty()

    /**
     * NONE carries title id 0, which Android never assigns to a resource; subTitle is left null
     * for every type.
     */
    enum class SettingGroupType(@param:StringRes val titleResId: Int, val subTitle: String? = null) {
        NONE(0), GENERAL(R.string.general), APP_SHARING_SHARING(R.string.app_sharing),
        TERMS_AND_PRIVACY_POLICY(R.string.terms_and_privacy_policy),
        VERSION(R.string.version),
        DEVELOPMENT(R.string.development)
    }
    companion object {
        /**
         * JvmStatic lets Java call SettingGroup.empty() without going through Companion.
         */
        @JvmStatic
        fun empty() = SettingGroup(Collections.emptyList(), SettingGroupType.NONE)
    }
}
