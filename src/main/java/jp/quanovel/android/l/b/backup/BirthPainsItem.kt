/*
 * Defines a Refreshable list item that reports whether it is a header or a content row, and each
 * row type carries an int that fromValue maps back.
 */
package jp.quanovel.android.l.b.backup

import jp.quanovel.android.core.base.Refreshable

interface BirthPainsItem : Refreshable {
    fun getType(): ListItemType

    enum class ListItemType(val value: Int) {

        HEADER(0),
        CONTENT(1);

        companion object {

            /**
             * Scans the constants in declaration order: 0 gives HEADER, 1 gives CONTENT, and any
             * other int gives null.
             */
            fun fromValue(value: Int): ListItemType? {
                for (item in values()) {
                    if (item.value == value) {
                        return item
                    }
                }
                return null
            }
        }

    }

}
