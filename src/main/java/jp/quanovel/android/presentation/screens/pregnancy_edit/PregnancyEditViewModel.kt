/*
 * Holds the state and server calls for editing one pregnancy date, either the due date or the last
 * menstrual period start, together with a baby number. The fragment sets view and then mode, and
 * the mode setter preselects the stored date for that mode. save, cancel and next report back to
 * the view, and saveDate builds a ContentMarker for the mode and then either updates the stored
 * pregnancy or registers a new one. Each request runs on the io scheduler, reports on the main
 * thread to the nullable view, and is kept in compositeDisposable until refresh clears it.
 */
package jp.quanovel.android.presentation.screens.pregnancy_edit

import android.content.Context
import android.view.View
import android.widget.DatePicker
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.usecase.PregnancyRegisterUseCase2
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.model.ContentMarker
import jp.quanovel.android.model.DueDateInfo
import jp.quanovel.android.model.Pregnancy
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.ui.base.pregnancyselection.PregnancySelectionViewModel
import jp.quanovel.android.ui.base.pregnancyselection.PregnancySelectionViewModel.Mode
import jp.quanovel.android.util2.DateUtils
import timber.log.Timber
import java.text.ParseException
import java.util.Calendar
import java.util.Date

class PregnancyEditViewModel(
    private val context: Context,
    private val dueDateUseCase: PregnancyRegisterUseCase2,
    private val navigator: ActivityNavigator,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val errorConverter: BabyErrorResponseMapper,
    private val compositeDisposable: CompositeDisposable
) : PregnancySelectionViewModel(context) {
    /**
     * Set by the fragment and cleared by refresh; every callback goes through ?. so results that
     * arrive after refresh are dropped.
     */
    var view: PregnancyEditView? = null

    // Applying a mode preloads the stored date that belongs to it
    override var mode: Mode = Mode.DUE_DATE
        set(value) {
            field = value
            // Passes the mode on to PregnancySelectionViewModel's own property as well.
            super.mode = value
            val pregnancy = pregnancyInfoRepository.pregnancy
            val date = pregnancy.toPregnancyData()?.dueDate
            val lastDate = pregnancy.toPregnancyData()?.lastMenstrualPeriodStartDate
            val initializeDate: Date? = try {
                // The date is preloaded only when the stored data fits the mode. A planned
                // pregnancy fits DUE_DATE with a stored due date, and a non-planned one fits
                // LAST_MENSTRUAL_DATE with a stored last period date; in every other case nothing
                // is selected.
                if (pregnancy.isPlanned && mode === Mode.DUE_DATE && date != null) {
                    DateUtils.parseDate(date, context.getString(R.string.pregnancy_date_format))
                } else if (!pregnancy.isPlanned && mode === Mode.LAST_MENSTRUAL_DATE && lastDate != null) {
                    DateUtils.parseDate(lastDate, context.getString(R.string.pregnancy_date_format))
                } else {
                    null
                }
            } catch (e: ParseException) {
                // A stored date that cannot be parsed is logged and treated as no date.
                Timber.tag("PregnancyEditViewModel").e(e, "Occurred exception")
                null
            }

            if (initializeDate != null) {
                val calendar = Calendar.getInstance()
                calendar.time = initializeDate
                // Calendar.MONTH is zero-based, so a stored March date passes 2. There is no
                // widget, so datePicker is null, and the override also refreshes the picker
                // visibility.
                selectDate(null, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
            }
        }

    /**
     * This is read again from the repository on every access; null means no pregnancy is stored,
     * and then saveDate registers a new one instead of updating.
     */
    private val pregnancyId: Int?
        get() = pregnancyInfoRepository.pregnancy.toPregnancyData()?.id

    /**
     * Starts from the saved number in init, is changed by setNumberOfPeople and is sent by cancel;
     * 0 means none.
     */
    private var numberOfPeople = 0
    val savedNumberOfPeople: Int
        get() = pregnancyInfoRepository.pregnancy.toPregnancyData()?.babyNumber ?: 0

    interface PregnancyEditView {
        fun showNumberPicker()
        fun showMaintenanceDialog()
        fun finishScreen()
        fun showUnrepairableError(title: String?, message: String)
        fun onCloseRequested()
        fun showSnackbar(message: String, actionId: Int, listener: View.OnClickListener)
        fun showSnackbarWithResource(messageId: Int, actionId: Int, listener: View.OnClickListener)
        fun onDateSet2(year: Int, monthOfYear: Int, dayOfMonth: Int)
        fun showRetryDialog()
        fun finish()
    }

    init {
        // This init block runs after the field initializer above, so the saved number replaces the
        // initial 0.
        numberOfPeople = savedNumberOfPeople
    }

    fun setNumberOfPeople(number: Int) {
        numberOfPeople = number
    }

    @Bindable
    fun getDatePickerVisibility(): Int {
        // The bound visibility follows whether a date is selected; selectDate and clearDate notify
        // BR.datePickerVisibility so the layout re-reads it.
        return if (getCalendar() != null) View.VISIBLE else View.GONE
    }

    override fun save() {
        // No request is sent here: with a date, the view gets its year, zero-based month and day
        // through onDateSet2; without one, it gets onCloseRequested.
        val calendar = getCalendar()
        if (calendar != null) {
            view?.onDateSet2(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
        } else {
            view?.onCloseRequested()
        }
    }

    override fun cancel() {
        // Without a date, the view asks to confirm clearing it; with a date, that date is sent
        // with the current numberOfPeople. The retry actions below also call this, so a retry
        // sends the selected date again.
        val calendar = getCalendar()
        if (calendar == null) {
            view?.showNumberPicker()
        } else {
            saveDate(calendar, numberOfPeople)
        }
    }

    override fun next() {
        when (mode) {
            // Switches to the other date: the button reads "input from the other date".
            Mode.LAST_MENSTRUAL_DATE -> navigator.openPregnancyEdit(Mode.DUE_DATE)
            Mode.DUE_DATE -> navigator.openPregnancyEdit(Mode.LAST_MENSTRUAL_DATE)
            else -> {
            }
        }
        // The screen finishes even for a mode other than the two handled above, and in that case
        // no new screen is opened.
        view?.finishScreen()
    }

    override fun onInvalidDate() {
        view?.showRetryDialog()
    }

    override fun selectDate(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        super.selectDate(datePicker, year, month, day)
        // The visibility binding depends on the selected calendar, so it must be refreshed after
        // every selection.
        notifyPropertyChanged(BR.datePickerVisibility)
    }

    fun onClearClick(view: View) {
        clearDate()
    }

    override fun clearDate() {
        super.clearDate()
        // After the selection is cleared, the picker visibility becomes GONE and the binding has
        // to be told.
        notifyPropertyChanged(BR.datePickerVisibility)
    }

    fun saveDate(calendar: Calendar?, babyNumber: Int) {
        // Each mode sends its own date (the last period start or the due date) with babyNumber.
        val info: ContentMarker = when (mode) {
            // With a calendar, the built Pregnancy comes from that date, and with null from
            // fromNoDate; in both cases babyNumber is set on the built object.
            Mode.LAST_MENSTRUAL_DATE -> (calendar?.let { Pregnancy.PregnancyBuilder.fromLastMenstrualPeriodStartDate(it) }
                ?: Pregnancy.PregnancyBuilder.fromNoDate()).build().apply { baby = babyNumber }
            Mode.DUE_DATE -> {
                if (calendar != null) {
                    DueDateInfo(calendar, babyNumber)
                } else {
                    DueDateInfo(null, babyNumber)
                }
            }
        }
        // The loading indicator is shown before the request; both request paths hide it in
        // doFinally, which runs on success, on error or on disposal.
        loadingVisibility = View.VISIBLE
        // The property is read once into a local, so the null check and the call both use the same
        // id.
        val pregnancyId = pregnancyId
        if (pregnancyId != null) {
            updatePregnancy(info, pregnancyId) { loadingVisibility = View.GONE }
        } else {
            registerPregnancy(info) { loadingVisibility = View.GONE }
        }
    }

    override fun refresh() {
        // clear disposes every pending request but leaves the composite usable for later requests.
        compositeDisposable.clear()
        view = null
    }

    fun trackScreenEvent() {
        when (mode) {
            // Each of the two modes logs its own screen name; any other mode logs nothing.
            Mode.DUE_DATE -> firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.EDIT_DUE_DATE)
            Mode.LAST_MENSTRUAL_DATE -> firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.EDIT_LAST_MENSTRUAL_PERIOD_START_DATE)
            else -> {
            }
        }
    }

    private fun registerPregnancy(info: ContentMarker, onFinally: (() -> Unit)?) {
        // A successful response finishes the screen and HTTP 503 shows the maintenance dialog. Any
        // other error body is parsed: a repairable error shows a snackbar whose retry calls
        // cancel, and an unrepairable one shows the error dialog. A thrown error, such as a
        // network failure, shows the generic register-failure snackbar.
        val disposable = dueDateUseCase.registerPregnancy(info, getDateType())
            .doFinally { onFinally?.invoke() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    if (it.isSuccessful) {
                        view?.finish()
                    } else if (it.code() == 503) {
                        view?.showMaintenanceDialog()
                    } else {
                        val error = errorConverter.parseErrorResponse(it.errorBody())
                        if (!error.isUnrepairable) {
                            view?.showSnackbar(
                                error.message,
                                R.string.retry,
                                View.OnClickListener { cancel() })
                        } else {
                            view?.showUnrepairableError(error.title, error.message)
                        }
                    }
                }, Consumer {
                    view?.showSnackbarWithResource(
                        R.string.error_message_network_register_failure,
                        R.string.retry,
                        View.OnClickListener { cancel() })
                })

        // Adding it to the composite lets refresh dispose the request when the fragment is
        // destroyed.
        disposable.addTo(compositeDisposable)
    }

    private fun updatePregnancy(info: ContentMarker, pregnancyId: Int, onFinally: (() -> Unit)?) {
        // Same result handling as registerPregnancy, but it changes the stored pregnancy with this
        // id instead of creating one.
        val disposable = dueDateUseCase.updatePregnancy(info, pregnancyId, getDateType())
            .doFinally { onFinally?.invoke() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    if (it.isSuccessful) {
                        view?.finish()
                    } else if (it.code() == 503) {
                        view?.showMaintenanceDialog()
                    } else {
                        val error = errorConverter.parseErrorResponse(it.errorBody())
                        if (!error.isUnrepairable) {
                            view?.showSnackbar(
                                error.message,
                                R.string.retry,
                                View.OnClickListener { cancel() })
                        } else {
                            view?.showUnrepairableError(error.title, error.message)
                        }
                    }
                }, Consumer {
                    view?.showSnackbarWithResource(
                        R.string.error_message_network_register_failure,
                        R.string.retry,
                        View.OnClickListener { cancel() })
                })
        // Kept in the composite so that refresh can cancel it along with any other request.
        disposable.addTo(compositeDisposable)
    }
}
