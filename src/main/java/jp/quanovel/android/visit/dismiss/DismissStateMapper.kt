/*
 * Copies a DismissState to and from the Gson-annotated DismissStateContainer, turning each Screen
 * key into its numeric code and back.
 */
package jp.quanovel.android.visit.dismiss

import java.util.ArrayList
import java.util.HashMap
import jp.quanovel.android.pref.VisitTracker.Screen

object DismissStateMapper {

    fun fromContainer(container: DismissStateContainer): DismissState {
        return buildDismissState(container)
    }

    fun toContainer(dismissState: DismissState): DismissStateContainer {
        return buildContainer(dismissState)
    }

    private fun buildDismissState(d: DismissStateContainer): DismissState {
        val hashMap = HashMap<Screen, Int>()
        for (screen in d.doNotShowAgainVersionAndScreenCodes) {
            // Codes with no Screen are dropped; if two entries share a code, the later one
            // overwrites the earlier.
            val s = Screen.fromCode(screen.screenCode)
            if (s != null) {
                hashMap[s] = screen.count
            }
        }
        return DismissState(d.version, hashMap)
    }

    private fun buildContainer(d: DismissState): DismissStateContainer {
        val hashMap = d.doNotShowAgainVersionAndScreens
        val list = ArrayList<ScreenCodeEntry>()
        for ((key, value) in hashMap) {
            // Entry order follows HashMap iteration, so the written list order is not fixed.
            list.add(ScreenCodeEntry(key.code, value))
        }
        return DismissStateContainer(d.dismissedVersion, list)
    }
}
