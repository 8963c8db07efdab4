/*
 * Common contract for every row in the article menu list: a row kind with a stable integer code,
 * plus refresh and click hooks that do nothing unless overridden.
 */
package jp.quanovel.android.article.menu

import android.view.View
import jp.quanovel.android.core.base.Refreshable

interface ListItem : Refreshable {
    /**
     * Codes must stay unique, because fromCode returns the first match.
     */
    enum class ItemType(val code: Int) {
        MENU_HEADER(0),
        TOPIC(1),
        TOPIC_MORE(2),
        CATEGORY(3),
        QUESTION(4),
        TOOL(5),
        CHAPTER(6),
        RECOMMENDED_HEADER(7),
        RECOMMENDED_ARTICLE(8),
        RECOMMENDED_ARTICLE_AD(9),
        RECOMMENDED_ARTICLE_MORE(10),
        ADS(11);

        companion object {
            /**
             * Linear scan: fromCode(11) returns ADS, while fromCode(12) or any negative code
             * returns null.
             */
            fun fromCode(code: Int): ItemType? {
                for (type in ItemType.values()) {
                    if (type.code == code) return type
                }
                return null
            }
        }
    }

    val type: ItemType

    override fun refresh() {
        // Not implemented by default.
    }

    @Suppress("EmptyFunctionBlock")
    fun onClick(view: View) {
        // Not implemented by default.
    }
}
