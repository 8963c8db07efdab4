/*
 * Common contract for article-list rows: each row reports a type whose integer code can be mapped
 * back to the enum.
 */
package jp.quanovel.android.webview

import jp.quanovel.android.core.base.Refreshable

interface ArticleRowItem : Refreshable {
    val itemType: ItemType

    override fun refresh() {}

    @Suppress("unused")
    enum class ItemType(val value: Int) {

        HEADER(0),
        CONTENT(1),
        QUESTION(2),
        AD(3);

        companion object ArticleListItemTypeCompanion {
            /**
             * Scans the values in order; an unknown code such as 7 returns null instead of
             * throwing.
             */
            fun fromValue(value: Int): ArticleRowItem.ItemType? {
                for (e in values()) {
                    if (e.value == value) {
                        return e
                    }
                }
                return null
            }
        }
    }
}
