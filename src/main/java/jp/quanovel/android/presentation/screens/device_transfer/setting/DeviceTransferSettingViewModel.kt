/*
 * Runs the password form that registers a device-transfer code. It exposes the bound fields, a
 * progress flag and the toggle label to data binding, and reaches dialogs and finishing through
 * ViewCallbacks. Submit validates both entries, reads the action flags and the reminder and memo
 * records, then sends them with the password to the sync call on an IO thread. Results arrive on
 * the main thread, and refresh detaches the view and disposes pending work.
 */
package jp.quanovel.android.presentation.screens.device_transfer.setting

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.MemoRepository
import jp.quanovel.android.data.repository.RecordSyncRepository
import jp.quanovel.android.data.repository.ReminderRepository
import jp.quanovel.android.model.Completion
import jp.quanovel.android.presentation.helper.ActivityNavigator

class DeviceTransferSettingViewModel(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val deviceTransferCodeRepository: RecordSyncRepository,
    private val babyKicksDbRepository: ReminderRepository,
    private val birthPainsDbRepository: MemoRepository,
    private val actionFlagRepository: ActionFlagRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val errorConverter: BabyErrorResponseMapper
) : BaseObservable(), Refreshable {

    interface ViewCallbacks {
        fun showServiceUnavailable()
        fun showError(title: String?, message: String, unrepairable: Boolean)
        fun finishWithSuccess()
        fun setPasswordVisibility(visible: Boolean)
        fun showMessage(title: String?, message: String)
    }

    /**
     * Nullable because the fragment sets it in onAttach and refresh clears it. Every call uses ?.,
     * so results that arrive without a view are dropped.
     */
    var callbacks: ViewCallbacks? = null

    // The numbers passed to notifyPropertyChanged are generated BR ids
    @get:Bindable
    var password: String? = null
        set(password) {
            field = password
            notifyPropertyChanged(149)
        }

    @get:Bindable
    var passwordConfirmation: String? = null
        set(passwordConfirmation) {
            field = passwordConfirmation
            notifyPropertyChanged(150)
        }

    private var passwordVisible = false

    @get:Bindable
    var progressVisibility = View.GONE
        private set(progressVisibility) {
            field = progressVisibility
            notifyPropertyChanged(123)
        }

    val passwordToggleLabel: String
        /**
         * Computed on each read rather than stored, so it follows passwordVisible whenever the
         * binding reads it again.
         */
        @Bindable get() = if (passwordVisible) {
            context.getString(R.string.hide_password)
        } else {
            context.getString(R.string.show_password)
        }

    fun onCloseClick(view: View) {
        navigator.openDeviceTransferDescription()
    }

    fun onSubmitClick(view: View) {
        submitRegistration()
    }

    fun onPasswordToggleClick(view: View) {
        setPasswordShown(!passwordVisible)
    }

    private fun submitRegistration() {
        // Copied to locals so the checks and the sync call see one snapshot and the compiler can
        // smart-cast them.
        val password = password
        val passwordConfirmation = passwordConfirmation

        // Both blank asks for input. For example, password "a" with a blank confirmation falls
        // through to the mismatch branch below.
        if (password.isNullOrEmpty() && passwordConfirmation.isNullOrEmpty()) {
            callbacks?.showMessage(
                null,
                context.getString(R.string.please_type_password)
            )
            return
        }

        if (password == null || passwordConfirmation == null || password != passwordConfirmation) {
            callbacks?.showMessage(
                context.getString(R.string.passwords_is_not_matching),
                context.getString(R.string.please_retype_password)
            )
            return
        }

        // Shown before the reads start. doFinally hides it on success, on error or on disposal.
        progressVisibility = View.VISIBLE
        // blockingGet waits on the calling thread for each read, so the flags and records are
        // ready before the request is built.
        val syncStatus = actionFlagRepository.observeFlags().blockingGet()
        val completion = Completion(syncStatus.isEnabled)
        val babyKicks = babyKicksDbRepository.observeAll().blockingGet()
        val birthPains = birthPainsDbRepository.observeAll().blockingGet()

        val disposable = deviceTransferCodeRepository
            .sync(password, babyKicks, birthPains, completion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressVisibility = View.GONE }
            .subscribe({ response ->
                if (response.isSuccessful) {
                    // A 2xx response with no code in its body is treated like a failed
                    // registration.
                    val code = response.body()?.deviceTransferCode
                    if (code == null) {
                        callbacks?.showError(
                            null,
                            context.getString(R.string.error_message_network_register_failure),
                            false
                        )
                        return@subscribe
                    }
                    // The code is stored with the password, then confirmation opens and the host
                    // activity finishes with RESULT_OK.
                    deviceTransferCodeRepository.saveMessage(code, password)
                    navigator.openDeviceTransferConfirmation()
                    callbacks?.finishWithSuccess()
                    return@subscribe
                }

                // A 503 gets the maintenance dialog. Any other non-2xx status is parsed from the
                // error body, whose unrepairable flag picks the dialog type.
                if (response.code() == 503) {
                    callbacks?.showServiceUnavailable()
                    return@subscribe
                }

                val error = errorConverter.parseErrorResponse(response.errorBody())
                callbacks?.showError(error.title, error.message, error.isUnrepairable)
            }) {
                // Any error signalled by the stream shows the generic failure message as a
                // repairable error.
                callbacks?.showError(
                    null,
                    context.getString(R.string.error_message_network_register_failure),
                    false
                )
            }

        // Tracked so that refresh can dispose it if the view goes away during the request.
        disposable.addTo(compositeDisposable)
    }

    private fun setPasswordShown(visible: Boolean) {
        // Stores the state and updates both fields' masking through the callbacks before notifying
        // data binding.
        passwordVisible = visible
        callbacks?.setPasswordVisibility(visible)
        notifyPropertyChanged(194)
    }

    fun trackScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.DEVICE_TRANSFER_SETTING)
    }

    /**
     * Called from onCreateView after binding, so a recreated view gets the current mode.
     */
    fun applyPasswordVisibility() {
        callbacks?.setPasswordVisibility(passwordVisible)
    }

    override fun refresh() {
        // Dropping callbacks stops later results from reaching the view, and dispose cancels any
        // sync still running.
        callbacks = null
        compositeDisposable.dispose()
    }
}
