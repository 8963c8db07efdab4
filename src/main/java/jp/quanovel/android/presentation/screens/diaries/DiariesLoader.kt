/*
 * Loads diaries one page at a time through the repository's cursor-based findNext call, keeping
 * the cursor for the next page and whether one exists. A refresh clears the cursors and bumps a
 * generation counter, so the request starts again from the first page. Each call returns a Single
 * whose subscription runs the request on the io scheduler, updates the cursors from the response
 * links and emits the page or an error.
 */
package jp.quanovel.android.presentation.screens.diaries

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.diary.remote.DiaryRepository
import jp.quanovel.android.error.ApiErrorException
import jp.quanovel.android.error.GenericException
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.model.Announcement
import jp.quanovel.android.model.PresentationError

class DiariesLoader(
    private val context: Context,
    private val diariesRepository: DiaryRepository,
    private val compositeDisposable: CompositeDisposable,
    private val errorConverter: BabyErrorResponseMapper
) {

    /**
     * Every failure response, empty page or page without a next link sets this to false, and only
     * a refresh sets it back to true.
     */
    var hasNext = true
        private set
    private var hasPrevious = true

    /**
     * Volatile because it is set on the caller's thread and cleared in doFinally on an io thread.
     */
    @Volatile
    var isLoading = false
        private set

    @Volatile
    private var generation = 0

    /**
     * All four cursors are null until a response supplies them, and a refresh nulls them again;
     * null max values make findNext start from the first page.
     */
    private var minDate: String? = null
    private var maxDate: String? = null
    private var minUpdatedAt: String? = null
    private var maxUpdatedAt: String? = null

    /**
     * RxJava disposes anything added to a disposed composite, so loads started after this never
     * deliver.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * 次　/　前
     * Diariesの次のページをロード
     *
     * @param isRefreshing boolean
     */
    fun loadDiaries(isRefreshing: Boolean): Single<List<Announcement>> {
        // The flag and the reset below take effect when loadDiaries is called, but the request
        // only starts when the Single is subscribed.
        isLoading = true

        if (isRefreshing) {
            // 初回のロードからリフレッシュされた場合、
            // 次　前ページをリセット
            minDate = null
            maxDate = null
            minUpdatedAt = null
            maxUpdatedAt = null
            hasNext = true
            hasPrevious = true
            generation++
        }
        // If two refreshes overlap, the first request holds generation 1 and the second 2. When
        // the first one answers, 1 != 2, so it neither emits nor clears isLoading.
        val requestGeneration = generation

        return Single.create { emitter ->
            diariesRepository.findNext(maxDate, maxUpdatedAt).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally { if (requestGeneration == generation) isLoading = false }
                .subscribe(Consumer { res ->
                    // A response to a request made before the latest refresh is dropped: a
                    // first-page result replaces the whole list, and the newer request settles it.
                    if (requestGeneration != generation) return@Consumer
                    // Each failure path below stops further paging until a refresh, while errors
                    // from the request itself go to ErrorConsumer and leave hasNext unchanged.
                    if (res == null) {
                        hasNext = false
                        emitter.onError(ApiErrorException(PresentationError.createUnknownError(context)))
                        return@Consumer
                    }

                    // maintaince page
                    if (res.code() == 503) {
                        // A 503 is reported as a GenericException, not as a parsed API error.
                        hasNext = false
                        emitter.onError(GenericException())
                        return@Consumer
                    }

                    if (!res.isSuccessful) {
                        hasNext = false
                        emitter.onError(ApiErrorException(errorConverter.parseErrorResponse(res.errorBody())))
                        return@Consumer
                    }

                    val body = res.body()
                    if (body == null) {
                        hasNext = false
                        emitter.onError(ApiErrorException(PresentationError.createUnknownError(context)))
                        return@Consumer
                    }

                    if (body.diaries == null || body.diaries.isEmpty()) {
                        hasNext = false
                        emitter.onSuccess(emptyList())
                        return@Consumer
                    }

                    val newDiaries = ArrayList(body.diaries)

                    // next
                    val links = body.links
                    // A next link with max_date=A and max_updated_at=B sets the cursors to A and
                    // B, and a parameter missing from the link becomes null.
                    if (links?.next.isNullOrEmpty()) {
                        hasNext = false
                    } else {

                        val nextUri = Uri.parse(links?.next)
                        maxDate = nextUri.getQueryParameter("max_date")
                        maxUpdatedAt = nextUri.getQueryParameter("max_updated_at")
                    }

                    // previous
                    if (isRefreshing) {
                        // The previous link is read only on a refresh, that is, for the first
                        // page.
                        if (links?.previous.isNullOrEmpty()) {
                            hasPrevious = false
                        } else {
                            val nextUri = Uri.parse(links?.previous)
                            minDate = nextUri.getQueryParameter("min_date")
                            minUpdatedAt = nextUri.getQueryParameter("min_updated_at")
                        }
                    }

                    emitter.onSuccess(newDiaries)
                }, ErrorConsumer(emitter)).addTo(compositeDisposable)
                .let { disposable -> emitter.setCancellable { compositeDisposable.remove(disposable) } }
        }
    }
}
