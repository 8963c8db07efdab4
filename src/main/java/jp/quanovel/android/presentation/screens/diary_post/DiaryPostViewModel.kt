/*
 * Backs a data-bound screen that creates, edits or deletes one diary entry. Bindable properties
 * (date, body, image, progress) notify the layout when they change, and the view click handlers
 * pass events to a Listener that the host sets. loadDiary fills the state from an existing entry,
 * or resets it for a new one, and setImageUri turns a picked image into a local file. onSaveClick
 * validates the input and then calls registerDiary or updateDiary, which may compress the image
 * before calling the repository. Results come back on the main thread as Listener callbacks, and
 * every subscription goes into the shared CompositeDisposable, which refresh clears.
 */
package jp.quanovel.android.presentation.screens.diary_post

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.Completable
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.util2.GraphemeCounter
import jp.quanovel.android.util2.RxImageCompressor
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.data.response.DiaryResponse
import jp.quanovel.android.model.Announcement
import jp.quanovel.android.model.DiaryDate
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.diary.remote.DiaryRepository
import retrofit2.Response
import java.io.File
import java.util.concurrent.Callable

/**
 * Holds diary post screen state.
 *
 */
class DiaryPostViewModel(
        private val context: Context,
        private val navigator: ActivityNavigator,
        private val diariesRepository: DiaryRepository,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        private val compositeDisposable: CompositeDisposable,
        private val errorConverter: BabyErrorResponseMapper
) : BaseObservable(), Refreshable {
    /**
     * Every call through the listener uses a safe call, so events that happen while it is null are
     * dropped; refresh sets it back to null.
     */
    var listener: Listener? = null

    /**
     * Starts as GONE and only loadDiary changes it, showing the image area only when an existing
     * diary is loaded.
     */
    var imageVisibility = View.GONE
        @Bindable get
        private set(imageVisibility) {
            field = imageVisibility
            notifyPropertyChanged(BR.imageVisibility)
        }

    /**
     * The setter also notifies remainBodyText, because that counter is computed from body and has
     * no field of its own to trigger a refresh.
     */
    var body: String? = null
        @Bindable get
        set(body) {
            field = body
            notifyPropertyChanged(BR.body)
            notifyPropertyChanged(BR.remainBodyText)
        }

    /**
     * The local file that gets uploaded, set only by setImageUri. When it is null, register and
     * update pass a null file to the repository even if imageUrl holds the remote image of a
     * loaded diary.
     */
    private var imageFile: File? = null

    var imageUrl: String? = null
        @Bindable get
        private set(imageUrl) {
            field = imageUrl
            notifyPropertyChanged(BR.imageUrl)
        }

    /**
     * Set to VISIBLE when a request starts and reset by doFinally, so it returns to GONE after
     * success, error or disposal.
     */
    var progressVisibility = View.GONE
        @Bindable get
        set(progressVisibility) {
            field = progressVisibility
            this.notifyPropertyChanged(BR.progressVisibility)
        }

    /**
     * Recomputed on every read as the limit resource minus the grapheme count of body. For
     * example, a limit of 1000 and a body of 10 graphemes gives 990, which is formatted into an
     * HTML string and parsed for display. It goes negative once the body passes the limit.
     */
    val remainBodyText: CharSequence
        @Bindable get() {
            val remain = context.resources.getInteger(R.integer.diary_max_body_length) - GraphemeCounter.countGraphemes(body)
            val result = context.getString(R.string.diary_remain_body_html, remain)
            return HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

    /**
     * Null until a date is set; otherwise year, month and day are passed unchanged to the format
     * resource.
     */
    val dateText: String?
        @Bindable get() = date?.run {
            context.getString(R.string.diary_date_ymd_format, year, month, day)
        }

    /**
     * Assigning the date refreshes dateText, which depends on it.
     */
    private var date: DiaryDate? = null
        set(date) {
            field = date
            notifyPropertyChanged(BR.dateText)
        }

    /**
     * 選択中の日記を保持します。新しい日記を作成するときは null になります。
     */
    private var diary: Announcement? = null

    /**
     * Clearing the composite disposes any request still in flight, so no callback reaches a screen
     * that has been torn down, and the composite stays usable for later requests.
     */
    override fun refresh() {
        listener = null
        compositeDisposable.clear()
    }

    /**
     * Takes the parts exactly as given, with no range check here.
     */
    fun setDateParts(year: Int, month: Int, day: Int) {
        date = DiaryDate(year, month, day)
        notifyPropertyChanged(BR.dateText)
    }

    /**
     * 日記を読み込みます。
     * @param selectedDiary 編集したい日記のエンティティ
     */
    fun loadDiary(selectedDiary: Announcement?) {
        // Passing null clears the date, image URL and body and hides the image area, which puts
        // the screen in create mode for onSaveClick and trackSaveEvent. imageFile is left
        // unchanged.
        diary = selectedDiary
        date = selectedDiary?.date
        imageUrl = selectedDiary?.imageUrl
        body = selectedDiary?.body
        imageVisibility = if (selectedDiary != null) View.VISIBLE else View.GONE
    }

    /**
     * Handles three cases: a null URI clears both image fields, a file URI is used as is, and a
     * content URI is resolved through the MediaStore DATA column. URIs with any other scheme
     * change nothing.
     */
    fun setImageUri(uri: Uri?) {
        if (uri == null) {
            imageFile = null
            imageUrl = null
            return
        }

        if ("file" == uri.scheme) {
            imageFile = File(uri.path)
            imageUrl = uri.toString()
            return
        }

        if ("content" == uri.scheme) {
            // Get real uri(uris)
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = context.contentResolver.query(uri, projection, null, null, null)

            // use closes the cursor. A null cursor, an empty result or an empty path all leave the
            // earlier selection in place.
            val filePath = cursor?.use {
                if (!it.moveToFirst()) return@use null
                return@use it.getString(0)
            }

            if (!filePath.isNullOrEmpty()) {
                imageFile = File(filePath)
                imageUrl = Uri.fromFile(imageFile).toString()
            }
        }
    }

    /**
     * Works only in edit mode. With no loaded diary it logs a warning and sends no request.
     */
    fun deleteDiary() {
        val diary = this.diary
        if (diary == null) {
            timber.log.Timber.tag("DiaryPostViewModel").w("Can't delete diary because diary is null. Implementation is mistakes.")
            return
        }

        progressVisibility = View.VISIBLE
        // The request runs on the io scheduler and is observed on the main thread, so the listener
        // and the bindable setters run on the UI thread.
        val disposable = diariesRepository.deleteDiary(diary.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    progressVisibility = View.GONE
                })
                .subscribe(Consumer<Response<Void>> { response ->
                    if (response.code() == 503) {
                        // 503 is tested before isSuccessful, so it goes to onServiceUnavailable
                        // and never reaches the error-body parser.
                        listener?.onServiceUnavailable()
                        return@Consumer
                    }

                    if (!response.isSuccessful()) {
                        // Any other non-2xx response is turned into a title, a message and an
                        // unrepairable flag by the mapper.
                        val error = errorConverter.parseErrorResponse(
                                response.errorBody())
                        listener?.showError(error.title, error.message,
                                error.isUnrepairable)
                        return@Consumer
                    }

                    firebaseAnalyticsRepository.logDiaryAction(
                            FirebaseAnalyticsRepository.DiaryAction.DELETE,
                            diary.id)

                    listener?.onDiaryDeleted()
                }, Consumer<Throwable> {
                    // Thrown failures such as network errors get a generic message with no title
                    // and are marked as repairable.
                    listener?.showError(null,
                            context.getString(R.string.error_message_network_get_failure),
                            false)
                })
        // Adding the disposable to the composite lets refresh cancel the request.
        disposable.addTo(compositeDisposable)
    }

    fun onCloseClick(view: View) {
        listener?.onCloseRequested()
    }

    fun onImageClick(view: View) {
        listener?.onImageRequested()
    }

    fun onDateClick(view: View) {
        listener?.onDateRequested()
    }

    /**
     * Validation runs in this order: the date is checked first, then whether there is an image or
     * a body. Only then does the presence of a loaded diary decide between register and update.
     */
    fun onSaveClick(view: View) {
        if (date == null) {
            listener?.showValidationError(
                    context.getString(R.string.please_input_date),
                    context.getString(R.string.require_date))
            return
        }

        // 画像またはテキストは必須
        val emptyImage = imageUrl == null
        // A body counts as empty if it is null, empty or only whitespace. For example, " \n "
        // becomes "" after the regex and is treated as empty.
        val emptyBody = body == null
                || body!!.isEmpty()
                || body!!.replace("\\s+".toRegex(), "").isEmpty()
        // Only fails when both are missing. An edited diary that keeps its remote imageUrl passes
        // even with no text.
        if (emptyImage && emptyBody) {
            listener?.showValidationError(
                    context.getString(R.string.please_input_image_or_comment),
                    context.getString(R.string.require_image_or_comment))
            return
        }

        if (diary == null) {
            registerDiary(date!!, body)
        } else {
            updateDiary(diary!!, date!!, body)
        }
    }

    fun onNavigateUpClick(view: View) {
        navigator.openDiaryPostNotice()
    }

    /**
     * source emits either an empty Optional or the compressed JPEG wrapped in an Optional, so both
     * branches have one Single type for flatMap.
     */
    private fun registerDiary(date: DiaryDate, body: String?) {
        progressVisibility = View.VISIBLE

        val source = if (imageFile == null) {
            // toSingle emits the value from the Callable once the already-complete Completable
            // finishes, which gives a Single holding an empty Optional.
            Completable.complete().toSingle(Callable { com.annimon.stream.Optional.empty<File>() })
        } else {
            RxImageCompressor.compressImageFile(context,
                    imageFile!!,
                    context.resources.getInteger(R.integer.diary_photo_length),
                    Bitmap.CompressFormat.JPEG,
                    context.resources.getInteger(R.integer.diary_photo_quality),
                    ".jpg")
                    .map(Function { com.annimon.stream.Optional.of(it) })
        }

        // orElse(null) means createDiary gets null when no image was picked. subscribeOn applies
        // to the whole chain, including the compression source.
        val disposable = source.flatMap(Function<com.annimon.stream.Optional<File>, SingleSource<Response<DiaryResponse>>> { fileOpt ->
                    diariesRepository.createDiary(body,
                            date,
                            fileOpt.orElse(null))
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    progressVisibility = View.GONE
                })
                .subscribe(Consumer<Response<DiaryResponse>> { response ->
                    if (response.code() == 503) {
                        listener?.onServiceUnavailable()
                        return@Consumer
                    }

                    if (!response.isSuccessful()) {
                        val error = errorConverter
                                .parseErrorResponse(response.errorBody())
                        listener?.showError(error.title, error.message,
                                error.isUnrepairable)
                        return@Consumer
                    }

                    // A missing response body or diary skips the analytics event, but the listener
                    // is still called with null.
                    val diary = response.body()?.diary

                    diary?.let {
                        firebaseAnalyticsRepository.logDiaryAction(
                                FirebaseAnalyticsRepository.DiaryAction.REGISTER,
                                diary.id)
                    }

                    listener?.onDiaryRegistered(diary)
                }, Consumer<Throwable> {
                    listener?.showError(null,
                            context.getString(R.string.error_message_network_save_failure),
                            false)
                })
        disposable.addTo(compositeDisposable)
    }

    /**
     * Mirrors registerDiary, but sends the loaded diary's id to updateDiary and logs EDIT instead
     * of REGISTER.
     */
    private fun updateDiary(diary: Announcement, date: DiaryDate, body: String?) {
        progressVisibility = View.VISIBLE

        val source = if (imageFile == null) {
            Completable.complete().toSingle(Callable { com.annimon.stream.Optional.empty<File>() })
        } else {
            RxImageCompressor.compressImageFile(context,
                    imageFile!!,
                    context.resources.getInteger(R.integer.diary_photo_length),
                    Bitmap.CompressFormat.JPEG,
                    context.resources.getInteger(R.integer.diary_photo_quality),
                    ".jpg")
                    .map(Function { com.annimon.stream.Optional.of(it) })
        }

        val disposable = source.flatMap(Function<com.annimon.stream.Optional<File>, SingleSource<Response<DiaryResponse>>> { fileOpt ->
                    diariesRepository
                            .updateDiary(diary.id,
                                    body,
                                    date,
                                    fileOpt.orElse(null))
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    progressVisibility = View.GONE
                })
                .subscribe(Consumer<Response<DiaryResponse>> { response ->
                    if (response.code() == 503) {
                        listener?.onServiceUnavailable()
                        return@Consumer
                    }

                    if (!response.isSuccessful()) {
                        val error = errorConverter
                                .parseErrorResponse(response.errorBody())
                        listener?.showError(error.title, error.message,
                                error.isUnrepairable)
                        return@Consumer
                    }

                    // A null body or diary skips the EDIT event, and onDiaryEdited still receives
                    // null.
                    val editedDiary = response.body()?.diary

                    editedDiary?.let {
                        firebaseAnalyticsRepository.logDiaryAction(
                                FirebaseAnalyticsRepository.DiaryAction.EDIT,
                                editedDiary.id)
                    }

                    listener?.onDiaryEdited(editedDiary)
                }, Consumer<Throwable> {
                    listener?.showError(null,
                            context.getString(R.string.error_message_network_save_failure),
                            false)
                })
        disposable.addTo(compositeDisposable)
    }

    /** Diary posting screen events.  */
    interface Listener {
        fun onCloseRequested()

        fun onDateRequested()

        fun onImageRequested()

        /**
         * Receives null when a successful response has no body or no diary.
         */
        fun onDiaryRegistered(createdDiary: Announcement?)

        fun onDiaryEdited(updatedDiary: Announcement?)

        fun onDiaryDeleted()

        fun showValidationError(title: String?, message: String)

        /**
         * title is null for network failures, and isUnrepairable comes from the error mapper or is
         * false.
         */
        fun showError(title: String?, message: String, isUnrepairable: Boolean)

        fun onServiceUnavailable()
    }

    /**
     * Logs a screen view chosen by mode, REGISTER_DIARY when no diary is loaded and EDIT_DIARY
     * otherwise. It does not depend on whether a save succeeds.
     */
    fun trackSaveEvent() {
        if (diary == null) {
            firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.REGISTER_DIARY)
        } else {
            firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.EDIT_DIARY)
        }
    }
}
