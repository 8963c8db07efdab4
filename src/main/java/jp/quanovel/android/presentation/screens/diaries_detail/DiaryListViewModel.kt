/*
 * Pages diary entries from DiaryRepository in two directions, using cursor pairs taken from the
 * server's paging links. loadLatest and loadNewerThan query findNext with fromDate and
 * fromUpdatedAt, while loadMoreOlder and loadOlderThan query findPrevious with toDate and
 * toUpdatedAt. The two Than variants first reset the cursor from a given diary. Each call returns
 * a Single that runs the request on the io scheduler and maps the HTTP response to a list or an
 * error. It also stores the next cursor and clears hasNext or hasPrevious once no further page can
 * be fetched. loading is set when a loader is called and cleared when its request ends.
 */
package jp.quanovel.android.presentation.screens.diaries_detail

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.diary.remote.DiaryRepository
import jp.quanovel.android.error.ApiErrorException
import jp.quanovel.android.error.GenericException
import jp.quanovel.android.model.Announcement
import jp.quanovel.android.model.PresentationError

/**
 * 日記一覧のデータ取得を行う
 */
class DiaryListViewModel(private val context: Context,
                         private val diariesRepository: DiaryRepository,
                         private val compositeDisposable: CompositeDisposable,
                         private val errorConverter: BabyErrorResponseMapper) {

  /**
   * It is written on an io thread in doFinally and on the caller's thread at call time, so it is
   * volatile to keep reads current across threads.
   */
  @Volatile
  var loading = false
    private set

  /**
   * Both flags start true, and only loadNewerThan and loadOlderThan set them back to true. Any
   * error, empty page or missing link sets the matching flag to false.
   */
  var hasNext = true
    private set
  var hasPrevious = true
    private set

  companion object {

    /**
     * A 503 is handled apart from other failures and surfaces as GenericException rather than as a
     * parsed API error.
     */
    private const val STATUS_SERVICE_UNAVAILABLE = 503

    private const val PARAM_MAX_DATE = "max_date"
    private const val PARAM_MAX_UPDATED_AT = "max_updated_at"

    private const val PARAM_MIN_DATE = "min_date"
    private const val PARAM_MIN_UPDATED_AT = "min_updated_at"
  }

  // 次の日記を取得するときの起点（max_date, max_updated_at）
  private var fromDate: String? = null
  /**
   * All four cursor fields start null, so a first loadLatest or loadMoreOlder passes null cursor
   * values to the repository.
   */
  private var fromUpdatedAt: String? = null
  // 前の日記を取得するときの起点（min_date, min_updated_at）
  private var toDate: String? = null
  private var toUpdatedAt: String? = null


  /**
   * loading turns true as soon as this is called, but Single.create defers the request until the
   * returned Single is subscribed.
   */
  fun loadLatest(): Single<List<Announcement>> {
    loading = true
    // The inner subscription is added to compositeDisposable and also set as the emitter's
    // disposable, so disposing either one cancels the request. doFinally then resets loading after
    // success, error or disposal. Results arrive on an io thread, so callers must switch threads
    // before touching views.
    return Single.create { emitter ->
      diariesRepository.findNext(fromDate, fromUpdatedAt)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .doFinally { loading = false }
        .subscribe({ response ->
          // APIエラー
          if (response == null) {
            // A null response is reported as an unknown error built from context.
            hasNext = false
            val error = ApiErrorException(PresentationError.createUnknownError(context))
            emitter.onError(error)
            return@subscribe
          }

          // サーバーメンテナンス等のエラー
          if (response.code() == STATUS_SERVICE_UNAVAILABLE) {
            hasNext = false
            val error = GenericException()
            emitter.onError(error)
            return@subscribe
          }

          if (!response.isSuccessful) {
            hasNext = false
            // Any other unsuccessful code has its error body parsed by errorConverter, and the
            // parsed error is wrapped in ApiErrorException.
            val parsed = errorConverter.parseErrorResponse(response.errorBody())
            val error = ApiErrorException(parsed)
            emitter.onError(error)
            return@subscribe
          }

          // 以下APIが正常に終了したときの処理
          val responseObject = response.body()
          if (responseObject == null) {
            hasNext = false
            val error = ApiErrorException(PresentationError.createUnknownError(context))
            emitter.onError(error)
            return@subscribe
          }

          val diaries = responseObject.diaries
          // A null or empty page succeeds with an empty list rather than failing, and it ends
          // forward paging.
          if (diaries == null || diaries.isEmpty()) {
            hasNext = false
            emitter.onSuccess(emptyList())
            return@subscribe
          }

          val diaryList = ArrayList(diaries)

          val links = responseObject.links
          val nextUrl = links?.next
          // Example: a next link whose query carries max_date and max_updated_at supplies the new
          // fromDate and fromUpdatedAt, and getQueryParameter yields null for whichever parameter
          // is absent. A null or empty link keeps the old cursor and sets hasNext to false.
          if (nextUrl != null) {
            if (nextUrl.isNotEmpty()) {
              val nextUri = Uri.parse(nextUrl)
              this.fromDate = nextUri.getQueryParameter(PARAM_MAX_DATE)
              this.fromUpdatedAt = nextUri.getQueryParameter(PARAM_MAX_UPDATED_AT)
            } else {
              hasNext = false
            }
          } else {
            hasNext = false
          }
          emitter.onSuccess(diaryList)
        }, LoadLatestErrorHandler(emitter)).addTo(compositeDisposable).let { emitter.setDisposable(it) }
    }
  }

  /**
   * Sets the forward cursor from the given diary's date and updatedAt, using their toString forms,
   * and re-enables hasNext. It then runs the same request and response handling as loadLatest. The
   * reset happens at call time, not on subscription.
   */
  fun loadNewerThan(diary: Announcement): Single<List<Announcement>> {
    loading = true
    fromDate = diary.date.toString()
    fromUpdatedAt = diary.updatedAt.toString()
    hasNext = true

    return Single.create { emitter ->
      diariesRepository.findNext(fromDate, fromUpdatedAt)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .doFinally { loading = false }
        .subscribe({ response ->
          // APIエラー
          if (response == null) {
            hasNext = false
            val error = ApiErrorException(PresentationError.createUnknownError(context))
            emitter.onError(error)
            return@subscribe
          }

          // サーバーメンテナンス等のエラー
          if (response.code() == STATUS_SERVICE_UNAVAILABLE) {
            hasNext = false
            val error = GenericException()
            emitter.onError(error)
            return@subscribe
          }

          if (!response.isSuccessful) {
            hasNext = false
            val parsed = errorConverter.parseErrorResponse(response.errorBody())
            val error = ApiErrorException(parsed)
            emitter.onError(error)
            return@subscribe
          }

          // 以下APIが正常に終了したときの処理
          val responseObject = response.body()

          if (responseObject == null) {
            hasNext = false
            val error = ApiErrorException(PresentationError.createUnknownError(context))
            emitter.onError(error)
            return@subscribe
          }

          val diaries = responseObject.diaries
          if (diaries == null || diaries.isEmpty()) {
            hasNext = false
            emitter.onSuccess(emptyList())
            return@subscribe
          }

          val diaryList = ArrayList(diaries)

          // SET next links
          val links = responseObject.links
          val nextUrl = links?.next
          if (nextUrl != null) {
            if (nextUrl.isNotEmpty()) {
              val nextUri = Uri.parse(nextUrl)
              this.fromDate = nextUri.getQueryParameter(PARAM_MAX_DATE)
              this.fromUpdatedAt = nextUri.getQueryParameter(PARAM_MAX_UPDATED_AT)
            } else {
              hasNext = false
            }
          } else {
            hasNext = false
          }
          emitter.onSuccess(diaryList)
        }, LoadNewerErrorHandler(emitter)).addTo(compositeDisposable).let { emitter.setDisposable(it) }
    }
  }

  /**
   * Backward counterpart of loadLatest: it calls findPrevious with toDate and toUpdatedAt and
   * reads min_date and min_updated_at from the previous link as the next backward cursor. Every
   * failure or empty page clears hasPrevious.
   */
  fun loadMoreOlder(): Single<List<Announcement>> {
    loading = true
    return Single.create { emitter ->
      diariesRepository.findPrevious(toDate, toUpdatedAt)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .doFinally { loading = false }
        .subscribe({ response ->
          // APIエラー
          if (response == null) {
            hasPrevious = false
            val error = ApiErrorException(PresentationError.createUnknownError(context))
            emitter.onError(error)
            return@subscribe
          }

          // サーバーメンテナンス等のエラー
          if (response.code() == STATUS_SERVICE_UNAVAILABLE) {
            hasPrevious = false
            val error = GenericException()
            emitter.onError(error)
            return@subscribe
          }

          if (!response.isSuccessful) {
            hasPrevious = false
            val parsed = errorConverter.parseErrorResponse(response.errorBody())
            val error = ApiErrorException(parsed)
            emitter.onError(error)
            return@subscribe
          }

          // 以下APIが正常に終了したときの処理
          val responseObject = response.body()

          if (responseObject == null) {
            hasPrevious = false
            val error = ApiErrorException(PresentationError.createUnknownError(context))
            emitter.onError(error)
            return@subscribe
          }

          val diaries = responseObject.diaries
          if (diaries == null || diaries.isEmpty()) {
            hasPrevious = false
            // An empty page leaves toDate and toUpdatedAt untouched, so a later call would send
            // the same cursor again.
            emitter.onSuccess(emptyList())
            return@subscribe
          }

          val diaryList = ArrayList(diaries)

          val links = responseObject.links
          val prevUrl = links?.previous
          if (prevUrl != null) {
            // An empty previous link ends backward paging just as a null one does.
            if (!prevUrl.isEmpty()) {
              val nextUri = Uri.parse(prevUrl)
              this.toDate = nextUri.getQueryParameter(PARAM_MIN_DATE)
              this.toUpdatedAt = nextUri.getQueryParameter(PARAM_MIN_UPDATED_AT)
            } else {
              hasPrevious = false
            }
          } else {
            hasPrevious = false
          }
          emitter.onSuccess(diaryList)
        }, LoadMoreOlderErrorHandler(emitter)).addTo(compositeDisposable).let { emitter.setDisposable(it) }
    }
  }

  /**
   * Works like loadNewerThan, but backward: it sets toDate and toUpdatedAt from the diary,
   * re-enables hasPrevious, then pages through findPrevious.
   */
  fun loadOlderThan(diary: Announcement): Single<List<Announcement>> {
    loading = true
    toDate = diary.date.toString()
    toUpdatedAt = diary.updatedAt.toString()
    hasPrevious = true
    return Single.create { emitter ->
      diariesRepository.findPrevious(toDate, toUpdatedAt)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .doFinally { loading = false }
        .subscribe({ response ->
          // APIエラー
          if (response == null) {
            hasPrevious = false
            val error = ApiErrorException(PresentationError.createUnknownError(context))
            emitter.onError(error)
            return@subscribe
          }

          // サーバーメンテナンス等のエラー
          if (response.code() == STATUS_SERVICE_UNAVAILABLE) {
            hasPrevious = false
            val error = GenericException()
            emitter.onError(error)
            return@subscribe
          }

          if (!response.isSuccessful) {
            hasPrevious = false
            val parsed = errorConverter.parseErrorResponse(response.errorBody())
            val error = ApiErrorException(parsed)
            emitter.onError(error)
            return@subscribe
          }

          // 以下APIが正常に終了したときの処理
          val responseObject = response.body()

          if (responseObject == null) {
            hasPrevious = false
            val error = ApiErrorException(PresentationError.createUnknownError(context))
            emitter.onError(error)
            return@subscribe
          }

          val diaries = responseObject.diaries
          if (diaries == null || diaries.isEmpty()) {
            hasPrevious = false
            emitter.onSuccess(emptyList())
            return@subscribe
          }

          val diaryList = ArrayList(diaries)

          val links = responseObject.links
          val prevUrl = links?.previous
          if (prevUrl != null) {
            if (!prevUrl.isEmpty()) {
              val nextUri = Uri.parse(prevUrl)
              this.toDate = nextUri.getQueryParameter(PARAM_MIN_DATE)
              this.toUpdatedAt = nextUri.getQueryParameter(PARAM_MIN_UPDATED_AT)
            } else {
              hasPrevious = false
            }
          } else {
            hasPrevious = false
          }
          // The list is emitted after the cursor and flag updates, so a subscriber reacting to it
          // already sees the next toDate and toUpdatedAt.
          emitter.onSuccess(diaryList)
        }, LoadOlderThanErrorHandler(emitter)).addTo(compositeDisposable).let { emitter.setDisposable(it) }
    }
  }

  /**
   * Forwards any error signalled by the repository's stream itself, as opposed to an error
   * response, to the outer emitter so the returned Single fails with it.
   */
  class LoadLatestErrorHandler(private val emitter: SingleEmitter<*>) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
      emitter.onError(throwable)
    }
  }

  /**
   * Does the same forwarding as LoadLatestErrorHandler, for loadNewerThan.
   */
  class LoadNewerErrorHandler(private val emitter: SingleEmitter<*>) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
      emitter.onError(throwable)
    }
  }

  /**
   * Does the same forwarding as LoadLatestErrorHandler, for loadMoreOlder.
   */
  class LoadMoreOlderErrorHandler(private val emitter: SingleEmitter<*>) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
      emitter.onError(throwable)
    }
  }

  /**
   * Does the same forwarding as LoadLatestErrorHandler, for loadOlderThan.
   */
  class LoadOlderThanErrorHandler(private val emitter: SingleEmitter<*>) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
      emitter.onError(throwable)
    }
  }
}
