/*
 * Orders kicks by endTimeMillis ascending, earliest end first; equal end times compare as 0.
 */
package jp.quanovel.android.babykicks.list

import jp.quanovel.android.model.BabyKick

class BabyKickEndTimeComparator : Comparator<BabyKick> {
    override fun compare(lhs: BabyKick, rhs: BabyKick): Int {
        return compareValues(lhs.endTimeMillis, rhs.endTimeMillis)
    }
}
