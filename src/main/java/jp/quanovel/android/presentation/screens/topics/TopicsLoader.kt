/*
 * Fetches topics one page at a time and carries a cursor between calls. A first-page call resets
 * the cursor to the current time in seconds, and each successful page moves it to the
 * max_updated_at value from the response's next link. hasMore becomes false on any failure, an
 * empty page or a missing next cursor. isLoading is set when loadTopics is called and cleared when
 * the request finishes. Each request is added to the shared disposable set and removed if the
 * returned Single is cancelled, and dispose cancels them all.
 */
package jp.quanovel.android.presentation.screens.topics

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.data.response.TopicsResponse
import jp.quanovel.android.error.ApiErrorException
import jp.quanovel.android.error.GenericException
import jp.quanovel.android.model.Article2
import jp.quanovel.android.model.PresentationError
import jp.quanovel.android.report.remote.ReportRepository
import retrofit2.Response

class TopicsLoader(
    private val context: Context,
    private val topicsRepository: ReportRepository,
    private val compositeDisposable: CompositeDisposable,
    private val errorConverter: BabyErrorResponseMapper
) {
    var hasMore: Boolean = true
        private set
    /**
     * Volatile because doFinally clears it on an IO thread while other threads may read it.
     */
    @Volatile
    var isLoading: Boolean = false
        private set

    /**
     * Cursor passed to fetchReport, in seconds. It stays null until the first-page call sets it.
     */
    private var lastUpdatedAt: Long? = null

    fun dispose() {
        compositeDisposable.dispose()
    }

    fun loadTopics(isFirstPage: Boolean): Single<List<Article2>> {
        isLoading = true

        // Paging state resets when loadTopics is called, not when the returned Single is
        // subscribed.
        if (isFirstPage) {
            lastUpdatedAt = System.currentTimeMillis() / 1000
            hasMore = true
        }

        // The request runs once per subscription, so two subscriptions send two requests with the
        // same cursor.
        return Single.create(SingleOnSubscribe<List<Article2>> { emitter: SingleEmitter<List<Article2>> ->
            topicsRepository.fetchReport(lastUpdatedAt, context.resources.getInteger(R.integer.load_topics_num))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally {
                    isLoading = false
                }
                .subscribe(Consumer { response: Response<TopicsResponse>? ->
                    if (response == null) {
                        hasMore = false
                        emitter.onError(ApiErrorException(PresentationError.createUnknownError(context)))
                        return@Consumer
                    }

                    // A 503 fails with GenericException. Other unsuccessful codes are parsed from
                    // the error body by errorConverter.
                    if (response.code() == 503) {
                        hasMore = false
                        emitter.onError(GenericException())
                        return@Consumer
                    }

                    if (!response.isSuccessful) {
                        hasMore = false
                        emitter.onError(ApiErrorException(errorConverter.parseErrorResponse(response.errorBody())))
                        return@Consumer
                    }

                    val body = response.body()
                    if (body == null) {
                        hasMore = false
                        emitter.onError(ApiErrorException(PresentationError.createUnknownError(context)))
                        return@Consumer
                    }

                    val topics = body.topics
                    // A null or empty topic list still succeeds, with an empty list, and stops
                    // further paging.
                    if (topics == null || topics.isEmpty()) {
                        hasMore = false
                        emitter.onSuccess(emptyList())
                        return@Consumer
                    }

                    val newTopics = ArrayList<Article2>()
                    newTopics.addAll(topics)

                    val links = body.links

                    // A next link carrying max_updated_at=1500 sets the cursor to 1500 for the
                    // next call. A missing links object, next link or parameter stops paging, but
                    // this page is still delivered.
                    if (links == null) {
                        hasMore = false
                    } else if (links.next != null) {
                        val nextUri = Uri.parse(links.next)
                        val maxUpdatedAt = nextUri.getQueryParameter("max_updated_at")
                        if (maxUpdatedAt != null) {
                            lastUpdatedAt = java.lang.Long.parseLong(maxUpdatedAt)
                        } else {
                            hasMore = false
                        }
                    } else {
                        hasMore = false
                    }

                    emitter.onSuccess(newTopics)
                }, ErrorForwarder(emitter)).addTo(compositeDisposable)
                .let { disposable -> emitter.setCancellable { compositeDisposable.remove(disposable) } }
        })
    }
}
