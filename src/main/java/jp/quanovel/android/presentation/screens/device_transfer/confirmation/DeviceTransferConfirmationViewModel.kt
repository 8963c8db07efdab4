/*
 * Drives the confirmation screen. It exposes the stored transfer code and password as bindable
 * fields, toggles password visibility, shares the code, and submits a records request.
 * onConfirmClick reads action flags, reminders and memos synchronously and sends them with the
 * password through fetchRecords on the io scheduler. It then handles the response on the main
 * thread, either closing the screen or showing one of the listener's error dialogs. Subscriptions
 * go into the injected CompositeDisposable, which refresh disposes while also clearing the
 * listener.
 */
package jp.quanovel.android.presentation.screens.device_transfer.confirmation

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.MemoRepository
import jp.quanovel.android.data.repository.RecordSyncRepository
import jp.quanovel.android.data.repository.ReminderRepository
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.model.Completion
import jp.quanovel.android.pref.BabyInfo
import jp.quanovel.android.presentation.helper.ActivityNavigator

class DeviceTransferConfirmationViewModel(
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

    interface DeviceTransferConfirmationListener {

        fun showServiceUnavailableError()

        fun showErrorDialog(title: String?, message: String, unrepairable: Boolean)

        fun closeScreen()

        fun setPasswordVisible(visible: Boolean)

        fun showError(title: String?, message: String)
    }

    var listener: DeviceTransferConfirmationListener? = null

    @get:Bindable
    var code: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.code)
        }

    @get:Bindable
    var password: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.password)
        }

    @get:Bindable
    var progressVisibility = View.GONE
        /**
         * Only this class changes the spinner state, and each change notifies the bindings so the
         * progress view follows.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR.progressVisibility)
        }

    private var passwordVisible = false

    /**
     * Derived from passwordVisible and has no backing field, so setPasswordVisibility must notify
     * BR.passwordToggleText after each change.
     */
    @Bindable
    fun getPasswordToggleText(): String =
        if (passwordVisible) {
            context.getString(R.string.hide_password)
        } else {
            context.getString(R.string.show_password)
        }

    override fun refresh() {
        listener = null
        // Disposing cancels any fetchRecords request still running, so its callbacks never reach
        // the destroyed fragment.
        compositeDisposable.dispose()
    }

    private fun setPasswordVisibility(visible: Boolean) {
        // passwordVisible starts false, so the first toggle reveals the password and switches the
        // label to the hide text.
        passwordVisible = visible
        listener?.setPasswordVisible(visible)
        notifyPropertyChanged(BR.passwordToggleText)
    }

    fun onBackClick(view: View) {
        navigator.openDeviceTransferDescription()
    }

    fun shareDeviceTransferCode(view: View) {
        // Shares the values held in the repository session, not the bound fields the user may have
        // edited.
        val babyCode = deviceTransferCodeRepository.session.babyCode
        val password = deviceTransferCodeRepository.session.password
        val message = context.getString(R.string.device_transfer_share_message, babyCode, password)
        val name = context.getString(R.string.device_transfer_share_title)
        navigator.shareText(name, message)
    }

    fun onTogglePasswordClick(view: View) {
        setPasswordVisibility(!passwordVisible)
    }

    fun onConfirmClick(view: View) {
        val password = this.password
        // Null or empty input stops here with an untitled error, so no request is sent and the
        // spinner is never shown.
        if (password.isNullOrEmpty()) {
            listener?.showError(null, context.getString(R.string.please_type_password))
            return
        }
        progressVisibility = View.VISIBLE
        // blockingGet waits on the calling thread, so all three reads finish before the request is
        // built.
        val actionFlags = actionFlagRepository.observeFlags().blockingGet()
        // finished mirrors the isEnabled value of the stored action flags.
        val completion = Completion(finished = actionFlags.isEnabled)
        val kicks = babyKicksDbRepository.observeAll().blockingGet()
        val pains = birthPainsDbRepository.observeAll().blockingGet()
        deviceTransferCodeRepository.fetchRecords(password, kicks, pains, completion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressVisibility = View.GONE }
            .subscribe(
                { response ->
                    when {
                        // success
                        response.isSuccessful -> {
                            // A successful status with a null body or a null deviceTransferCode is
                            // still treated as failure and shows the generic register error.
                            val message = response.body()?.deviceTransferCode
                            if (message != null) {
                                // The returned value is saved together with the password that was
                                // sent, and only then does the screen close.
                                deviceTransferCodeRepository.saveMessage(message, password)
                                listener?.closeScreen()
                            } else {
                                listener?.showErrorDialog(
                                    null,
                                    context.getString(R.string.error_message_network_register_failure),
                                    false
                                )
                            }
                        }
                        // server error
                        response.code() == 503 -> {
                            // Status 503 shows the maintenance dialog without parsing the error
                            // body.
                            listener?.showServiceUnavailableError()
                        }
                        else -> {
                            // Any other status is parsed into a title, a message and an
                            // unrepairable flag, and the flag decides which dialog the fragment
                            // builds.
                            val error = errorConverter.parseErrorResponse(response.errorBody())
                            listener?.showErrorDialog(
                                error.title, error.message, error.isUnrepairable
                            )
                        }
                    }
                },
                { listener?.showErrorDialog(null, context.getString(R.string.error_message_network_register_failure), false) }
            )
            .addTo(compositeDisposable)
    }

    fun trackScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.DEVICE_TRANSFER_CONFIRMATION)
    }

    fun loadCodeAndPassword() {
        val session: BabyInfo = deviceTransferCodeRepository.session
        // Assigning through the setters fires BR.code and BR.password, so the bound views show the
        // session values.
        code = session.babyCode
        password = session.password
    }
}
