/*
 * Fetches campaigns page by page through the repository, keeping the cursor for the next page and
 * whether more pages remain. fetchCampaigns wraps one repository call in a Single that turns each
 * HTTP outcome into either a list of Guides or a specific exception. Callers read isLoading and
 * hasNextPage before asking for another page.
 */
package jp.quanovel.android.presentation.screens.campaigns

import android.content.Context
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.error.ApiErrorException
import jp.quanovel.android.error.GenericException
import jp.quanovel.android.model.Guide
import jp.quanovel.android.model.PresentationError
import jp.quanovel.android.m.lookup.IdRepository

class CampaignsPagingHelper constructor(
    private val context: Context,
    private val campaignsRepository: IdRepository,
    private val compositeDisposable: CompositeDisposable,
    private val errorConverter: BabyErrorResponseMapper
) {

    /**
     * Volatile because doFinally writes it on an io thread while the view model reads it on the
     * main thread.
     */
    @Volatile
    var isLoading: Boolean = false
        private set

    /**
     * Cursor passed to fetchById; a refresh sets it to null to start again.
     */
    private var nextId: Int? = null

    var hasNextPage: Boolean = true
        private set

    fun fetchCampaigns(refresh: Boolean): Single<List<Guide>> {
        isLoading = true

        // A refresh clears the cursor and reopens paging before the request is built.
        if (refresh) {
            nextId = null
            hasNextPage = true
        }

        // Cancelling this Single removes the inner subscription from the shared container, and
        // that removal also disposes it.
        return Single.create { emitter ->
            campaignsRepository.fetchById(nextId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally {
                    isLoading = false
                }
                .subscribe(
                    { response ->
                        when {
                            // Each failure branch sets hasNextPage to false, so scroll-triggered
                            // loads stop until a refresh resets it.
                            response == null -> {
                                hasNextPage = false
                                emitter.onError(ApiErrorException(PresentationError.createUnknownError(context)))
                            }
                            // HTTP 503 becomes GenericException, which the view model handles as
                            // maintenance.
                            response.code() == 503 -> {
                                hasNextPage = false
                                emitter.onError(GenericException())
                            }
                            !response.isSuccessful -> {
                                hasNextPage = false
                                emitter.onError(ApiErrorException(errorConverter.parseErrorResponse(response.errorBody())))
                            }
                            else -> {
                                response.body()?.let {
                                    // A null or empty page ends paging but succeeds with an empty
                                    // list instead of failing.
                                    if (it.campaigns.isNullOrEmpty()) {
                                        hasNextPage = false
                                        emitter.onSuccess(emptyList())
                                    } else {
                                        val campaigns = ArrayList(it.campaigns)

                                        // The cursor advances only when the response links carry a
                                        // next id; for example, nextId 40 makes the next
                                        // non-refresh call fetch id 40, while a missing id marks
                                        // this page as the last.
                                        if (it.links?.nextId == null) {
                                            hasNextPage = false
                                        } else {
                                            nextId = it.links.nextId
                                        }

                                        emitter.onSuccess(campaigns)
                                    }
                                } ?: run {
                                    hasNextPage = false
                                    emitter.onError(ApiErrorException(PresentationError.createUnknownError(context)))
                                }
                            }
                        }
                    },
                    {
                        emitter.onError(it)
                    }
                )
                .addTo(compositeDisposable)
                .let { disposable -> emitter.setCancellable { compositeDisposable.remove(disposable) } }
        }
    }

    fun dispose() {
        compositeDisposable.dispose()
    }
}
