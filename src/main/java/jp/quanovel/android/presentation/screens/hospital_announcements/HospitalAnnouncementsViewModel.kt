/*
 * loadInitial, refresh, retryLoading on an empty list, and trackOpen when a reload is due all end
 * in load(true). loadMoreIfPossible reaches load(false) only while the loader is idle and has more
 * pages. Results are handled on the main thread and reported only through the callback, so nothing
 * is reported while it is null. Each subscription is added to the shared compositeDisposable, and
 * saveAlreadyRead stores the shown announcements before pushing a new unread count.
 */
package jp.quanovel.android.presentation.screens.hospital_announcements

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.data.repository.TaskRepository
import jp.quanovel.android.error.ApiErrorException
import jp.quanovel.android.error.GenericException
import jp.quanovel.android.model.HospitalAnnouncement
import jp.quanovel.android.presentation.helper.ActivityNavigator
import timber.log.Timber

/**
 * The hospital announcements list: pages from the loader, each shown through a
 * HospitalAnnouncementViewModel. A first page replaces the list and later pages are appended.
 */
class HospitalAnnouncementsViewModel(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val loader: HospitalAnnouncementsLoader,
    private val alreadyReadHospitalAnnouncementsRepository: TaskRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: CompositeDisposable
) : BaseObservable() {

    /**
     * Only load changes it, clearing it for a first page and appending otherwise; the visibility
     * getters and the unread count read it.
     */
    private val items: ObservableList<HospitalAnnouncementViewModel> = ObservableArrayList()
    private var callback: Callback? = null
    /**
     * Set by markReloadPending and consumed by the next trackOpen, which then loads the first page
     * once.
     */
    private var reloadPending = false
    /**
     * Becomes true after the first successful load and is never reset, so an empty list before any
     * load shows no empty message.
     */
    private var loaded = false

    /**
     * The setter calls notifyChange even when the value is unchanged, which also makes bindings
     * read the visibility getters again.
     */
    var isRefreshing = false
        private set(value) {
            field = value
            notifyChange()
        }

    /**
     * The empty message shows only once a load has finished with no announcements.
     */
    val emptyMessageVisibility: Int
        get() = if (loaded && items.isEmpty()) View.VISIBLE else View.GONE

    val contentLayoutVisibility: Int
        get() = if (items.isEmpty()) View.GONE else View.VISIBLE

    val adContainerVisibility: Int
        get() = contentLayoutVisibility

    interface Callback {
        fun showUnreadCount(unreadCount: Int)

        fun showConnectionError()

        fun showErrorDialog(title: String?, message: String, unrepairable: Boolean)

        fun onAnnouncementsLoaded()
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun getItems(): ObservableList<HospitalAnnouncementViewModel> = items

    fun loadInitial() {
        load(true)
    }

    fun loadMoreIfPossible() {
        // So repeated calls during one running load start no second request.
        if (loader.isLoading || !loader.hasMore) {
            return
        }
        load(false)
    }

    fun refresh() {
        isRefreshing = true
        load(true)
    }

    /**
     * The first page again when nothing is shown yet, else the next page.
     */
    fun retryLoading() {
        if (items.isEmpty()) {
            load(true)
        } else {
            loadMoreIfPossible()
        }
    }

    fun onRetryClick(@Suppress("UNUSED_PARAMETER") view: View) {
        retryLoading()
    }

    /**
     * Logs the screen; with forceReload, or after markReloadPending, the first page is loaded
     * again.
     */
    fun trackOpen(forceReload: Boolean) {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.HOSPITAL_ANNOUNCEMENTS)
        // reloadPending is cleared before loading, so a later trackOpen(false) without a new
        // markReloadPending does not reload.
        if (forceReload || reloadPending) {
            reloadPending = false
            load(true)
        }
    }

    fun markReloadPending() {
        reloadPending = true
    }

    /**
     * Marks every announcement shown as read.
     */
    fun saveAlreadyRead() {
        // Once the save completes on the main thread, onAnnouncementsChanged pushes the new unread
        // count; a failure is only logged.
        alreadyReadHospitalAnnouncementsRepository.saveAll(items.map { it.announcement })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onAnnouncementsChanged() }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun onAnnouncementsChanged() {
        // Counts rows whose isAlreadyRead is false, e.g. 5 rows with 2 read gives 3.
        callback?.showUnreadCount(items.count { !it.isAlreadyRead })
    }

    private fun load(refresh: Boolean) {
        loader.loadAnnouncements(refresh)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ announcements ->
                val models = announcements.map { createModel(it) }
                if (refresh) {
                    // Cleared only inside the success handler, so a failed refresh keeps the old
                    // rows.
                    items.clear()
                }
                items.addAll(models)
                // loaded is set before isRefreshing, whose setter calls notifyChange, so the
                // empty-message binding sees the finished load.
                loaded = true
                isRefreshing = false
                callback?.onAnnouncementsLoaded()
                onAnnouncementsChanged()
            }, { error ->
                isRefreshing = false
                // A 503 comes as GenericException and shows the maintenance notice.
                when (error) {
                    is GenericException -> callback?.showConnectionError()
                    is ApiErrorException -> callback?.showErrorDialog(error.title, error.message.orEmpty(), error.isUnrepairable)
                    else -> callback?.showErrorDialog(null, context.getString(R.string.error_message_network_get_failure), false)
                }
            })
            .addTo(compositeDisposable)
    }

    private fun createModel(announcement: HospitalAnnouncement): HospitalAnnouncementViewModel =
        HospitalAnnouncementViewModel(context, navigator, announcement, alreadyReadHospitalAnnouncementsRepository, firebaseAnalyticsRepository)
}
