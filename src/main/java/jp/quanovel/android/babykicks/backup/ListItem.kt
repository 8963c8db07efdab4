/*
 * Describes an item shown in a list: it is Refreshable and reports through type whether it is a
 * header or a content row. ItemType pairs each kind with an integer code, HEADER 0 and CONTENT 1,
 * and fromCode maps a code back to its kind.
 */
package jp.quanovel.android.babykicks.backup

import jp.quanovel.android.core.base.Refreshable

/**
 * リストとして表示する項目。
 */
interface ListItem : Refreshable {

    /**
     * 項目種別を取得します。
     *
     * @return 項目種別
     */
    val type: ItemType

    /**
     * 項目種別。
     */
    enum class ItemType private constructor(val code: Int) {
        /**
         * ヘッダーアイテム。
         */
        HEADER(0),
        /**
         * コンテンツアイテム。
         */
        CONTENT(1);


        companion object {

            /**
             * アイテム種別を取得します。
             *
             * @param code `ItemType`を一意に識別可能なコード
             * @return `ItemType`、見つからない場合は`null`
             */
            fun fromCode(code: Int): ItemType? {
                // Linear scan over the two values; an unknown code such as 2 or -1 returns null
                // instead of throwing, so callers must handle null.
                for (item in ItemType.values()) {
                    if (item.code == code) {
                        return item
                    }
                }

                return null
            }
        }
    }
}
