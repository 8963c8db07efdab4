/*
 * Builds the bindable row list for an article screen (a header carrying a title, subtitle, color
 * and subcategories, then article rows, each followed by an ad row when the article has one) from
 * whichever ArticleSource is currently selected. The select methods swap the source without
 * loading anything, so a load call must follow them. loadInitial, reload and onSwipeRefresh
 * rebuild the rows from the first page, while loadNextPage appends further pages. Each source
 * reports back through callbacks, ending with onComplete. Rx disposables go into the shared
 * composite, which refresh() clears along with the paging helper and the listener.
 */
package jp.quanovel.android.presentation.screens.articles

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.addTo
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.webview.ArticleCategoryHeader
import jp.quanovel.android.webview.ArticleCategoryItem
import jp.quanovel.android.webview.ArticleItem
import jp.quanovel.android.webview.ArticleRowItem
import jp.quanovel.android.webview.RecommendedArticleAdItem
import jp.quanovel.android.data.response.CategoriesResponse
import jp.quanovel.android.error.ApiErrorException
import jp.quanovel.android.error.GenericException
import jp.quanovel.android.model.Article3
import jp.quanovel.android.model.Category
import jp.quanovel.android.model.Chapter
import jp.quanovel.android.model.ContentKind
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.ColorResolver
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.m.filter.FilterRepository
import retrofit2.Response
import java.net.UnknownHostException

/**
 * BaseObservable lets the private setters below push changes to data binding, and Refreshable lets
 * the host tear down pending loads through refresh().
 */
