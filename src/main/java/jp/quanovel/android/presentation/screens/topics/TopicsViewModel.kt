/*
 * loadFirstPage, refresh and loadOrMore on an empty list all restart the list through load(true).
 * loadMoreIfAvailable calls load(false) only when the loader is idle and has more. Results are
 * handled on the main thread: success hides the view's error, and a failure picks a dialog by
 * error type. Subscriptions stay in compositeDisposable until dispose. setBackgroundColorRes
 * redraws the background at once, while source is only read when rows are created.
 */
package jp.quanovel.android.presentation.screens.topics

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import jp.quanovel.android.R
import jp.quanovel.android.data.repository.ScheduleRepository
import jp.quanovel.android.error.ApiErrorException
import jp.quanovel.android.error.GenericException
import jp.quanovel.android.model.Article2
import jp.quanovel.android.model.LaunchSource
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.webview.ChartContentSection

/**
 * The topics list: pages of topics from the loader, each shown through a TopicContentViewModel.
 * A first page replaces the list and later pages are appended.
 */
class TopicsViewModel(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val topicsLoader: TopicsLoader,
    private val alreadyReadTopicsRepository: ScheduleRepository,
    private val compositeDisposable: CompositeDisposable
) : BaseObservable() {

    /**
     * Public for binding; its rows are TopicContentViewModel instances built by createModel.
     */
    val topicModels: ObservableList<ChartContentSection> = ObservableArrayList()

    private var view: TopicsViewCallbacks? = null
    private var source: LaunchSource = LaunchSource.FROM_ARTICLES
    @ColorRes
    private var backgroundColorRes: Int = R.color.white
    /**
     * True after the first successful load and never reset, so no empty text shows before a load
     * finishes.
     */
    private var loaded = false

    /**
     * The setter notifies even for an unchanged value, so every bound property of this object is
     * read again.
     */
    var isRefreshing = false
        private set(value) {
            field = value
            notifyChange()
        }

    /**
     * A new ColorDrawable on each read, resolved from backgroundColorRes with no theme.
     */
    val listBackground: Drawable
        get() = ColorDrawable(ResourcesCompat.getColor(context.resources, backgroundColorRes, null))

    /**
     * The empty text shows only once a load has finished with no topics.
     */
    val emptyTextVisibility: Int
        get() = if (loaded && topicModels.isEmpty()) View.VISIBLE else View.GONE

    val contentLayoutVisibility: Int
        get() = if (topicModels.isEmpty()) View.GONE else View.VISIBLE

    val adContainerVisibility: Int
        get() = contentLayoutVisibility

    interface TopicsViewCallbacks {
        fun showMaintenanceDialog()

        fun showError(title: String?, message: String, unrepairable: Boolean)

        fun hideError()

        fun onRetryClicked(position: Int)
    }

    fun setView(view: TopicsViewCallbacks?) {
        this.view = view
    }

    /**
     * Rows receive source when they are created, so this affects only rows loaded afterwards.
     */
    fun setSource(source: LaunchSource) {
        this.source = source
    }

    fun setBackgroundColorRes(@ColorRes colorRes: Int) {
        backgroundColorRes = colorRes
        // notifyChange makes bindings read listBackground again with the new color.
        notifyChange()
    }

    fun loadFirstPage() {
        load(true)
    }

    fun loadMoreIfAvailable() {
        if (topicsLoader.isLoading || !topicsLoader.hasMore) {
            return
        }
        load(false)
    }

    /**
     * The first page again when nothing is shown yet, else the next page.
     */
    fun loadOrMore() {
        if (topicModels.isEmpty()) {
            load(true)
        } else {
            loadMoreIfAvailable()
        }
    }

    fun refresh() {
        // load sets isRefreshing back to false on both success and failure.
        isRefreshing = true
        load(true)
    }

    fun onRetryClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        loadOrMore()
    }

    /**
     * Read marks may have changed while another screen was open, so every row is redrawn.
     */
    fun onResume() {
        // The safe cast skips rows that are not BaseObservable.
        topicModels.forEach { (it as? BaseObservable)?.notifyChange() }
    }

    fun dispose() {
        topicsLoader.dispose()
        // clear disposes running loads, so no result reaches a released view, and the container
        // stays usable.
        compositeDisposable.clear()
        view = null
    }

    private fun load(isFirstPage: Boolean) {
        topicsLoader.loadTopics(isFirstPage)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ topics ->
                val models = topics.map { createModel(it) }
                if (isFirstPage) {
                    // Cleared only when the new page arrives, so a failed first-page load keeps
                    // the old rows.
                    topicModels.clear()
                }
                topicModels.addAll(models)
                // Set before isRefreshing, whose setter's notifyChange lets the empty-text binding
                // see it.
                loaded = true
                isRefreshing = false
                view?.hideError()
            }, { error ->
                isRefreshing = false
                // A 503 comes as GenericException and shows the maintenance notice.
                when (error) {
                    is GenericException -> view?.showMaintenanceDialog()
                    is ApiErrorException -> view?.showError(error.title, error.message.orEmpty(), error.isUnrepairable)
                    else -> view?.showError(null, context.getString(R.string.error_message_network_get_failure), false)
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * source is read at creation, so each row keeps the value current when its page loaded.
     */
    private fun createModel(topic: Article2): ChartContentSection =
        TopicContentViewModel(context, navigator, topic, source, alreadyReadTopicsRepository)
}
