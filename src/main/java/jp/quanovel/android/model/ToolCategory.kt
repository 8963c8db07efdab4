/*
 * Lists the useful-tool categories. Each one pairs a title string resource with an icon drawable
 * resource. The declaration order sets the ordinal and the order that values() returns.
 */
package jp.quanovel.android.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.quanovel.android.R

/**
 * お役立ちツールカテゴリ
 *
 * @property titleResId タイトル
 */
enum class ToolCategory(
    @StringRes val titleResId: Int,
    @DrawableRes val iconResId: Int
) {
    MEDICAL_CHECK(R.string.tool_medical_check_guide, R.drawable.tools_image_medical_check),
    FOODS(R.string.tool_food_categories, R.drawable.tools_image_foods),
    SUBSIDIES(R.string.tool_subsidies_and_procedures, R.drawable.tools_image_subsidies),
    BABY_KICKS(R.string.tool_baby_kicks_counter, R.drawable.tools_image_baby_kicks),
    BIRTH_PAINS(R.string.tool_birth_pains_counter, R.drawable.tools_image_birth_pains),
    DIARIES(R.string.tool_diaries, R.drawable.tools_image_diaries),
    BODY_WEIGHT(R.string.tool_body_weight_management, R.drawable.tools_image_body_weight),
    POSTPARTUM(R.string.tool_postpartum_description, R.drawable.ic_tool_image_heart),
    POSTPARTUM_CARE(R.string.tool_postpartum_care, R.drawable.img_tool_care),
    MAMA_GUIDE(R.string.tool_mama_guide, R.drawable.img_mama_guide),
    QUICK_CHART(R.string.tool_quick_chart, R.drawable.img_quick_chart),
    /**
     * 0 is not a valid resource id, so this entry has no icon. It is the same 0-means-absent
     * convention that BabyDateType uses for its missing strings.
     */
    WEIGH_CONTENTS(R.string.tool_weigh_contents, 0),
}
