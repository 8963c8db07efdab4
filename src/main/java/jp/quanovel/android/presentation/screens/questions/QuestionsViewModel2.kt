/*
 * Backs a data-bound screen that lists questions under a header of categories and loads further
 * pages on demand. A full fetch waits for the first page of questions and for the categories
 * together, then rebuilds `items` with one header followed by the questions. A later page is
 * appended without touching the header. Failures go to `listener` or to the bound
 * `errorVisibility`, and `fetchFailed` tells `retry` whether to reload everything or only the next
 * page. Set `category` before fetching so the paging helper and the categories request use its id;
 * `refresh` tears down all subscriptions and detaches the listener.
 */
package jp.quanovel.android.presentation.screens.questions

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.webview.ArticleCategoryHeader
import jp.quanovel.android.webview.ArticleCategoryItem
import jp.quanovel.android.webview.ArticleRowItem
import jp.quanovel.android.data.response.CategoriesResponse
import jp.quanovel.android.error.ApiErrorException
import jp.quanovel.android.error.GenericException
import jp.quanovel.android.model.Article
import jp.quanovel.android.model.Category
import jp.quanovel.android.model.Question
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.ColorResolver
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.m.filter.FilterRepository
import retrofit2.Response
import java.net.UnknownHostException

class QuestionsViewModel2(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val questionsPagingHelper: QuestionsModel,
    private val categoriesRepository: FilterRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val resourceHelper: ColorResolver
) : BaseObservable(), Refreshable {

    /**
     * Besides forwarding the id to the paging helper, this value picks the categories request, the
     * analytics screen, the header title and the header colour. Assigning null leaves the helper's
     * previous id in place.
     */
    var category: Category? = null
        set(value) {
            field = value
            value?.let { category ->
                questionsPagingHelper.setCategoryId(category.id)
            }
        }
    var question: Question? = null
    var listener: QuestionsListener? = null

    /**
     * A question's title takes precedence over the category name; null when neither is set.
     */
    private val resolvedTitle: String?
        get() = question?.title ?: category?.name

    /**
     * When false, the categories request is replaced by a default `CategoriesResponse` and no
     * repository call is made.
     */
    var fetchCategories: Boolean = true

    /**
     * True only after a full fetch failed; the next successful full fetch resets it.
     */
    private var fetchFailed = false

    /**
     * After a full fetch, position 0 holds the header and every later position holds a question.
     */
    val items: ObservableList<ArticleRowItem> = ObservableArrayList()

    /**
     * Each of these three setters notifies data binding through its `BR` id, so bound views update
     * on every assignment.
     */
    @get:Bindable
    var progressVisibility: Int = View.GONE
        private set(value) {
            field = value
            notifyPropertyChanged(BR.progressVisibility)
        }

    @get:Bindable
    var errorVisibility: Int = View.GONE
        private set(value) {
            field = value
            notifyPropertyChanged(BR.errorVisibility)
        }

    @get:Bindable
    var loading = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    /**
     * Pairs the two results of the zipped full fetch.
     */
    private class QuestionsWithCategories(
        val questions: List<Article>,
        val categoriesResponse: Response<CategoriesResponse>
    )

    interface QuestionsListener {

        fun showMaintenanceDialog()

        fun showError(title: String?, message: String, unrepairable: Boolean)

        fun hideError()
    }

    fun onRetryClick(@Suppress("UNUSED_PARAMETER") view: View) {
        retry()
    }

    /**
     * Skips the request while a page is in flight or when the helper reports no further pages, so
     * scrolling cannot append the same page twice.
     */
    fun loadMoreIfNeeded() {
        if (questionsPagingHelper.isLoading || !questionsPagingHelper.hasMore) {
            return
        }

        loadMore()
    }

    fun refreshQuestions() {
        fetchQuestions(true)
    }

    fun fetchInitial() {
        fetchQuestions(false)
    }

    fun logScreen() {
        category?.let { category ->
            firebaseAnalyticsRepository.logScreenViewWithId(
                FirebaseAnalyticsRepository.ScreenName.Q_AND_AS, category.id
            )
        } ?: run {
            firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.Q_AND_A_CATEGORIES)
        }
    }

    fun retry() {
        // An empty list or a failed first fetch or refresh means the whole screen is fetched
        // again. Otherwise only the failed next page is requested.
        val errorOnRefresh = items.isEmpty() || fetchFailed
        if (errorOnRefresh) {
            fetchQuestions(false)
        } else {
            loadMore()
        }
    }

    /**
     * After this call, RxJava's `CompositeDisposable` disposes at once any subscription later
     * added to it. Nulling `listener` keeps late callbacks from reaching the view.
     */
    override fun refresh() {
        questionsPagingHelper.dispose()
        compositeDisposable.dispose()
        listener = null
    }

    /**
     * Only a non-refreshing fetch shows the progress indicator.
     */
    private fun fetchQuestions(refreshing: Boolean) {
        if (!refreshing) {
            progressVisibility = View.VISIBLE
        }

        // The zip emits only when both sides succeed. A categories error is swapped for an empty
        // successful response, so only a questions error reaches the error branch.
        Singles
            .zip(
                questionsPagingHelper.loadQuestions(true)
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext { Single.error(it) },
                createCategoriesSingle()
                    .onErrorReturnItem(Response.success(CategoriesResponse()))
            ) { questions, categoriesResponse ->
                QuestionsWithCategories(questions, categoriesResponse)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val categories = response.categoriesResponse.body()?.categories
                // `body()` is null for an unsuccessful response, and the header then receives null
                // categories.
                val questions = response.questions

                // Clearing the flag makes a later `retry` request the next page instead of
                // reloading the screen.
                fetchFailed = false
                showCategoriesAndQuestions(categories, questions)
                listener?.hideError()
            }) { throwable ->
                progressVisibility = View.GONE
                // Indicators are reset before branching. Only errors that are neither
                // `ApiErrorException` nor `GenericException` show the inline error view.
                errorVisibility = View.GONE
                loading = false
                fetchFailed = true

                when (throwable) {
                    is ApiErrorException -> listener?.showError(
                        throwable.title,
                        throwable.message ?: "",
                        throwable.isUnrepairable
                    )
                    is GenericException -> listener?.showMaintenanceDialog()
                    else -> errorVisibility = View.VISIBLE
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Without a category the request passes a null id. Both branches subscribe on the IO
     * scheduler.
     */
    private fun createCategoriesSingle(): Single<Response<CategoriesResponse>> {
        return if (!fetchCategories) {
            val response = Response.success(CategoriesResponse())
            Single.just(response)
        } else {
            category?.let { category ->
                categoriesRepository.fetchByFilter(category.id, FilterRepository.ContentFilter.QUESTIONS)
                    .subscribeOn(Schedulers.io())
            } ?: run {
                categoriesRepository.fetchByFilter(null, FilterRepository.ContentFilter.QUESTIONS)
                    .subscribeOn(Schedulers.io())
            }
        }
    }

    private fun showCategoriesAndQuestions(categories: List<Category>?, questions: List<Article>?) {
        // Clearing first makes a refresh replace the list rather than append to it.
        items.clear()
        items.add(
            ArticleCategoryHeader(context, resolvedTitle, null, resolveColor(),
                categories,
                object : ArticleCategoryItem.CategoryClickListener {

                    override fun onCategoryClick(category: Category) {
                        navigator.openQuestions(category, false)
                    }
                })
        )

        questions?.apply {
            for ((index, question) in this.withIndex()) {
                items.add(
                    QuestionItem(navigator, question).apply {
                        // Only the first question in the list, index 0, is marked expanded here.
                        expanded = index == 0 // Expand the first question
                    }
                )
            }
        }

        progressVisibility = View.GONE
        errorVisibility = View.GONE
        loading = false
    }

    /**
     * Unlike a full fetch, this path shows the inline error only for `UnknownHostException`. Other
     * unknown errors show a fixed network message through the listener. It never changes
     * `fetchFailed`.
     */
    private fun loadMore() {
        questionsPagingHelper.loadQuestions(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ questions ->
                showQuestions(questions)
                listener?.hideError()
            }, { throwable ->
                progressVisibility = View.GONE
                errorVisibility = View.GONE
                loading = false

                when (throwable) {
                    is ApiErrorException -> listener?.showError(throwable.title, throwable.message ?: "", throwable.isUnrepairable)
                    is GenericException -> listener?.showMaintenanceDialog()
                    is UnknownHostException -> errorVisibility = View.VISIBLE
                    else -> context.getString(
                        R.string.error_message_network_get_failure
                    ).let {
                        listener?.showError(null, it, false)
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Appends after the existing items and leaves the header alone. With no scheduler,
     * `blockingGet` maps synchronously on the calling thread, which is the main thread here.
     */
    private fun showQuestions(questions: List<Article>?) {
        questions?.apply {
            Observable.fromIterable(this)
                .map { question ->
                    QuestionItem(navigator, question)
                }
                .toList()
                .blockingGet()
                .apply {
                    items.addAll(this)
                }
        }

        progressVisibility = View.GONE
        loading = false
    }

    /**
     * The question's colour wins, then the category's, each falling back to `R.color.brand`.
     * Example: no question and a category with a colour gives that category's resolved colour.
     * With neither set, `brand` is read straight from resources.
     */
    private fun resolveColor(): Int {
        val color = question?.let {
            resourceHelper.getColorOrDefault(it.color, R.color.brand)
        } ?: category?.let {
            resourceHelper.getColorOrDefault(it.color, R.color.brand)
        }

        return color ?: ResourcesCompat.getColor(
            context.resources,
            R.color.brand,
            null
        )
    }
}
