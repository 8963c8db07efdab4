/*
 * Counts distinct visit days and owns a DismissState to which every screen-showing decision is
 * delegated. recordVisit keeps lastVisitTime and visitCount in step; reset clears only those two,
 * and resetDismissState replaces only the dismissal record.
 */
package jp.quanovel.android.pref

import java.util.Date
import jp.quanovel.android.visit.dismiss.DismissState
import jp.quanovel.android.util.date.areSameDay

class VisitTracker {

    enum class Screen(val code: Int) {
        BABY(0),
        BABY_KICKS_COUNTER(1),
        DIARY_DETAIL(2),
        ENDING(3);

        companion object {
            fun fromCode(code: Int): Screen? {
                // Returns null for a code with no matching constant.
                for (s in Screen.values()) {
                    if (s.code == code) {
                        return s
                    }
                }
                return null
            }
        }
    }

    var lastVisitTime = 0L
    var visitCount = 0
    var dismissState = DismissState()

    fun recordVisit(visitDate: Date): Int {
        // The count rises only when areSameDay reports false against the previous visit time, and
        // it stops at Int.MAX_VALUE instead of overflowing; lastVisitTime is overwritten either
        // way, so the next call compares against this visit.
        if (!visitDate.areSameDay(Date(lastVisitTime))
            && visitCount < Int.MAX_VALUE) {
            visitCount++
        }
        lastVisitTime = visitDate.time
        return visitCount
    }

    fun shouldShowScreen(screen: Screen, currentAppVersion: Int): Boolean
            = dismissState.shouldShowScreen(screen, currentAppVersion)

    fun reset() {
        lastVisitTime = 0L
        visitCount = 0
    }

    fun resetDismissState() {
        dismissState = DismissState()
    }

    /**
     * Mark that all screens were dismissed at a given version
     * @param appVersion The version at which this operation is done.
     */
    fun setDismissedVersion(appVersion: Int) {
        dismissState.setDismissedVersion(appVersion)
    }

    fun markScreenDismissed(screen: Screen, version: Int) {
        dismissState.dismissScreen(screen, version)
    }
}
