/*
 * Defines the rows of the relative-selection list. Each row exposes an ItemType whose integer code
 * becomes the RecyclerView view type, and fromCode maps that code back when view holders are
 * created.
 */
package jp.quanovel.android.presentation.screens.app_sharing.relative_selection

import jp.quanovel.android.core.base.Refreshable

/**
 * 共有する関係者の種類選択画面のリストの項目.
 */
interface RelativeItem : Refreshable {

    val type: ItemType

    enum class ItemType private constructor(val code: Int) {

        /** ヘッダータイプ.  */
        HEADER(0),
        /** 関係者タイプ.  */
        ROLE(1),
        /** フッタータイプ.  */
        FOOTER(2);

        companion object {

            /**
             * コードから[ItemType]を取得.
             *
             * @param code コード
             * @return 該当する[ItemType]、無ければnull
             */
            fun fromCode(code: Int): ItemType? {
                // Linear scan over the three constants; a code with no match, such as 3, returns
                // null.
                for (type in values()) {
                    if (type.code == code) {
                        return type
                    }
                }
                return null
            }
        }
    }

}
