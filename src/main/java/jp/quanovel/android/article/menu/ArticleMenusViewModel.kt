/*
 * Loads the article menu screen by zipping five sources into a single result: the local quiz menu,
 * featured topics, recommended articles, one recommended-article ad and the menu ads. It then
 * turns that result into a flat observable list of rows for data binding. Each remote source runs
 * on the IO scheduler and falls back to an empty success response on error, so one failed request
 * does not fail the whole load. The fields user and lastUpdated act as a cache key, letting a
 * repeat load on the same day with unchanged pregnancy info return early. Outcomes reach the
 * screen through the nullable listener, which refresh detaches while also cancelling in-flight
 * work.
 */
package jp.quanovel.android.article.menu

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import java.net.HttpURLConnection
import java.util.Collections
import java.util.Date
import jp.quanovel.android.R
import jp.quanovel.android.data.response.AdsResponse
import jp.quanovel.android.data.response.RecommendedArticlesResponse
import jp.quanovel.android.data.response.TopicsResponse
import jp.quanovel.android.usecase.UserPregnancyLoader
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.model.Article2
import jp.quanovel.android.model.Article3
import jp.quanovel.android.model.ArticleKind
import jp.quanovel.android.model.Banner
import jp.quanovel.android.model.ContentKind
import jp.quanovel.android.model.PresentationError
import jp.quanovel.android.model.QuizContent
import jp.quanovel.android.pref.PregnancyInfo
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.ColorResolver
import jp.quanovel.android.factory.ad.AdRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.repository.menu.MenuLocalRepository
import jp.quanovel.android.data.growth.GrowthRemoteDataSource
import jp.quanovel.android.repository.item.ItemRepository
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.webview.ArticleItem
import jp.quanovel.android.webview.RecommendedArticleAdItem
import jp.quanovel.android.util2.DateUtils
import retrofit2.Response
import io.reactivex.rxkotlin.addTo

/**
 * 記事メニュー画面のViewModel
 */
