/*
 * Loads pages of question articles from the repository, keeping a cursor for the next page and a
 * flag for whether more pages remain. Calling loadQuestions with reload true resets both before
 * fetching. Each later call continues from the nextId stored by the previous successful page. Any
 * failure or empty page sets hasMore to false. Subscriptions go into the shared
 * CompositeDisposable, so once dispose runs, any later request is disposed as soon as it is added.
 */
package jp.quanovel.android.presentation.screens.questions

import android.content.Context
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.error.ApiErrorException
import jp.quanovel.android.error.GenericException
import jp.quanovel.android.model.Article
import jp.quanovel.android.model.PresentationError
import jp.quanovel.android.repository.questions.QuestionsRepository
import java.net.HttpURLConnection

class QuestionsModel(private val context: Context,
                     private val questionsRepository: QuestionsRepository,
                     private val compositeDisposable: CompositeDisposable,
                     private val errorConverter: BabyErrorResponseMapper) {

    /**
     * Volatile because doFinally clears it on an io thread while other threads may read it.
     */
    @Volatile
    var isLoading = false
        private set
    /**
     * Stays null until setCategoryId is called and is passed unchanged to findQuestions.
     */
    private var categoryId: Int? = null
    /**
     * Null after a reload and before the first successful page.
     */
    private var nextId: Int? = null
    var hasMore = true
        private set

    fun dispose() {
        compositeDisposable.dispose()
    }

    fun setCategoryId(categoryId: Int) {
        this.categoryId = categoryId
    }

    fun loadQuestions(reload: Boolean): Single<List<Article>> {
        isLoading = true
        // Resets paging so the request starts with no cursor and hasMore is true again.
        if (reload) {
            nextId = null
            hasMore = true
        }

        return Single.create { emitter ->
            questionsRepository.findQuestions(categoryId, nextId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doFinally { isLoading = false }
                    .subscribe({ response ->
                        if (response == null) {
                            hasMore = false
                            emitter.onError(ApiErrorException(PresentationError.createUnknownError(context)))
                        } else if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                            hasMore = false
                            emitter.onError(GenericException())
                        } else if (!response.isSuccessful) {
                            hasMore = false
                            emitter.onError(ApiErrorException(errorConverter.parseErrorResponse(response.errorBody())))
                        } else {
                            val responseBody = response.body()
                            if (responseBody == null) {
                                hasMore = false
                                emitter.onError(ApiErrorException(PresentationError.createUnknownError(context)))
                            } else if (responseBody.questions.isNullOrEmpty()) {
                                hasMore = false
                                emitter.onSuccess(emptyList())
                            } else {
                                val questions = ArrayList(responseBody.questions)
                                // Example: a page whose links carry nextId 40 stores 40 for the
                                // next call. A page with no links or a null nextId stops paging,
                                // and its questions are still emitted.
                                if (responseBody.links?.nextId == null) {
                                    hasMore = false
                                } else {
                                    nextId = responseBody.links?.nextId
                                }
                                emitter.onSuccess(questions)
                            }
                        }
                    }, { emitter.onError(it) }).addTo(compositeDisposable)
                    .let { disposable -> emitter.setCancellable { compositeDisposable.remove(disposable) } }
        }
    }
}
