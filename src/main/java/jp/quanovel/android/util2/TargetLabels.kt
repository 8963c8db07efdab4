package jp.quanovel.android.util2

import jp.quanovel.android.model.MaternalAgeGroup

/**
 * Labels for the Firebase topics that target users by the mother's age and by birth order.
 */
object TargetLabels {

    /**
     * The rawValue of the MaternalAgeGroup the age falls in, e.g. 32 gives "over_30" and 19 gives
     * "under_19". An age of 0 or less means none is set and gives no label.
     */
    @JvmStatic
    fun ageTags(age: Int): List<String> {
        val group = when {
            age <= 0 -> return emptyList()
            age < 20 -> MaternalAgeGroup.UNDER_19
            age < 25 -> MaternalAgeGroup.OVER_20
            age < 30 -> MaternalAgeGroup.OVER_25
            age < 35 -> MaternalAgeGroup.OVER_30
            age < 40 -> MaternalAgeGroup.OVER_35
            else -> MaternalAgeGroup.OVER_40
        }
        return listOf(group.rawValue)
    }

    /**
     * The baby number is 1 for a first birth and 2 otherwise (the "yes"/"no" answer in pregnancy
     * registration); 0 means none is chosen and gives no label.
     */
    @JvmStatic
    fun birthOrderTags(babyNumber: Int): List<String> = when {
        babyNumber <= 0 -> emptyList()
        babyNumber == 1 -> listOf("first")
        else -> listOf("second_or_later")
    }
}
