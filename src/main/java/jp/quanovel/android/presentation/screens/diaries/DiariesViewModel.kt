/*
 * Drives a data-bound diary list screen: it asks the injected DiariesLoader for pages on an IO
 * thread, turns each returned Diary into a DiaryItemViewModel on the main thread, and exposes
 * loading, empty, progress and error states that the layout reads through Bindable getters. A
 * first load or refresh goes through loadDiaries, which clears the list before filling it, while
 * loadNextPage appends to it. Failures go either to the DiariesViewCallback listener or to
 * errorVisibility. loadFailed records whether the last full load failed, so reloadOrLoadMore knows
 * whether to start over. Every subscription is collected in the shared CompositeDisposable, which
 * refresh disposes together with the loader.
 */
package jp.quanovel.android.presentation.screens.diaries

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.error.ApiErrorException
import jp.quanovel.android.error.GenericException
import jp.quanovel.android.model.Announcement as Diary
import jp.quanovel.android.model.ParentRole as Role
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class DiariesViewModel(private val context: Context,
                       private val navigator: ActivityNavigator,
                       private val diariesPagingHelper: DiariesLoader,
                       private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
                       private val compositeDisposable: CompositeDisposable) : BaseObservable(), Refreshable {

    /**
     * Set by the hosting screen. Every callback is made with a safe call, so while this is null,
     * results still update the bound fields but dialogs and error messages are dropped.
     */
    var listener: DiariesViewCallback? = null

    /**
     * True after the most recent loadDiaries call failed. Only a successful loadDiaries resets it;
     * loadNextPage never touches it.
     */
    private var loadFailed = false

    @get:Bindable
    var isLoading = false
        /**
         * The setter is private, so only this class changes the state. Each write notifies
         * BR.loading, the binding id that data binding derives from the is-prefixed property name.
         */
        private set(loadingState) {
            field = loadingState
            notifyPropertyChanged(BR.loading)
        }

    /**
     * Backing list for the item views. ObservableArrayList reports each clear and addAll to its
     * observers, so a refresh appears as a removal followed by an insertion.
     */
    val diaryModels: ObservableList<DiaryItemViewModel> = ObservableArrayList<DiaryItemViewModel>()

    var role: Role = Role.MOTHER
        set(value) {
            field = value
            // Only BR.role is notified. roleVisibility and emptyMessage are computed from role on
            // each read, and item view models already built keep the role they were given.
            notifyPropertyChanged(BR.role)
        }

    val roleVisibility: Int
        @Bindable
        get() {
            // Only MOTHER shows the role-specific view; every other role gets GONE.
            return when (role) {
                Role.MOTHER -> View.VISIBLE
                else -> View.GONE
            }
        }

    @get:Bindable
    var emptyVisibility = View.GONE
        private set(emptyState) {
            field = emptyState
            notifyPropertyChanged(BR.emptyVisibility)
        }

    val emptyMessage: String
        get() {
            // This getter is not Bindable, so it is re-read only when the binding re-evaluates for
            // another reason. MOTHER gets diaries_empty and any other role gets no_record.
            return when (role) {
                Role.MOTHER -> context.getString(R.string.diaries_empty)
                else -> context.getString(R.string.no_record)
            }
        }

    @get:Bindable
    var progressVisibility = View.GONE
        private set(progressState) {
            field = progressState
            notifyPropertyChanged(BR.progressVisibility)
        }

    @get:Bindable
    var errorVisibility = View.GONE
        private set(errorState) {
            field = errorState
            notifyPropertyChanged(BR.errorVisibility)
        }

    /**
     * Reloads from the first page. The progress view appears only when this is not a pull refresh,
     * and the loader is asked with true in both cases. On success the list is replaced; on failure
     * all indicators are reset and the kind of error picks the output.
     */
    private fun loadDiaries(isRefresh: Boolean) {
        if (!isRefresh) {
            progressVisibility = View.VISIBLE
        }
        diariesPagingHelper.loadDiaries(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    loadFailed = false
                    // Passing true clears diaryModels first, so the new first page replaces the
                    // list rather than extending it.
                    this.updateDiaryList(result, true)
                    listener?.hideError()
                }, { error ->
                    progressVisibility = View.GONE
                    errorVisibility = View.GONE
                    isLoading = false
                    // Recorded so that reloadOrLoadMore restarts from the first page instead of
                    // requesting a next page.
                    loadFailed = true
                    // API errors go to the listener, with an empty message when none is set.
                    // GenericException opens the default dialog. Anything else, including network
                    // failures, shows the inline error view.
                    when (error) {
                        is ApiErrorException -> {
                            listener?.showError(error.title, error.message ?: "", error.isUnrepairable)
                        }
                        is GenericException -> listener?.showDefaultDialog()
                        else -> errorVisibility = View.VISIBLE
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * Appends the loader's next page. Unlike loadDiaries, it never shows the progress view and
     * leaves loadFailed unchanged.
     */
    private fun loadNextPage() {
        diariesPagingHelper.loadDiaries(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    this.updateDiaryList(result, false)
                    listener?.hideError()
                }, { error ->
                    progressVisibility = View.GONE
                    errorVisibility = View.GONE
                    isLoading = false
                    // This differs from loadDiaries: only UnknownHostException shows the inline
                    // error view, while other unexpected errors become a listener message with no
                    // title and a repairable flag.
                    when (error) {
                        is ApiErrorException -> {
                            listener?.showError(error.title, error.message ?: "", error.isUnrepairable)
                        }
                        is GenericException -> listener?.showDefaultDialog()
                        is UnknownHostException -> errorVisibility = View.VISIBLE
                        else -> {
                            val message = context.getString(R.string.error_message_network_get_failure)
                            listener?.showError(null, message, false)
                        }
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * Builds one item view model per diary, each stamped with the current role, then clears every
     * indicator and derives emptyVisibility from the whole list. As a result, an empty later page
     * leaves the empty view hidden when earlier items exist.
     */
    private fun updateDiaryList(model: List<Diary>?, isRefresh: Boolean) {
        if (isRefresh) {
            diaryModels.clear()
        }
        if (model != null) {
            // The source is an in-memory list mapped without schedulers, so blockingGet completes
            // synchronously on the calling main thread.
            val diaries = Observable.fromIterable(model)
                    .map { diary ->
                        DiaryItemViewModel(this.context, this.navigator, diary, this.role)
                    }
                    .toList()
                    .blockingGet()
            diaryModels.addAll(diaries)
        }

        progressVisibility = View.GONE
        errorVisibility = View.GONE
        isLoading = false
        // Example: a refresh returning 0 diaries clears the list and sets emptyVisibility to
        // VISIBLE. A null model gives the same result as an empty page.
        emptyVisibility = if (diaryModels.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Disposes the loader and every subscription and drops the listener. Nothing here starts a new
     * load.
     */
    override fun refresh() {
        diariesPagingHelper.dispose()
        compositeDisposable.dispose()
        listener = null
    }

    fun loadFirstPage() {
        loadDiaries(false)
    }

    fun loadMoreIfPossible() {
        // Uses the loader's own flags to avoid overlapping page requests and to stop paging past
        // the end.
        if (!diariesPagingHelper.isLoading && diariesPagingHelper.hasNext) {
            loadNextPage()
        }
    }

    fun onEmptyActionClick(view: View) {
        listener?.openDiaryPost()
    }

    fun onRefreshClick(view: View) {
        reloadOrLoadMore()
    }

    fun onDiaryClick(model: Diary?) {
        // Opens the detail screen with true as the third argument, whereas
        // DiaryItemViewModel.onItemClick leaves it out. A null diary is ignored.
        if (model != null) {
            navigator.openDiariesDetail(model, role, true)
        }
    }

    /**
     * Pull-to-refresh entry point: the same as loadFirstPage, but without the progress view.
     */
    fun reloadDiaries() {
        loadDiaries(true)
    }

    /**
     * An empty list or a failed first load or refresh means a retry starts over with the progress
     * view. Otherwise it retries only the next page.
     */
    fun reloadOrLoadMore() {
        // Example: after 20 items have loaded, a failed next page leaves loadFailed false, so a
        // retry requests that next page again.
        if (diaryModels.isEmpty() || loadFailed) {
            loadDiaries(false)
        } else {
            loadNextPage()
        }
    }

    fun trackDiaryScreen(){
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.DIARIES)

    }

    /**
     * Implemented by the hosting screen. showError's unrepairable flag comes from
     * ApiErrorException.isUnrepairable, or is false for the fallback network message.
     */
    interface DiariesViewCallback {

        fun openDiaryPost()

        fun showDefaultDialog()

        fun showError(title: String?, message: String, unrepairable: Boolean)

        fun hideError()
    }
}
