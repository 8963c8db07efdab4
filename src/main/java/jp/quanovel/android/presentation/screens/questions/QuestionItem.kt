/*
 * Wraps one question article as a data-bound list row that reads its author list by index and
 * opens the article's detail screen on click. Missing slots come back as null, so a question with
 * zero or one author gets null for the second or both names and images. The click opens the detail
 * screen as Q&A content.
 */
package jp.quanovel.android.presentation.screens.questions

import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.webview.ArticleRowItem
import jp.quanovel.android.model.Article
import jp.quanovel.android.model.ArticleDetail
import jp.quanovel.android.model.ContentKind
import jp.quanovel.android.presentation.helper.ActivityNavigator

class QuestionItem(private val navigator: ActivityNavigator, private val question: Article) : BaseObservable(), ArticleRowItem {

    var expanded: Boolean = false

    fun onQuestionClick(view: View) {
        navigator.openArticleDetail(ArticleDetail(question.url, ContentKind.Q_AND_A, question.id))
    }

    override val itemType: ArticleRowItem.ItemType
        get() = ArticleRowItem.ItemType.QUESTION

    val firstAuthorName: String?
        get() = question.authors?.getOrNull(0)?.name

    val secondAuthorName: String?
        get() = question.authors?.getOrNull(1)?.name

    /**
     * Zero when the author list is null, so a layout can tell no authors from one.
     */
    val authorCount: Int
        get() = question.authors?.size ?: 0

    val firstAuthorImageUrl: String?
        get() = question.authors?.getOrNull(0)?.imageUrl

    val secondAuthorImageUrl: String?
        get() = question.authors?.getOrNull(1)?.imageUrl

    val title: String?
        get() = question.title
}
