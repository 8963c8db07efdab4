/*
 * List item that always reports the FOOTER view type and holds no data.
 */
package jp.quanovel.android.presentation.screens.app_sharing.relative_selection

class FooterItem : RelativeItem {
    override val type: RelativeItem.ItemType
        get() = RelativeItem.ItemType.FOOTER
}
