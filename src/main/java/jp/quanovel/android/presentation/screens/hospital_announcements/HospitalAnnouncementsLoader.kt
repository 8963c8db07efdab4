/*
 * Fetches hospital announcements page by page from the milestone repository and keeps the cursor
 * for the next page and whether more pages remain. Each call wraps one io-scheduler fetch in a
 * Single. Bad responses become errors and an empty list becomes an empty result. Otherwise the
 * page is emitted and the cursor advances. Subscriptions live in the shared CompositeDisposable,
 * so dispose cancels fetches in flight.
 */
package jp.quanovel.android.presentation.screens.hospital_announcements

import android.content.Context
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.error.ApiErrorException
import jp.quanovel.android.error.GenericException
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.model.HospitalAnnouncement
import jp.quanovel.android.model.PresentationError
import jp.quanovel.android.remote.milestone.MilestoneRepository

class HospitalAnnouncementsLoader(
    private val context: Context,
    private val hospitalAnnouncementsRepository: MilestoneRepository,
    private val compositeDisposable: CompositeDisposable,
    private val errorConverter: BabyErrorResponseMapper
) {

    /**
     * Written on an io thread in doFinally while callers may read it from another thread; volatile
     * makes that write visible to them.
     */
    @Volatile
    var isLoading = false
        private set

    var hasMore = true
        private set

    /**
     * Sent as the page parameter; it is null on the first request and after a refresh.
     */
    private var nextId: Int? = null

    fun dispose() {
        compositeDisposable.dispose()
    }

    fun loadAnnouncements(refresh: Boolean): Single<List<HospitalAnnouncement>> {
        // isLoading is set when the Single is built, not when it is subscribed, and clears only
        // after a subscribed fetch finishes.
        isLoading = true

        // A refresh restarts from the first page; otherwise the fetch continues from the stored
        // nextId.
        if (refresh) {
            nextId = null
            hasMore = true
        }

        // The fetch starts only when this Single is subscribed. Disposing the Single removes its
        // inner subscription from the composite, which also disposes that subscription.
        return Single.create { emitter ->
            hospitalAnnouncementsRepository.fetchMilestones(
                page = nextId,
                perPage = context.resources.getInteger(R.integer.load_hospital_announcements_num)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally { isLoading = false }
                .subscribe({ response ->
                    if (response == null) {
                        hasMore = false
                        emitter.onError(ApiErrorException(PresentationError.createUnknownError(context)))
                        return@subscribe
                    }

                    // A 503 is reported as a GenericException rather than as a parsed API error.
                    if (response.code() == 503) {
                        hasMore = false
                        emitter.onError(GenericException())
                        return@subscribe
                    }

                    if (!response.isSuccessful) {
                        hasMore = false
                        emitter.onError(
                            ApiErrorException(
                                errorConverter.parseErrorResponse(response.errorBody())
                            )
                        )
                        return@subscribe
                    }

                    val body = response.body()
                    if (body == null) {
                        hasMore = false
                        emitter.onError(ApiErrorException(PresentationError.createUnknownError(context)))
                        return@subscribe
                    }

                    val result = body.hospitalAnnouncements
                    // A null or empty list ends paging but still succeeds with an empty list.
                    if (result.isNullOrEmpty()) {
                        hasMore = false
                        emitter.onSuccess(emptyList())
                        return@subscribe
                    }

                    val allAnnouncements = ArrayList(result)
                    val linkNextId = body.links?.nextId
                    // A missing next id marks the last page; otherwise nextId advances for the
                    // next loadAnnouncements call.
                    if (linkNextId == null) {
                        hasMore = false
                    } else {
                        nextId = linkNextId
                    }

                    emitter.onSuccess(allAnnouncements)
                }, LoadErrorConsumer(emitter)).addTo(compositeDisposable)
                .let { disposable -> emitter.setCancellable { compositeDisposable.remove(disposable) } }
        }
    }

    /**
     * Forwards transport and other fetch errors unchanged to the Single's subscriber.
     */
    private class LoadErrorConsumer(val emitter: SingleEmitter<List<HospitalAnnouncement>>) :
        Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            emitter.onError(throwable)
        }
    }
}
