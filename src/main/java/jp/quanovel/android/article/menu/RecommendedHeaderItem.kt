package jp.quanovel.android.article.menu

/**
 * Header row for the recommended section.
 */
class RecommendedHeaderItem(val title: String?) : ListItem {
    override val type get() = ListItem.ItemType.RECOMMENDED_HEADER
}
