/*
 * Each subsidy category pairs a raw resource holding its JSON with a string id.
 */
package jp.quanovel.android.model

import jp.quanovel.android.R

enum class SubsidyType(val jsonRawRes: Int, val id: String) {
    /**
     * 会社員・会社役員・自営業の方
     */
    WORKER(R.raw.subsidy_worker, "worker"),

    RETIREE(R.raw.subsidy_retiree, "retiree"),

    /**
     * 現に被用者保険の被保険者ではない方
     */
    HOUSE_WIFE(R.raw.subsidy_house_wife, "house_wife")
}
