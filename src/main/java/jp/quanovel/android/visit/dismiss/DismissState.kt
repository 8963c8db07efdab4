/*
 * Decides whether a screen may be shown from two thresholds: a version at or below which every
 * screen is hidden, and per-screen versions set through dismissScreen. Both only ever increase.
 * The nested serializer turns a state into a JSON string through DismissStateMapper and back,
 * treating a null state and empty text as a fresh state.
 */
package jp.quanovel.android.visit.dismiss

import com.google.gson.GsonBuilder
import io.github.kobakei.spot.converter.TypeConverter
import java.util.HashMap
import jp.quanovel.android.pref.VisitTracker.Screen

class DismissState {
    val doNotShowAgainVersionAndScreens: HashMap<Screen, Int>

    var dismissedVersion: Int = 0
        private set

    constructor() {
        dismissedVersion = 0
        doNotShowAgainVersionAndScreens = HashMap()
    }

    constructor(dismissedVersion: Int,
                doNotShowAgainVersionAndScreens: HashMap<Screen, Int>) {
        // Going through the setter keeps the only-raise rule, so a stored version of zero or below
        // leaves dismissedVersion at 0.
        setDismissedVersion(dismissedVersion)
        this.doNotShowAgainVersionAndScreens = doNotShowAgainVersionAndScreens
    }

    fun shouldShowScreen(screen: Screen, currentVersion: Int): Boolean {
        // Example: with dismissedVersion 5 and an entry of 6 for this screen, version 5 and
        // version 6 return false, and version 7 returns true.
        if (this.dismissedVersion >= currentVersion) {
            return false
        }
        val v = doNotShowAgainVersionAndScreens[screen]
        return if (v != null) {
            v < currentVersion
        } else {
            true
        }
    }

    fun dismissScreen(screen: Screen, version: Int) {
        val v = doNotShowAgainVersionAndScreens[screen]
        // Keeps the highest version, so dismissing at an older version never re-enables a screen.
        if (v == null || v < version) {
            doNotShowAgainVersionAndScreens[screen] = version
        }
    }

    override fun toString(): String {
        return "whole = $dismissedVersion, screens = $doNotShowAgainVersionAndScreens"
    }

    // Only ever raises the version.
    fun setDismissedVersion(it: Int) {
        if (it > dismissedVersion) {
            dismissedVersion = it
        }
    }

    class DismissStateSerializer : TypeConverter<DismissState, String>() {

        private val gson = GsonBuilder().create()

        override fun convertFromSupportedType(value: String?): DismissState {
            if (value.orEmpty().isEmpty()) {
                return DismissState()
            }
            val container = gson.fromJson(value, DismissStateContainer::class.java)
            return DismissStateMapper.fromContainer(container)
        }

        override fun convertToSupportedType(value: DismissState?): String {
            if (value == null) {
                // Null becomes an empty string, which convertFromSupportedType() reads back as a
                // fresh state.
                return ""
            }
            val json = gson.toJson(DismissStateMapper.toContainer(value))
            return json
        }
    }
}
