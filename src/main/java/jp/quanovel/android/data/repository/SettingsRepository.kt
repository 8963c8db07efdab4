/*
 * Declares named boolean settings that are read as one EnabledText and written by name.
 */
package jp.quanovel.android.data.repository

import jp.quanovel.android.pref.EnabledText

interface SettingsRepository {
    val settings: EnabledText
    fun setValue(name: String, checked: Boolean)
    fun clear()
}
