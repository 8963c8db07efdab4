package jp.quanovel.android.announcement.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.data.repository.CheckItemRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.error.ApiErrorException
import jp.quanovel.android.error.GenericException
import jp.quanovel.android.model.Bookmark
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.DeepLinkHandler
import jp.quanovel.android.ui.viewmodel.ViewModel
import timber.log.Timber

class AnnouncementsViewModel(
  private val context: Context,
  private val navigator: ActivityNavigator,
  private val announcementsPagingHelper: AnnouncementsLoader,
  private val alreadyReadAnnouncementsRepository: CheckItemRepository,
  private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
  private val quanoVelSchemeUrlHandler: DeepLinkHandler,
  private val compositeDisposable: CompositeDisposable
) : BaseObservable(), ViewModel {
  val announcements: ObservableList<AnnouncementViewModel> = ObservableArrayList()
  var callback: AnnouncementsView? = null
  private var reloadPending = false

  @get:Bindable
  var emptyVisibility = View.GONE
    private set(value) {
      field = value
      notifyPropertyChanged(BR.emptyVisibility)
    }

  @get:Bindable
  var progressVisibility = View.GONE
    private set(value) {
      field = value
      notifyPropertyChanged(BR.progressVisibility)
    }

  @get:Bindable
  var errorVisibility = View.GONE
    private set(value) {
      field = value
      notifyPropertyChanged(BR.errorVisibility)
    }

  @get:Bindable
  var isRefreshing = false
    private set(value) {
      field = value
      notifyPropertyChanged(BR.refreshing)
    }

  interface AnnouncementsView {
    fun onUnreadCountChanged(count: Int)
    fun onDataLoaded()
    fun onAuthenticationRequired()
    fun onError(title: String?, message: String, unrepairable: Boolean)
  }

  private fun loadAnnouncements(isRefresh: Boolean) {
    if (!isRefresh) {
      progressVisibility = View.VISIBLE
    }

    announcementsPagingHelper.loadAnnouncements(true)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        cacheAnnouncements(it)
        updateAnnouncements(it, true)
        countUnreadAnnouncements()
        callback?.onDataLoaded()
      }, {
        progressVisibility = View.GONE
        errorVisibility = View.GONE
        isRefreshing = false

          if (it is ApiErrorException) {
            callback?.onError(it.title, it.message ?: "", it.isUnrepairable)
          } else if (it is GenericException) {
            callback?.onAuthenticationRequired()
          } else {
            errorVisibility = View.VISIBLE
          }
      })
      .addTo(compositeDisposable)
  }

  private fun loadNextAnnouncements() {
    announcementsPagingHelper.loadAnnouncements(false)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        updateAnnouncements(it, false)
        countUnreadAnnouncements()
        callback?.onDataLoaded()
      }, {
        progressVisibility = View.GONE
        errorVisibility = View.GONE
        isRefreshing = false

        when (it) {
          is ApiErrorException ->
            callback?.onError(it.title, it.message ?: "", it.isUnrepairable)

          is GenericException ->
            callback?.onAuthenticationRequired()

          is UnknownHostException ->
            errorVisibility = View.VISIBLE

          else ->
            callback?.onError(null, context.getString(R.string.error_message_network_get_failure), false)
        }
      })
      .addTo(compositeDisposable)
  }

  private fun saveAlreadyReadAnnouncements() {
    alreadyReadAnnouncementsRepository.saveAll(
      Observable.fromIterable(announcements)
        .map { it.announcement }
        .toList()
        .blockingGet()
    )
      .subscribe(object : CompletableObserver {
        override fun onComplete() {
          onAlreadyReadSaved()
        }

        override fun onSubscribe(d: Disposable) {}

        override fun onError(e: Throwable) {
          Timber.tag("AnnouncementsViewModel").e(e, "Occurred exception.")
        }
      })
  }

  private fun countUnreadAnnouncements() {
    alreadyReadAnnouncementsRepository.observeAll()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ list ->
        val alreadyIdSet = HashSet<Int?>(announcements.size)
        for (announcement in announcements) {
          alreadyIdSet.add(announcement.announcement.id)
        }

        val alreadyReadIds = Observable.fromIterable(list)
          .map { it.alreadyReadId }
          .toList()
          .blockingGet()

        alreadyIdSet.removeAll(alreadyReadIds)

        callback?.onUnreadCountChanged(alreadyIdSet.size)
      }, object: Consumer<Throwable> {
        override fun accept(t: Throwable?) {
          Timber.tag("AnnouncementsViewModel").w(t, "Failed to find alreadyReadAnnouncementsRepository.")
        }
      })
      .addTo(compositeDisposable)
  }

  private fun updateAnnouncements(list: List<Bookmark>?, replaceAll: Boolean) {
    if (replaceAll) {
      announcements.clear()
    }

    if (list != null) {
      val models = Observable.fromIterable(list)
        .map { AnnouncementViewModel(context, navigator, it, alreadyReadAnnouncementsRepository, quanoVelSchemeUrlHandler) }
        .toList()
        .blockingGet()

      announcements.addAll(models)
    }

    progressVisibility = View.GONE
    errorVisibility = View.GONE
    isRefreshing = false
    emptyVisibility = if (announcements.isEmpty()) View.VISIBLE else View.GONE
  }

  private fun cacheAnnouncements(list: List<Bookmark>?) {
    if (list == null || list.isEmpty()) {
      return
    }
    // Only the first loaded list is stored; afterwards the repository is flagged.
    if (alreadyReadAnnouncementsRepository.hasItems()) {
      return
    }
    alreadyReadAnnouncementsRepository.saveAll(list).subscribe()
    alreadyReadAnnouncementsRepository.setEnabled(true)
  }

  fun loadNextPageIfAvailable() {
    if (announcementsPagingHelper.isLoading || !announcementsPagingHelper.hasMore) {
      return
    }

    loadNextAnnouncements()
  }

  fun markReloadPending() {
    reloadPending = true
  }

  fun onAlreadyReadSaved() {
    countUnreadAnnouncements()
  }

  fun savePendingReads() {
    saveAlreadyReadAnnouncements()
  }

  fun onRetryClicked(view: View) {
    reload()
  }

  fun refresh() {
    loadAnnouncements(true)
  }

  fun reload() {
    if (announcements.isEmpty()) {
      loadAnnouncements(false)
    } else {
      loadNextAnnouncements()
    }
  }

  override fun destroy() {
    announcementsPagingHelper.dispose()
    compositeDisposable.clear()
    callback = null

    if (reloadPending) {
      saveAlreadyReadAnnouncements()
    }
  }

  fun trackScreenView() {
    firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.BABY_PLUS_ANNOUNCEMENTS)
  }

  fun loadInitialAnnouncements() {
    loadAnnouncements(false)
  }

  companion object
}
