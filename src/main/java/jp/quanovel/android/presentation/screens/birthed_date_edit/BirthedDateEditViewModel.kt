/*
 * Holds the birthed-date form state and submits it, exposing bindable values and telling the view
 * what to show through the ViewActions listener. A chosen date, from the picker or from the saved
 * pregnancy record, is stored in selectedDate, and then the bound date text, save button and
 * validity flag are re-read. Saving sends selectedDate with the stored pregnancy id through the
 * use case on an io thread. Each outcome is mapped on the main thread to closing the screen, a
 * maintenance dialog, an error dialog or a snackbar. Subscriptions go into compositeDisposable,
 * which refresh clears together with the listener.
 */
package jp.quanovel.android.presentation.screens.birthed_date_edit

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.DatePicker
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.data.response.PregnancyEditResponse
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.usecase.PregnancyRegisterUseCase
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.util2.DateUtils
import retrofit2.Response
import timber.log.Timber
import java.text.ParseException
import java.util.Calendar
import java.util.Date

class BirthedDateEditViewModel(
    private val birthedDateUseCase: PregnancyRegisterUseCase,
    private val context: Context,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val errorConverter: BabyErrorResponseMapper
) : BaseObservable(), Refreshable {
    //region ViewActions

    interface ViewActions {
        fun showNetworkErrorDialog()
        fun showUnrepairableError(title: String?, message: String)
        fun showDatePickerForToday()
        fun showSnackbar(message: String, messageResId: Int, listener: View.OnClickListener)
        fun showSnackbarWithResource(messageResId: Int, buttonResId: Int, listener: View.OnClickListener?)
        fun showDatePicker(year: Int, month: Int, dayOfMonth: Int)
        fun showDialog()
        fun finishScreen()
    }

    //endregion

    //region Data

    private var selectedDate: Calendar? = null

    //endregion

    //region ViewModel Required

    var listener: ViewActions? = null

    /**
     * Starts as GONE and changes only through updateProgressVisibility, which also notifies
     * bindings.
     */
    @get:Bindable
    var progressVisibility: Int = View.GONE
        private set

    //endregion

    //region Setter

    private fun updateProgressVisibility(visibility: Int) {
        progressVisibility = visibility
        // Raw numeric property id; bound views refresh only for the id passed here.
        notifyPropertyChanged(123)
    }

    //endregion

    //region Form Manipulation

    /**
     * 出産日を登録したり更新したりします
     */
    private fun registerBirthedDate() {
        // Nothing is sent without a chosen date and a stored pregnancy id. The future-date check
        // is not repeated here; instead, the save button is hidden while the selected date is in
        // the future.
        val selectedDate = selectedDate ?: return
        val pregnancyInfo = pregnancyInfoRepository.pregnancy.toPregnancyData()
        val pregnancyId = pregnancyInfo?.id ?: return
        // Progress stays visible until doFinally, which runs after success, error or disposal.
        updateProgressVisibility(View.VISIBLE)
        birthedDateUseCase.registerBirthed(selectedDate, pregnancyId)
            .doFinally { updateProgressVisibility(View.GONE) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<Response<PregnancyEditResponse>> { httpResponse ->
                    when {
                        httpResponse.isSuccessful -> {
                            listener?.finishScreen()
                        }
                        // A 503 shows the maintenance dialog without parsing the error body.
                        httpResponse.code() == 503 -> {
                            listener?.showNetworkErrorDialog()
                        }
                        else -> {
                            val response = errorConverter.parseErrorResponse(httpResponse.errorBody())
                            // 回復不可能なエラーが返却された場合ダイアログを表示
                            if (response.isUnrepairable) {
                                listener?.showUnrepairableError(response.title, response.message)
                            } else {
                                // 1005の場合は出産日のエラーメッセージを表示し、Snackbarにはアクションを付けない
                                if (response.code == 1005) {
                                    // Action id 0 makes the fragment skip the action button, so
                                    // this snackbar offers no retry.
                                    listener?.showSnackbarWithResource(R.string.error_message_birthed_date, 0, null)
                                } else {
                                    // Retry calls registerBirthedDate again, which reads
                                    // selectedDate at click time, so a date changed in between is
                                    // the one that gets sent.
                                    listener?.showSnackbar(
                                        response.message,
                                        R.string.retry,
                                        View.OnClickListener { v: View? ->
                                            registerBirthedDate()
                                        }
                                    )
                                }
                            }
                        }
                    }
                },
                Consumer {
                    // Reached when the stream fails with an exception, not on HTTP error codes.
                    listener?.showSnackbarWithResource(
                        R.string.error_message_network_register_failure,
                        R.string.retry,
                        View.OnClickListener { view: View? ->
                            registerBirthedDate()
                        }
                    )
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * 未来の日付が選択された場合のエラーダイアログを表示する
     */
    private fun showErrorDialog() {
        listener?.showDialog()
    }

    /**
     * 選択された日付が未来ではないことを確認する
     * @param calendar カレンダーオブジェクト
     * @return true: 過去または今日の日付、false: 未来の日付
     */
    private fun isNotAfterToday(calendar: Calendar): Boolean {
        // Compares full instants, including the time of day. onDateSelected keeps the current
        // clock time, so picking today gives an instant slightly before this one and passes.
        // Picking tomorrow gives one about 24 hours later and fails.
        val today = Calendar.getInstance()
        today.timeInMillis = System.currentTimeMillis()
        return calendar.compareTo(today) <= 0
    }

    //endregion

    //region Event Listener

    /**
     * 保存をクリックしたときに呼び出される
     * @param view View
     */
    fun onSubmitClick(view: View) {
        registerBirthedDate()
    }

    /**
     * エディット画面が開いた時に呼び出される。
     */
    fun trackEditScreen() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.EDIT_BIRTHED_DATE)
    }

    /**
     * 日付が選択された時に呼び出される
     * @param view View
     * @param year 選択された年
     * @param month 選択された月
     * @param dayOfMonth 選択された日
     */
    fun onDateSelected(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // Calendar.MONTH and DatePicker months are both zero-based, so March 5, 2020 arrives as
        // (2020, 2, 5) and is stored unchanged. The hour, minute and second stay those of the
        // current moment.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        this.selectedDate = calendar
        // 日付に関係するプロパティの変更を通知
        notifyPropertyChanged(52)
        notifyPropertyChanged(101)
        notifyPropertyChanged(219)
        // The date is stored even when it is in the future; the dialog only warns, while
        // getSaveButtonVisibility hides saving.
        if (!isNotAfterToday(calendar)) {
            showErrorDialog()
        }
    }

    fun onDateFieldClick(view: View) {
        val date = selectedDate
        if (date != null) {
            // Reopens the picker on the previously chosen date, otherwise on today.
            listener?.showDatePicker(
                date[Calendar.YEAR],
                date[Calendar.MONTH],
                date[Calendar.DAY_OF_MONTH]
            )
        } else {
            listener?.showDatePickerForToday()
        }
    }

    //endregion

    //region Bindable

    @Bindable
    fun getFormattedDate(): String? {
        // Null until a date is chosen; the format pattern comes from a string resource.
        val selectedDate = selectedDate ?: return null
        return DateFormat.format(context.getString(R.string.date_ymd_format), selectedDate)
            .toString()
    }


    @Bindable
    fun getSaveButtonVisibility(): Int {
        val selectedDate = selectedDate
        return if (selectedDate != null && isNotAfterToday(selectedDate)) {
            View.VISIBLE
        } else {
            // INVISIBLE rather than GONE, so the button keeps its space in the layout while
            // hidden.
            View.INVISIBLE
        }
    }

    /**
     * 選択された日付が有効かどうかを判定する
     * @return true: 有効な日付、false: 無効な日付（未来の日付）
     */
    @Bindable
    fun isSelectedDateNotFuture(): Boolean {
        val selectedDate = selectedDate ?: return false
        return isNotAfterToday(selectedDate)
    }

    //endregion

    //region Data Loading

    fun loadSavedBirthedDate() {
        val pregnancy = pregnancyInfoRepository.pregnancy.toPregnancyData()
        // With no saved pregnancy or finish date, selectedDate stays unset.
        val finishDate = pregnancy?.finishDate ?: return
        val date: Date? = try {
            DateUtils.parseDate(finishDate, context.getString(R.string.birthed_date_format))
        } catch (e: ParseException) {
            Timber.tag(TAG).e(e, "Occurred exception")
            // An unparseable stored date is logged and treated as having no date.
            null
        }
        if (date != null) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Reuses onDateSelected with a null view, so loading goes through the same storing,
            // notification and future-date check as a user's pick.
            onDateSelected(
                null,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
        }
    }

    override fun refresh() {
        listener = null
        // clear disposes current subscriptions but leaves the container usable, so new requests
        // can still be added later.
        compositeDisposable.clear()
    }

    companion object {
        private const val TAG = "BirthedDateEditViewModel"
    }
}