class ArticleMenusViewModel(
        private val context: Context,
        private val navigator: ActivityNavigator,
        private val userUseCase: UserPregnancyLoader,
        private val menusRepository: MenuLocalRepository,
        private val featuredTopicsRepository: ItemRepository,
        private val recommendedArticlesRepository: GrowthRemoteDataSource,
        private val adsRepository: AdRepository,
        private val pregnancyInfoRepository: PregnancyInfoRepository,
        private val analyticsRepository: FirebaseAnalyticsRepository,
        private val disposables: io.reactivex.disposables.CompositeDisposable,
        private val resourceHelper: ColorResolver
): BaseObservable(),
        Refreshable {

    /**
     * Callbacks are invoked from loadMenus on the main thread. Every call goes through a nullable
     * listener, so events are dropped while none is set.
     */
    interface MenusListener {
        fun onMenusLoaded()
        fun showRetryableError(message: String, onClick: View.OnClickListener?)
        fun onServiceUnavailable()
        fun showError(title: String?, message: String)
    }

    var listener: MenusListener? = null
    /**
     * Rebuilt wholesale by buildItems, which clears it before adding rows, so observers see a
     * clear followed by a series of adds.
     */
    val items: ObservableList<ListItem> = ObservableArrayList()

    /**
     * Set to VISIBLE when a load starts and reset to GONE in doFinally, whether the load succeeds
     * or fails.
     */
    var progressVisibility: Int = View.GONE
        private set(value) {
            field = value
            // data binding property id
            notifyPropertyChanged(123)
        }

    /**
     * Paired with lastUpdated as the key that loadMenus compares against to skip reloading. Both
     * are set on success and cleared on failure.
     */
    private var user: PregnancyInfo? = null
    private var lastUpdated: Date? = null

    /**
     * Rows are added in a fixed order: first topic and its more link, recommended header, shuffled
     * articles, one ad, recommended more link, theme chapters, menu ads, categories and question.
     * Example with 7 articles and a configured count of 5: header, 5 random articles, an ad if
     * present, then a more item holding all 7 in their original order.
     */
    private fun buildItems(quiz: QuizContent?,
                           topics: List<Article2>?,
                           recommendedTitle: String?,
                           recommendedArticles: List<Article3>?,
                           recommendedAds: List<Banner>?,
                           menuAds: List<Banner>?) {
        items.clear()
        // Only the first topic is shown; the rest are reached through the more item.
        if (!topics.isNullOrEmpty()) {
            items.add(TopicItem(context, navigator, topics[0]))
            items.add(TopicMoreItem(navigator))
        }
        if (!recommendedArticles.isNullOrEmpty()) {
            val recommendedCount = context.resources.getInteger(R.integer.article_menus_recommended_article_count)
            items.add(RecommendedHeaderItem(recommendedTitle))
            // Shuffling a copy leaves the caller's list in its original order for the more item
            // below.
            val shuffled = ArrayList(recommendedArticles)
            Collections.shuffle(shuffled)
            // With fewer articles than the count, every article is shown.
            for (i in shuffled.indices) {
                if (i >= recommendedCount) {
                    break
                }
                items.add(ArticleItem(context, navigator, shuffled[i], ContentKind.RECOMMENDED))
            }
            if (!recommendedAds.isNullOrEmpty()) {
                items.add(RecommendedArticleAdItem(
                        context,
                        navigator,
                        analyticsRepository,
                        recommendedAds[0],
                        RecommendedArticleAdItem.AdKind.RECOMMENDED_ARTICLE_AD))
            }
            // The more link appears only when some articles were left out.
            if (recommendedArticles.size > recommendedCount) {
                items.add(RecommendedArticleMoreItem(navigator, recommendedTitle, recommendedArticles))
            }
        }
        if (quiz != null) {
            quiz.chapters?.takeIf { it.isNotEmpty() }?.let {
                val t = context.getString(R.string.article_header_title_theme)
                items.add(MenuHeaderItem(t))
                for ((index, chapter) in it.withIndex()) {
                    // Alternating backgrounds start with a background on the first chapter (index
                    // 0).
                    val hasBackground = index % 2 == 0
                    items.add(ChapterItem(context, navigator, chapter, hasBackground))
                }
            }
        }
        if (!menuAds.isNullOrEmpty()) {
            items.add(AdListItem(menuAds, navigator, analyticsRepository))
        }
        if (quiz != null) {
            // Declared outside the category block so the question continues the alternation. Three
            // categories use indices 0 to 2, so the question gets index 3 and no background. With
            // no categories the index stays 0, and the question gets a background.
            var index = 0
            quiz.categories?.takeIf { it.isNotEmpty() }?.let {
                val t = context.getString(R.string.article_header_title_category)
                items.add(MenuHeaderItem(t))
                for (category in it) {
                    val hasBackground = index % 2 == 0
                    items.add(CategoryItem(context, navigator, category, resourceHelper, hasBackground))
                    index += 1
                }
            }
            val hasBackground = index % 2 == 0
            // Added whenever a quiz exists, even when it has no categories.
            items.add(QuestionItem(context, navigator, quiz.question, resourceHelper, hasBackground))
        }
    }

    fun trackArticleCategories() {
        analyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.ARTICLE_CATEGORIES)
    }

    /**
     * The cache fields and items are kept, so a later loadMenus on the same day with the same
     * pregnancy info returns early without notifying a newly set listener.
     */
    override fun refresh() {
        listener = null
        disposables.clear()
    }

    /**
     * 記事メニューを読み込む.
     *
     * 以下の条件のいずれかに当てはまる場合に読み込みを実施します
     * - 妊娠情報が変わっている
     * - 最終更新日がない or 日付が変わっている
     */
    fun loadMenus() {
        // Reloading is skipped only if a previous successful load stored a non-null user equal to
        // the current one, and its lastUpdated falls on the same day as now according to
        // DateUtils.areSameDay.
        val pregnancy = pregnancyInfoRepository.pregnancy
        val newUpdated = Date()
        if (user != null && user == pregnancy && lastUpdated != null && DateUtils.areSameDay(lastUpdated!!, newUpdated)) {
            return
        }

        progressVisibility = View.VISIBLE
        // Zip emits only after all five sources have emitted. The remote sources swallow their
        // errors, but the local menu source has no fallback, so its failure goes to the error
        // handler.
        val disposable = io.reactivex.Single.zip(menusRepository.loadMenu(),
                featuredTopicsRepository.fetchItems().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .onErrorReturnItem(Response.success(TopicsResponse())),
                recommendedArticlesRepository.getGrowth().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .onErrorReturnItem(Response.success(RecommendedArticlesResponse())),
                adsRepository.fetchAd(ArticleKind.RECOMMENDED_ARTICLES_PR, 1).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .onErrorReturnItem(Response.success(AdsResponse())),
                adsRepository.fetchAd(ArticleKind.ARTICLE_MENU, 100).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .onErrorReturnItem(Response.success(AdsResponse())),
                MenusZipper())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally { progressVisibility = View.GONE }
                .subscribe({ it ->
                    if (it.featuredTopics == null) {
                        // The click listener retries by calling loadMenus again, which reloads
                        // because no cache key was stored on this path.
                        val error = PresentationError.createUnknownError(context)
                        if (!error.isUnrepairable) {
                            listener?.showRetryableError(error.message, View.OnClickListener { loadMenus() })
                        } else {
                            listener?.showError(error.title, error.message)
                        }
                        return@subscribe
                    }
                    if (it.recommendedArticles == null) {
                        val error = PresentationError.createUnknownError(context)
                        if (!error.isUnrepairable) {
                            listener?.showRetryableError(error.message, View.OnClickListener { loadMenus() })
                        } else {
                            listener?.showError(error.title, error.message)
                        }
                        return@subscribe
                    }

                    // A 503 from either request ends the load without rebuilding items, so the
                    // previous rows stay on screen.
                    if (it.recommendedArticles?.code() == HttpURLConnection.HTTP_UNAVAILABLE ||
                            it.featuredTopics?.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        listener?.onServiceUnavailable()
                        return@subscribe
                    }

                    // A null body yields null lists, and buildItems then leaves out the matching
                    // section.
                    val topics = it.featuredTopics.body()?.topics
                    val recommendedTitle = it.recommendedArticles?.body()?.recommendTitle
                    val recommendedArticles = it.recommendedArticles?.body()?.articles
                    val recommendedAds = it.recommendedArticleAds?.body()?.ads
                    val menuAds = it.menuAds?.body()?.ads
                    // 前回の読み込み日のセット
                    user = pregnancy
                    // Recording the date only when articles arrived means a load without
                    // recommended articles is repeated on the next call.
                    lastUpdated = if (recommendedArticles != null) newUpdated else null
                    buildItems(it.menus, topics, recommendedTitle, recommendedArticles, recommendedAds, menuAds)
                    listener?.onMenusLoaded()
                }, {
                    // 前回の読み込み日のクリア
                    user = null
                    lastUpdated = null
                    // The error handler rebuilds the rows from the local menu alone, fetched
                    // synchronously on the main thread, so the screen still shows the quiz
                    // sections.
                    buildItems(menusRepository.loadMenu().blockingGet(), null, null, null, null, null)
                    listener?.showRetryableError(
                            context.getString(R.string.error_message_network_get_failure),
                            View.OnClickListener { loadMenus() })
                })

        // Registering the subscription lets refresh cancel it through disposables.clear.
        disposable.addTo(disposables)
    }

    /**
     * Holds the zipped results; the nullable fields are what the subscriber checks before building
     * rows.
     */
    private class MenusData(
            val menus: QuizContent?,
            val featuredTopics: Response<TopicsResponse>?,
            val recommendedArticles: Response<RecommendedArticlesResponse>?,
            val recommendedArticleAds: Response<AdsResponse>?,
            val menuAds: Response<AdsResponse>?)

    /**
     * Packs the five results positionally, so the parameter order must match the order of sources
     * passed to Single.zip.
     */
    private class MenusZipper : io.reactivex.functions.Function5<QuizContent, Response<TopicsResponse>, Response<RecommendedArticlesResponse>, Response<AdsResponse>, Response<AdsResponse>, MenusData> {
        override fun apply(
                t1: QuizContent,
                t2: Response<TopicsResponse>,
                t3: Response<RecommendedArticlesResponse>,
                t4: Response<AdsResponse>,
                t5: Response<AdsResponse>): MenusData =
                MenusData(t1, t2, t3, t4, t5)
    }
}
