/*
 * Fetches announcements one page at a time through the page repository and reports each page as a
 * Single. It follows the cursor the server returns in links.nextId. Callers read isLoading and
 * hasMore. Passing reset true restarts from the first page; otherwise each call continues from the
 * cursor stored by the previous success. Fetch subscriptions go into the shared
 * CompositeDisposable, so dispose stops any request in flight.
 */
package jp.quanovel.android.announcement.viewmodel

import android.content.Context
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.data.response.AnnouncementsResponse
import jp.quanovel.android.repository.page.PageRepository
import jp.quanovel.android.error.ApiErrorException
import jp.quanovel.android.error.GenericException
import jp.quanovel.android.model.Bookmark
import jp.quanovel.android.model.PresentationError
import retrofit2.Response

class AnnouncementsLoader(
    private val context: Context,
    private val announcementsRepository: PageRepository,
    private val compositeDisposable: CompositeDisposable,
    private val errorConverter: BabyErrorResponseMapper) {

    /**
     * Written by doFinally on an io thread and read from other threads, hence volatile.
     */
    @Volatile
    var isLoading: Boolean = false
        private set

    private var nextId: Int? = null
    var hasMore = true
        private set

    /**
     * clear, unlike dispose, leaves the composite usable, so loading can resume afterwards.
     */
    fun dispose() = compositeDisposable.clear()

    fun loadAnnouncements(reset: Boolean): Single<List<Bookmark>> {
        // Set when the Single is built, but cleared only by the inner doFinally, which runs only
        // after the returned Single is subscribed.
        isLoading = true
        if (reset) {
            nextId = null
            hasMore = true
        }

        // The fetch waits until subscription and reads nextId at that moment, so each subscriber
        // issues its own request with the current cursor.
        return Single.create<List<Bookmark>> { emitter ->
            announcementsRepository
                .fetchEntries(nextId, context.resources.getInteger(R.integer.load_announcements_num))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally(Action { isLoading = false })
                .subscribe(Consumer { response: Response<AnnouncementsResponse>? ->
                    if (response == null) {
                        hasMore = false
                        emitter.onError(ApiErrorException(PresentationError.createUnknownError(context)))
                    } else if (response.code() == 503) {
                        hasMore = false
                        emitter.onError(GenericException())
                    } else if (response.isSuccessful()) {
                        val body = response.body()
                        if (body == null) {
                            hasMore = false
                            emitter.onError(ApiErrorException(PresentationError.createUnknownError(context)))
                        } else {
                            // A missing list counts as empty: the call succeeds with no items and
                            // stops further paging.
                            val announcements = body.announcements ?: emptyList()
                            if (announcements.isEmpty()) {
                                hasMore = false
                                emitter.onSuccess(emptyList())
                            } else {
                                val results = ArrayList(announcements)
                                val links = body.links
                                // A missing cursor marks the last page. Otherwise the cursor is
                                // stored: nextId 42 makes the next call fetch from 42.
                                if (links == null || links.nextId == null) {
                                    hasMore = false
                                } else {
                                    nextId = links.nextId
                                }
                                emitter.onSuccess(results)
                            }
                        }
                    } else {
                        hasMore = false
                        // Other non-success codes are mapped from the error body.
                        emitter.onError(ApiErrorException(errorConverter.parseErrorResponse(response.errorBody())))
                    }
                }, Consumer<Throwable> { throwable -> emitter.onError(throwable) })
                .addTo(compositeDisposable)
                .let { disposable -> emitter.setCancellable { compositeDisposable.remove(disposable) } }
        }
    }
}
