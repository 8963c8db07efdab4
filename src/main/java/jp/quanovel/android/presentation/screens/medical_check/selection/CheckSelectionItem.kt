/*
 * Gives every medical-check selection row a view type whose integer value the list adapter uses to
 * pick the row's layout and column span.
 */
package jp.quanovel.android.presentation.screens.medical_check.selection

import jp.quanovel.android.core.base.Refreshable

interface CheckSelectionItem : Refreshable {

    enum class Type(val value: Int) {

        CONTENT_HEADER(0),
        CONTENT(1),
        OTHER_PERIOD_HEADER(2),
        OTHER_PERIOD(3);

        companion object {

            fun fromValue(value: Int): Type? = values().find { it.value == value }
        }
    }

    val type: Type

    override fun refresh() {}
}
