/*
 * Assigns each article kind a fixed integer raw value, from 1 to 6.
 */
package jp.quanovel.android.model

enum class ArticleKind(val rawValue: Int) {
    BANNER(1),
    RECOMMENDED_ARTICLES_PR(2),
    ARTICLE_MENU(3),
    FORTY_WEEKS_MAIL(4),
    ARTICLES(5),
    ARTICLE(6)
}
