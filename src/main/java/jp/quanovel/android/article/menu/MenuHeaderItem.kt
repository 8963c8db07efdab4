package jp.quanovel.android.article.menu

/**
 * Section header row carrying an optional text.
 */
class MenuHeaderItem(val text: String?) : ListItem {
    override val type get() = ListItem.ItemType.MENU_HEADER
}
