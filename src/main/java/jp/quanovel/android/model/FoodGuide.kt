/*
 * Enumerates food guide pages, each pairing a string resource that holds its URL with the
 * analytics screen it is reported under and a short id. The entries form three groups by screen:
 * five safe foods under FOOD_OK, five unsafe foods under FOOD_NG and five question pages under
 * FOOD_Q_AND_A.
 */
package jp.quanovel.android.model

import androidx.annotation.StringRes
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository.ScreenName

@Suppress("ktlint:standard:enum-entry-name-case")
enum class FoodGuide(@param:StringRes val urlRes: Int, val screen: ScreenName, val id: String) {
    SAFE_FOODS_FOLATE(R.string.safe_foods_folate_url, ScreenName.FOOD_OK, "folate"),
    SAFE_FOODS_CALCIUM(R.string.safe_foods_calcium_url, ScreenName.FOOD_OK, "calcium"),
    SAFE_FOODS_VITAMIN_A(R.string.safe_foods_vitamin_a_url, ScreenName.FOOD_OK, "vitamin_a"),
    SAFE_FOODS_IRON(R.string.safe_foods_iron_url, ScreenName.FOOD_OK, "iron"),
    SAFE_FOODS_EPA_DHA(R.string.safe_foods_epa_dha_url, ScreenName.FOOD_OK, "epa_dha"),

    UNSAFE_FOODS_MEAT(R.string.unsafe_foods_meat_url, ScreenName.FOOD_NG, "meat"),
    UNSAFE_FOODS_FISH(R.string.unsafe_foods_fish_url, ScreenName.FOOD_NG, "fish"),
    UNSAFE_FOODS_CHEESE(R.string.unsafe_foods_cheese_url, ScreenName.FOOD_NG, "cheese"),
    UNSAFE_FOODS_SUGAR(R.string.unsafe_foods_sugar_url, ScreenName.FOOD_NG, "sugar"),
    UNSAFE_FOODS_CAFFEINE(R.string.unsafe_foods_caffeine_url, ScreenName.FOOD_NG, "caffeine"),

    /**
     * The ids are distinct across all fifteen entries, so an id alone picks out one entry.
     */
    FOOD_QUESTIONS_VEGETABLES(
        R.string.food_questions_vegetables_url,
        ScreenName.FOOD_Q_AND_A,
        "vegetables",
    ),
    FOOD_QUESTIONS_FLESHES(R.string.food_questions_fleshes_url, ScreenName.FOOD_Q_AND_A, "fleshes"),
    FOOD_QUESTIONS_SWEETS(R.string.food_questions_sweets_url, ScreenName.FOOD_Q_AND_A, "sweets"),
    FOOD_QUESTIONS_DRINKS(R.string.food_questions_drinks_url, ScreenName.FOOD_Q_AND_A, "drinks"),
    FOOD_QUESTIONS_OTHERS(R.string.food_questions_others_url, ScreenName.FOOD_Q_AND_A, "others"),
}
