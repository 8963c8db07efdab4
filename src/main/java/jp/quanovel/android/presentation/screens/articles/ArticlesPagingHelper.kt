/*
 * Loads pages of articles for either a category or a chapter, following a cursor that each
 * response supplies in its links. setEvent picks the source and resets paging, and load(reset)
 * then fetches one page per subscription as a Single. The repository call is subscribed on the io
 * scheduler and added to the shared CompositeDisposable, so clear() disposes fetches that are
 * still running. Each response ends in one of three ways: an error, an empty list that stops
 * paging, or a page that either advances the cursor or marks the end.
 */
package jp.quanovel.android.presentation.screens.articles

import android.content.Context
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.error.ApiErrorException
import jp.quanovel.android.error.GenericException
import jp.quanovel.android.model.Article3
import jp.quanovel.android.model.PresentationError
import jp.quanovel.android.remote.event.EventRepository

class ArticlesPagingHelper(
    private val context: Context,
    private val articlesRepository: EventRepository,
    private val compositeDisposable: CompositeDisposable,
    private val errorConverter: BabyErrorResponseMapper
) {
    /**
     * Chooses which id is sent to fetchEvents; when null, load returns an empty list without a
     * request.
     */
    private var event: PagingEvent? = null
    /**
     * Cursor for the next page; null asks for the first page.
     */
    private var nextId: Int? = null
    @Volatile
    var isLoading = false
        private set
    /**
     * Becomes false after an error, an empty page or a missing next id, and becomes true again
     * only through setEvent or load(true).
     */
    var hasMore = true
        private set


    /**
     * isLoading and the reset are applied at call time, but the request runs only when the
     * returned Single is subscribed and reads nextId at that moment.
     */
    fun load(reset: Boolean): Single<List<Article3>> {
        isLoading = true
        if (reset) {
            nextId = null
            hasMore = true
        }

        // A PagingEvent is exactly one subclass, so at most one of these two ids is non-null.
        val categoryId = (event as? PagingEvent.CategoryPagingEvent)?.id
        val chapterId = (event as? PagingEvent.ChapterPagingEvent)?.id

        if (categoryId == null && chapterId == null) {
            hasMore = false
            isLoading = false
            return Single.just(emptyList())
        }

        // Single.create wraps the callback subscription so the caller receives a single value or
        // error, while the inner disposable stays in the composite.
        return Single.create { emitter ->
            compositeDisposable.add(
                articlesRepository.fetchEvents(categoryId, chapterId, nextId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doFinally { isLoading = false }
                    .subscribe(
                        Consumer { response ->
                            when {
                                response == null -> {
                                    hasMore = false
                                    emitter.onError(ApiErrorException(PresentationError.createUnknownError(context)))
                                }
                                // 503 is checked before isSuccessful, so it fails with
                                // GenericException rather than a parsed error body.
                                response.code() == 503 -> {
                                    hasMore = false
                                    emitter.onError(GenericException())
                                }
                                !response.isSuccessful -> {
                                    hasMore = false
                                    emitter.onError(ApiErrorException(errorConverter.parseErrorResponse(response.errorBody())))
                                }
                                else -> {
                                    val articlesResponse = response.body()
                                    when {
                                        articlesResponse == null -> {
                                            hasMore = false
                                            emitter.onError(ApiErrorException(PresentationError.createUnknownError(context)))
                                        }
                                        // This is true when articles is null (null != false) or
                                        // empty; a non-empty list gives false and falls through to
                                        // the page branch.
                                        articlesResponse.articles?.isEmpty() != false -> {
                                            hasMore = false
                                            emitter.onSuccess(emptyList())
                                        }
                                        else -> {
                                            val articles = ArrayList(articlesResponse.articles)
                                            val links = articlesResponse.links
                                            val linksNextId = links?.nextId
                                            // With a next id, the following load(false) requests
                                            // the page after this one; without it, hasMore stops
                                            // further paging.
                                            if (linksNextId == null) {
                                                hasMore = false
                                            } else {
                                                nextId = linksNextId
                                            }
                                            emitter.onSuccess(articles)
                                        }
                                    }
                                }
                            }
                        }, ErrorEmitterConsumer<List<Article3>>(emitter)
                    )
            )
        }
    }

    /**
     * Switching the source starts paging again from the first page.
     */
    fun setEvent(event: PagingEvent?) {
        this.event = event
        nextId = null
        hasMore = true
    }

    /**
     * The composite comes from outside, so this also disposes any other subscriptions added to it.
     */
    fun clear() {
        compositeDisposable.clear()
    }

    sealed class PagingEvent {
        class ChapterPagingEvent(val id: Int) : PagingEvent()
        class CategoryPagingEvent(val id: Int) : PagingEvent()
    }
}
