/*
 * Data-bound row for one article in the recommended list, filled from a nullable Article3. When
 * the article is null, every text getter yields null, authorCount is 0 and taps do nothing. Author
 * names and titles are built by mapping the author list through RxJava and joining the results
 * with the separator string resource, while the image getters look only at the first two authors.
 * A tap opens the article detail screen through the navigator, tagged with the kind given at
 * construction.
 */
package jp.quanovel.android.webview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import jp.quanovel.android.R
import jp.quanovel.android.model.Article3
import jp.quanovel.android.model.ArticleDetail
import jp.quanovel.android.model.Author
import jp.quanovel.android.model.ContentKind
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.article.menu.ListItem

internal class ArticleItem(private val context: Context,
                           private val navigator: ActivityNavigator,
                           private val article: Article3?,
                           private val articleType: ContentKind) : BaseObservable(), ArticleRowItem, ListItem {
    override fun refresh() {}

    override val type: ListItem.ItemType
        get() = ListItem.ItemType.RECOMMENDED_ARTICLE
    override val itemType: ArticleRowItem.ItemType
        get() = ArticleRowItem.ItemType.CONTENT
    val isRead get() = read
    private var read = false
    /**
     * Holds a color resource id, not a color value; createBackground resolves it when called.
     */
    private var backgroundColor = R.color.transparent

    val authorNames: String?
        get() = article?.authors?.let { list -> TextUtils.join(context.getString(R.string.articles_separator), io.reactivex.Observable.fromIterable(list).map(AuthorNameMapper).toList().blockingGet()) }

    val authorCount: Int
        get() = article?.authors?.size ?: 0

    val firstAuthorImageUrl: String?
        get() = article?.authors?.getOrNull(0)?.imageUrl

    /**
     * getOrNull returns null rather than throwing when there are fewer than two authors.
     */
    val secondAuthorImageUrl: String?
        get() = article?.authors?.getOrNull(1)?.imageUrl

    val authorTitles: String?
        get() = article?.authors?.let { list -> TextUtils.join(context.getString(R.string.articles_separator), io.reactivex.Observable.fromIterable(list).map(AuthorTitleMapper).toList().blockingGet()) }

    val title: String?
        get() = article?.title

    fun setRead(read: Boolean) {
        this.read = read
    }

    fun createBackground(): Drawable = ColorDrawable(ResourcesCompat.getColor(context.resources, backgroundColor, null))

    override fun onClick(@Suppress("UNUSED_PARAMETER") view: View) {
        article?.let {
            navigator.openArticleDetail(ArticleDetail(it.url, articleType, it.id))
        }
    }


    fun setBackgroundColor(color: Int) {
        backgroundColor = color
        notifyPropertyChanged(18)
    }


    private object AuthorNameMapper : io.reactivex.functions.Function<Author, String> {
        override fun apply(author: Author) = author.name.orEmpty()
    }

    private object AuthorTitleMapper : io.reactivex.functions.Function<Author, String> {
        override fun apply(author: Author) = author.title.orEmpty()
    }

}