class ArticleListViewModel(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val articlesPagingHelper: ArticlesPagingHelper,
    private val categoriesRepository: FilterRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    private val resourceHelper: ColorResolver
) : BaseObservable(), Refreshable {

    /**
     * Called from load results to show dialogs. isUnrepairable is passed through unchanged from
     * ApiErrorException.
     */
    interface ArticlesListener {
        fun showError(title: String?, message: String, isUnrepairable: Boolean)
        fun showNoConnection()
        fun onArticlesLoaded()
    }

    /**
     * Bound row list. rebuildItems clears and refills it, with the ArticleCategoryHeader always at
     * index 0, and addArticles only appends to it.
     */
    val items: ObservableList<ArticleRowItem> = ObservableArrayList()

    /**
     * Set to VISIBLE only by non-refresh full loads and reset to GONE in every onComplete. The
     * setter notifies binding with a fixed property id.
     */
    var progressVisibility: Int = View.GONE
        private set(value) {
            field = value
            notifyPropertyChanged(123)
        }
    /**
     * Made visible only for errors that are not routed to the listener, and reset to GONE by every
     * successful load.
     */
    var errorVisibility: Int = View.GONE
        private set(value) {
            field = value
            notifyPropertyChanged(137)
        }
    /**
     * Every call goes through ?., so once refresh() nulls this, any later results reach no dialog.
     */
    var listener: ArticlesListener? = null

    /**
     * Starts as EmptyArticleSource, whose fetch methods return null and never invoke their
     * callback, so loads before a select call fetch nothing.
     */
    private var source: ArticleSource = EmptyArticleSource(context)

    /**
     * These getters read the current source each time, so the header uses whichever source is
     * current when the result arrives.
     */
    private val color2: Int get() = source.getColor()
    private val subtitle: String? get() = source.getSubtitle()
    private val title: String? get() = source.getTitle()
    /**
     * Reset to false in every onComplete, and its setter notifies binding.
     */
    var isLoading: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(165)
        }
    /**
     * True for chapter and category sources and false for the empty and recommended sources.
     */
    val isPagingEnabled: Boolean get() = source.isPaged()
    private val sourceType: ContentKind get() = source.getType()

    // mode is the nesting depth of the category screen; only depth 0 fetches subcategories
    abstract class ArticleSource(protected val context: Context, val mode: Int) {

        // Passed into every ArticleItem built for this screen.
        abstract fun getType(): ContentKind
        abstract fun getColor(): Int
        abstract fun getCategory(): Category?
        abstract fun getSubtitle(): String?
        abstract fun getTitle(): String?
        abstract fun isPaged(): Boolean
        // Both fetch methods return null when they start no asynchronous work. Callers add only
        // non-null disposables to the composite.
        abstract fun fetchCategoriesAndArticles(callback: CategoriesCallback?): Disposable?
        abstract fun fetchArticles(callback: ArticlesCallback?): Disposable?
        abstract fun trackEvent()

        // The Rx sources deliver onSuccess or onError and then onComplete through doFinally, which
        // also runs if the subscription is disposed.
        interface CategoriesCallback {
            fun onSuccess(response: CategoriesAndArticles)
            fun onError(e: Throwable)
            fun onComplete()
        }

        // fetchArticles may call onComplete alone, with no onSuccess or onError, when it skips
        // fetching a page.
        interface ArticlesCallback {
            fun onSuccess(articles: List<Article3>)
            fun onError(e: Throwable)
            fun onComplete()
        }
    }

    /**
     * Either part may be null. The chapter and recommended sources pass a null response, so their
     * header gets no subcategories.
     */
    class CategoriesAndArticles(val articles: List<Article3>?,
                                val response: Response<CategoriesResponse>?)

    /**
     * Relies on the source's fetchArticles to skip the request while a page is loading or when no
     * pages remain.
     */
    fun loadNextPage() {
        loadArticles()
    }

    /**
     * Retries through loadInitial, so a screen that already has rows fetches the next page instead
     * of rebuilding.
     */
    fun onRetryClick(view: View) {
        loadInitial()
    }

    /**
     * Passing true skips showing the progress indicator, but the rows are still rebuilt from the
     * first page.
     */
    fun onSwipeRefresh() {
        loadCategoriesAndArticles(true)
    }

    /**
     * An empty list means nothing has been shown yet, so it does a full load. For example, with a
     * header and 10 articles already present it appends the next page instead.
     */
    fun loadInitial() {
        if (items.isEmpty()) {
            loadCategoriesAndArticles(false)
        } else {
            loadArticles()
        }
    }

    /**
     * Delegates screen-view logging to the source, so the logged screen name depends on which
     * select call came last.
     */
    fun trackEvent() {
        source.trackEvent()
    }

    /**
     * Clears the paging helper's state and disposes every pending subscription. The composite
     * stays usable after clear(), so later loads can still add to it.
     */
    override fun refresh() {
        articlesPagingHelper.clear()
        compositeDisposable.clear()
        listener = null
    }

    /**
     * selectedTab becomes the source's mode. Constructing the source sets the paging helper's
     * event immediately, before any load is made.
     */
    fun selectCategory(category: Category, selectedTab: Int) {
        source = CategoryArticleSource(context, articlesPagingHelper, categoriesRepository, firebaseAnalyticsRepository, resourceHelper, category, selectedTab)
    }

    /**
     * Constructing this source also resets the paging helper's event, here to the chapter id. The
     * mode is always 0.
     */
    fun selectChapter(chapter: Chapter) {
        source = ChapterArticleSource(context, articlesPagingHelper, firebaseAnalyticsRepository, chapter)
    }

    /**
     * The given list is served once from memory. This source does no paging and sets no paging
     * event.
     */
    fun selectRecommended(keyword: String?, articles: List<Article3>) {
        source = RecommendedArticleSource(context, firebaseAnalyticsRepository, keyword, articles)
    }

    /**
     * Does a full rebuild from the first page and shows the progress indicator.
     */
    fun reload() {
        loadCategoriesAndArticles(false)
    }

    /**
     * Loads the first page together with categories and replaces all rows when it succeeds.
     */
    private fun loadCategoriesAndArticles(isRefreshing: Boolean) {
        if (!isRefreshing) {
            progressVisibility = View.VISIBLE
        }
        val disposable = source.fetchCategoriesAndArticles(
                object : ArticleSource.CategoriesCallback {
                    override fun onSuccess(response: CategoriesAndArticles) {
                        // This is null when the source gives no response or the response has no
                        // body, and the header then gets null categories.
                        val categories = response.response?.body()?.categories
                        val articles = response.articles
                        // A total row is prepended only when the source has a category and
                        // subcategories came back.
                        rebuildItems(prependTotalCategory(context, source.getCategory(), categories), articles)
                        errorVisibility = View.GONE
                        listener?.onArticlesLoaded()
                    }

                    // Unlike loadArticles, every error other than ApiErrorException and
                    // GenericException, including UnknownHostException, shows the inline error
                    // view.
                    override fun onError(e: Throwable) {
                        if (e is ApiErrorException) {
                            listener?.showError(e.title, e.message ?: "", e.isUnrepairable)
                        } else if (e is GenericException) {
                            listener?.showNoConnection()
                        } else {
                            errorVisibility = View.VISIBLE
                        }
                    }

                    // Runs after either terminal callback. For the recommended source it runs
                    // synchronously, before fetchCategoriesAndArticles returns.
                    override fun onComplete() {
                        progressVisibility = View.GONE
                        isLoading = false
                    }
                })
        // Null for the empty and recommended sources, and those have nothing to dispose.
        if (disposable !== null) {
            disposable.addTo(compositeDisposable)
        }
    }

    /**
     * Appends the next page. The source decides whether a request is actually made.
     */
    private fun loadArticles() {
        val disposable = source.fetchArticles(object : ArticleSource.ArticlesCallback {
            override fun onSuccess(articles: List<Article3>) {
                addArticles(articles)
                errorVisibility = View.GONE
                listener?.onArticlesLoaded()
            }

            // UnknownHostException shows the inline error view, while any other unmapped error
            // shows a generic network message with no title, marked as repairable.
            override fun onError(e: Throwable) {
                if (e is ApiErrorException) {
                    listener?.showError(e.title, e.message ?: "", e.isUnrepairable)
                } else if (e is GenericException) {
                    listener?.showNoConnection()
                } else if (e is UnknownHostException) {
                    errorVisibility = View.VISIBLE
                } else {
                    val message = context.getString(R.string.error_message_network_get_failure)
                    listener?.showError(null, message, false)
                }
            }

            override fun onComplete() {
                progressVisibility = View.GONE
                isLoading = false
            }
        })
        if (disposable !== null) {
            disposable.addTo(compositeDisposable)
        }
    }

    /**
     * Appends rows without clearing. Each ad row follows its own article, so 3 articles with an ad
     * on the second append 4 rows.
     */
    private fun addArticles(articles: List<Article3>?) {
        if (articles === null || articles.isEmpty()) return
        for (article in articles) {
            items.add(ArticleItem(context, navigator, article, sourceType))
            val ad = article.ad
            if (ad !== null) {
                items.add(RecommendedArticleAdItem(context, navigator,
                        firebaseAnalyticsRepository, ad, RecommendedArticleAdItem.AdKind.ARTICLE))
            }
        }
    }

    /**
     * The header is added even when articles is null. For example, articles [a, b] with an ad on a
     * give the rows header, a, ad, b, where only a gets setRead(true).
     */
    private fun rebuildItems(categories: List<Category>?, articles: List<Article3>?) {
        items.clear()
        items.add(ArticleCategoryHeader(context, title, subtitle, color2, categories,
                object : ArticleCategoryItem.CategoryClickListener {
                    override fun onCategoryClick(category: Category) {
                        // Opens a screen one level deeper, so a depth-0 screen opens depth 1, and
                        // there CategoryArticleSource skips the subcategory request.
                        navigator.openArticles(category, source.mode + 1)
                    }
                }))
        if (articles !== null) {
            for (index in articles.indices) {
                val article = articles[index]
                val item = ArticleItem(context, navigator, article, sourceType)
                item.setRead(index == 0)
                items.add(item)
                val ad = article.ad
                if (ad !== null) {
                    items.add(RecommendedArticleAdItem(context, navigator,
                            firebaseAnalyticsRepository, ad, RecommendedArticleAdItem.AdKind.ARTICLE))
                }
            }
        }
    }

    /**
     * Returns the input unchanged when it is null or empty or when there is no category.
     * Otherwise, 2 subcategories yield 3 entries, the first being a Category built from the
     * current one and renamed with category_total_format.
     */
    private fun prependTotalCategory(context: Context, category: Category?, receivedCategories: List<Category>?): List<Category>? {
        if (receivedCategories === null || receivedCategories.isEmpty() || category === null) return receivedCategories
        val categories = ArrayList<Category>(receivedCategories.size + 1)
        categories.add(Category(category).apply { name = context.getString(R.string.category_total_format, category.name) })
        categories.addAll(receivedCategories)
        return categories
    }

    /**
     * Placeholder used until a select call. It has no title, subtitle or category and starts no
     * loads.
     */
    private class EmptyArticleSource(context: Context) : ArticleSource(context, 0) {

        override fun getType(): ContentKind {
            return ContentKind.COLUMN
        }

        override fun getColor(): Int {
            return ResourcesCompat.getColor(context.resources, R.color.brand, null)
        }

        override fun getCategory(): Category? {
            return null
        }

        override fun getSubtitle(): String? {
            return null
        }

        override fun getTitle(): String? {
            return null
        }

        override fun isPaged(): Boolean {
            return false
        }

        override fun fetchCategoriesAndArticles(callback: ArticleSource.CategoriesCallback?): Disposable? {
            return null
        }

        override fun fetchArticles(callback: ArticleSource.ArticlesCallback?): Disposable? {
            return null
        }

        override fun trackEvent() {
        }
    }

    /**
     * The init block sets the shared paging helper's event to this chapter, so creating the source
     * changes the state that load() uses.
     */
    private class ChapterArticleSource(context: Context,
                                       private val pagingHelper: ArticlesPagingHelper,
                                       private val analyticsRepository: FirebaseAnalyticsRepository, private val chapter: Chapter) : ArticleSource(context, 0) {

        init {
            pagingHelper.setEvent(ArticlesPagingHelper.PagingEvent.ChapterPagingEvent(chapter.id))
        }

        override fun getType(): ContentKind {
            return ContentKind.CHAPTER
        }

        override fun getColor(): Int {
            return ResourcesCompat.getColor(context.resources, R.color.brand, null)
        }

        override fun getCategory(): Category? {
            return null
        }

        override fun getSubtitle(): String? {
            return context.getString(R.string.chapter_format, chapter.number)
        }

        override fun getTitle(): String? {
            return chapter.title
        }

        override fun isPaged(): Boolean {
            return true
        }

        /**
         * Fetches only the first page, with load(true), on the io scheduler and delivers it on the
         * main thread. No categories are requested, so the response is null.
         */
        override fun fetchCategoriesAndArticles(callback: ArticleSource.CategoriesCallback?): Disposable? {
            return pagingHelper.load(true)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doFinally(ChapterCategoriesCompleteAction(callback))
                    .subscribe(ChapterCategoriesSuccessConsumer(callback), ChapterCategoriesErrorConsumer(callback))
        }

        override fun fetchArticles(callback: ArticleSource.ArticlesCallback?): Disposable? {
            // When a page is already loading or none remain, it only calls onComplete, so progress
            // and isLoading still get reset, and returns null.
            if (pagingHelper.isLoading || !pagingHelper.hasMore) {
                if (callback !== null) {
                    callback.onComplete()
                }
                return null
            }
            return pagingHelper.load(false)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doFinally(ChapterArticlesCompleteAction(callback))
                    .subscribe(ChapterArticlesSuccessConsumer(callback), ChapterArticlesErrorConsumer(callback))
        }

        override fun trackEvent() {
            analyticsRepository.logScreenViewWithId(FirebaseAnalyticsRepository.ScreenName.CHAPTERS, chapter.id)
        }

        /**
         * This and the following wrappers forward to the callback only when it is non-null, which
         * lets callers pass a null callback.
         */
        private class ChapterArticlesErrorConsumer(private val callback: ArticleSource.ArticlesCallback?) : io.reactivex.functions.Consumer<Throwable> {

            override fun accept(throwable: Throwable) {
                if (callback !== null) {
                    callback.onError(throwable)
                }
            }
        }

        private class ChapterArticlesSuccessConsumer(private val callback: ArticleSource.ArticlesCallback?) : io.reactivex.functions.Consumer<List<Article3>> {

            override fun accept(articles: List<Article3>) {
                if (callback !== null) {
                    callback.onSuccess(articles)
                }
            }
        }

        private class ChapterArticlesCompleteAction(private val callback: ArticleSource.ArticlesCallback?) : io.reactivex.functions.Action {

            override fun run() {
                if (callback !== null) {
                    callback.onComplete()
                }
            }
        }

        private class ChapterCategoriesErrorConsumer(private val callback: ArticleSource.CategoriesCallback?) : io.reactivex.functions.Consumer<Throwable> {

            override fun accept(throwable: Throwable) {
                if (callback !== null) {
                    callback.onError(throwable)
                }
            }
        }

        /**
         * Pairs the first page with a null response, so rebuildItems builds a header without
         * categories.
         */
        private class ChapterCategoriesSuccessConsumer(private val callback: ArticleSource.CategoriesCallback?) : io.reactivex.functions.Consumer<List<Article3>> {

            override fun accept(articles: List<Article3>) {
                if (callback !== null) {
                    callback.onSuccess(CategoriesAndArticles(articles, null))
                }
            }
        }

        private class ChapterCategoriesCompleteAction(private val callback: ArticleSource.CategoriesCallback?) : io.reactivex.functions.Action {

            override fun run() {
                if (callback !== null) {
                    callback.onComplete()
                }
            }
        }
    }

    /**
     * Serves a fixed list passed in by the caller. The keyword becomes the header title.
     */
    private class RecommendedArticleSource(context: Context,
                                           private val analyticsRepository: FirebaseAnalyticsRepository, private val keyword: String?, private val articles: List<Article3>) : ArticleSource(context, 0) {

        override fun getType(): ContentKind {
            return ContentKind.RECOMMENDED
        }

        override fun getColor(): Int {
            return ResourcesCompat.getColor(context.resources, R.color.brand, null)
        }

        override fun getCategory(): Category? {
            return null
        }

        override fun getSubtitle(): String? {
            return null
        }

        override fun getTitle(): String? {
            return keyword
        }

        override fun isPaged(): Boolean {
            return false
        }

        /**
         * Calls onSuccess and then onComplete on the caller's thread before returning, so rows are
         * rebuilt during the load call itself.
         */
        override fun fetchCategoriesAndArticles(callback: ArticleSource.CategoriesCallback?): Disposable? {
            if (callback !== null) {
                callback.onSuccess(CategoriesAndArticles(articles, null))
            }
            if (callback !== null) {
                callback.onComplete()
            }
            return null
        }

        /**
         * Returns null without any callback, so loadNextPage changes nothing for this source.
         */
        override fun fetchArticles(callback: ArticleSource.ArticlesCallback?): Disposable? {
            return null
        }

        override fun trackEvent() {
            analyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.RECOMMENDED_ARTICLES)
        }
    }

    /**
     * mode is the depth passed by selectCategory. The init block points the paging helper at this
     * category's id.
     */
    private class CategoryArticleSource(context: Context,
                                        private val pagingHelper: ArticlesPagingHelper,
                                        private val categoriesRepository: FilterRepository,
                                        private val analyticsRepository: FirebaseAnalyticsRepository,
                                        private val resourceHelper: ColorResolver,
                                        private val category: Category,
                                        mode: Int) : ArticleSource(context, mode) {

        init {
            pagingHelper.setEvent(ArticlesPagingHelper.PagingEvent.CategoryPagingEvent(category.id))
        }

        override fun getType(): ContentKind {
            return ContentKind.COLUMN
        }

        override fun getCategory(): Category? {
            return category
        }

        override fun getColor(): Int {
            return resourceHelper.getColorOrDefault(category.color, R.color.brand)
        }

        override fun getSubtitle(): String? {
            return null
        }

        override fun getTitle(): String? {
            return category.name
        }

        override fun isPaged(): Boolean {
            return true
        }

        /**
         * A new Single is built on each access. A depth above 0 yields an empty successful
         * response without any request, and depth 0 fetches this category's subcategories.
         */
        private val categoriesSingle: Single<Response<CategoriesResponse>>
            get() = if (mode != 0) {
                Single.just(Response.success(
                        CategoriesResponse()))
            } else {
                categoriesRepository.fetchByFilter(category.id, FilterRepository.ContentFilter.ARTICLES)
            }

        /**
         * Fetches the first page and the categories in parallel on io. A categories failure
         * becomes an empty response, so only an articles failure can fail the whole load.
         */
        override fun fetchCategoriesAndArticles(callback: ArticleSource.CategoriesCallback?): Disposable? {
            val articlesSingle = pagingHelper.load(true)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorResumeNext(ResumeWithErrorFunction())

            val responseSingle = categoriesSingle
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .onErrorReturnItem(Response.success(CategoriesResponse()))

            // zip emits only once both sides succeed. An articles error reaches the error
            // consumer, and the categories subscription is then disposed.
            return Single.zip(articlesSingle, responseSingle, CategoryArticlesZipper())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doFinally(CategoryCategoriesCompleteAction(callback))
                    .subscribe(CategoryCategoriesSuccessConsumer(callback), CategoryCategoriesErrorConsumer(callback))
        }

        /**
         * Same guard as the chapter source: when no page is fetched it calls only onComplete and
         * returns null.
         */
        override fun fetchArticles(callback: ArticleSource.ArticlesCallback?): Disposable? {
            if (pagingHelper.isLoading || !pagingHelper.hasMore) {
                if (callback !== null) {
                    callback.onComplete()
                }
                return null
            }
            return pagingHelper.load(false)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doFinally(CategoryArticlesCompleteAction(callback))
                    .subscribe(CategoryArticlesSuccessConsumer(callback), CategoryArticlesErrorConsumer(callback))
        }

        /**
         * Depth 0 logs the category list screen and a positive depth logs the columns screen. A
         * negative mode logs nothing.
         */
        override fun trackEvent() {
            if (mode == 0) {
                analyticsRepository.logScreenViewWithId(FirebaseAnalyticsRepository.ScreenName.COLUMN_CATEGORIES, category.id)
            } else if (mode > 0) {
                analyticsRepository.logScreenViewWithId(FirebaseAnalyticsRepository.ScreenName.COLUMNS, category.id)
            }
        }

        private class CategoryArticlesErrorConsumer(private val callback: ArticleSource.ArticlesCallback?) : io.reactivex.functions.Consumer<Throwable> {

            override fun accept(throwable: Throwable) {
                if (callback !== null) {
                    callback.onError(throwable)
                }
            }
        }

        private class CategoryArticlesSuccessConsumer(private val callback: ArticleSource.ArticlesCallback?) : io.reactivex.functions.Consumer<List<Article3>> {

            override fun accept(articles: List<Article3>) {
                if (callback !== null) {
                    callback.onSuccess(articles)
                }
            }
        }

        private class CategoryArticlesCompleteAction(private val callback: ArticleSource.ArticlesCallback?) : io.reactivex.functions.Action {

            override fun run() {
                if (callback !== null) {
                    callback.onComplete()
                }
            }
        }

        private class CategoryCategoriesErrorConsumer(private val callback: ArticleSource.CategoriesCallback?) : io.reactivex.functions.Consumer<Throwable> {

            override fun accept(throwable: Throwable) {
                if (callback !== null) {
                    callback.onError(throwable)
                }
            }
        }

        private class CategoryCategoriesSuccessConsumer(private val callback: ArticleSource.CategoriesCallback?) : io.reactivex.functions.Consumer<CategoriesAndArticles> {

            override fun accept(response: CategoriesAndArticles) {
                if (callback !== null) {
                    callback.onSuccess(response)
                }
            }
        }

        private class CategoryCategoriesCompleteAction(private val callback: ArticleSource.CategoriesCallback?) : io.reactivex.functions.Action {

            override fun run() {
                if (callback !== null) {
                    callback.onComplete()
                }
            }
        }

        // Passes the articles error on unchanged
        private class ResumeWithErrorFunction : io.reactivex.functions.Function<Throwable, SingleSource<out List<Article3>>> {

            override fun apply(throwable: Throwable): SingleSource<out List<Article3>> {
                return Single.error(throwable)
            }
        }

        /**
         * Combines the two results in order into one CategoriesAndArticles for the success
         * consumer.
         */
        private class CategoryArticlesZipper : io.reactivex.functions.BiFunction<List<Article3>, Response<CategoriesResponse>, CategoriesAndArticles> {

            override fun apply(articles: List<Article3>,
                           categoriesResponse: Response<CategoriesResponse>): CategoriesAndArticles {
                return CategoriesAndArticles(articles, categoriesResponse)
            }
        }
    }
}
