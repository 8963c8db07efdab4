/*
 * List item that always reports the HEADER view type and holds no data.
 */
package jp.quanovel.android.presentation.screens.app_sharing.relative_selection

class HeaderItem : RelativeItem {
    override val type: RelativeItem.ItemType
        get() = RelativeItem.ItemType.HEADER
}
