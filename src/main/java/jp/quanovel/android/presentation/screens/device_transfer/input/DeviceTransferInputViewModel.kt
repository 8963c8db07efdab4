/*
 * Holds the input screen's state for data binding and runs the device transfer restore. The layout
 * binds the ID and password fields, while password visibility and the loading indicator can only
 * be changed from inside this class. onNextClicked checks the fields and asks the view for
 * confirmation. submit checks the fields again, then calls the use case off the main thread and
 * routes the result to the main screen, a maintenance dialog or an error dialog. refresh clears
 * the subscriptions gathered in compositeDisposable.
 */
package jp.quanovel.android.presentation.screens.device_transfer.input

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.di.deviceid.DeviceIdRepository
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.usecase.DeviceTransferUseCase

class DeviceTransferInputViewModel(
        private val context: Context,
        private val navigator: ActivityNavigator,
        private val deviceTransferUseCase: DeviceTransferUseCase,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        private val deviceIdRepository: DeviceIdRepository,
        private val compositeDisposable: CompositeDisposable,
        private val errorConverter: BabyErrorResponseMapper) : BaseObservable(), Refreshable {

    /**
     * Set by the fragment on attach and cleared in refresh; each callback is a null-checked call,
     * so nothing is shown while it is null.
     */
    var listener: DeviceTransferInputView? = null

    @get:Bindable
    var deviceTransferId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(75)
        }
    @get:Bindable
    var password: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(148)
        }
    @get:Bindable
    var passwordVisible: Boolean = false
        /**
         * Only onTogglePasswordClicked changes this; the setter pushes the new state to the view
         * before notifying bindings.
         */
        private set(value) {
            field = value
            listener?.setPasswordVisibility(value)
            notifyPropertyChanged(194)
        }
    @get:Bindable
    var loadingVisibility: Int = View.GONE
        /**
         * Changed only inside submit, which shows the indicator and later hides it.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(123)
        }

    /**
     * Recomputed on each read; for example, when passwordVisible is true it returns the
     * hide_password string.
     */
    val passwordToggleText: String
        get() = if (passwordVisible)
            context.getString(R.string.hide_password)
        else context.getString(R.string.show_password)

    fun onBackClicked(view: View) {
        navigator.openDeviceTransferDescription()
    }

    fun onTogglePasswordClicked(view: View) {
        passwordVisible = !passwordVisible
    }

    fun onNextClicked(view: View) {
        val id = deviceTransferId
        val pass = password
        // The both-empty case is tested first so the user gets one combined message. For example,
        // a blank ID with a password set reaches the second check and shows the ID message.
        if (id.isNullOrEmpty() && pass.isNullOrEmpty()) {
            listener?.showValidationError(null, context.getString(R.string.please_type_device_transfer_id_and_password))
            return
        }
        if (id.isNullOrEmpty()) {
            listener?.showValidationError(null, context.getString(R.string.please_type_device_transfer_id))
            return
        }
        if (pass.isNullOrEmpty()) {
            listener?.showValidationError(null, context.getString(R.string.please_type_password))
            return
        }
        listener?.navigateToNext()
    }

    fun logScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.DEVICE_TRANSFER_INPUT)
    }

    override fun refresh() {
        // Clearing the listener stops results from reaching a destroyed screen, and clear disposes
        // pending requests while leaving the container reusable.
        listener = null
        compositeDisposable.clear()
    }

    fun submit() {
        val id = deviceTransferId
        val pass = password
        // Repeats the onNextClicked checks because submit can be called on its own; after them, id
        // and pass are non-empty.
        if (id.isNullOrEmpty() && pass.isNullOrEmpty()) {
            listener?.showValidationError(null, context.getString(R.string.please_type_device_transfer_id_and_password))
            return
        }
        if (id.isNullOrEmpty()) {
            listener?.showValidationError(null, context.getString(R.string.please_type_device_transfer_id))
            return
        }
        if (pass.isNullOrEmpty()) {
            listener?.showValidationError(null, context.getString(R.string.please_type_password))
            return
        }
        // Shown before the request; doFinally hides it whether the call succeeds, fails or is
        // disposed.
        loadingVisibility = View.VISIBLE
        val deviceId = deviceIdRepository.deviceId
        // The request runs on the io scheduler, and results arrive on the main thread, where the
        // navigator and listener are used.
        deviceTransferUseCase
                .restoreFromDeviceTransfer(id, pass, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadingVisibility = View.GONE }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        navigator.openMain()
                    } else if (response.code() == 503) {
                        // HTTP 503 shows the maintenance dialog instead of parsing the error body.
                        listener?.showMaintenanceDialog()
                    } else {
                        // For any other failed status, the mapper turns the error body into a
                        // title, a message and the unrepairable flag the view uses to choose a
                        // dialog.
                        val popupError = errorConverter.parseErrorResponse(response.errorBody())
                        listener?.showErrorDialog(
                                popupError.title,
                                popupError.message,
                                popupError.isUnrepairable)
                    }
                }, {
                    // A thrown error, such as a lost connection, shows a generic failure message
                    // with no title, marked as repairable.
                    listener?.showErrorDialog(
                            null,
                            context.getString(R.string.error_message_network_register_failure),
                            false)
                }).addTo(compositeDisposable)
    }

    /**
     * Implemented by the fragment, so the view model drives the UI without holding views.
     */
    interface DeviceTransferInputView {

        fun showMaintenanceDialog()

        fun showErrorDialog(title: String?, message: String, unrepairable: Boolean)

        fun setPasswordVisibility(visible: Boolean)

        fun showValidationError(title: String?, message: String)

        fun navigateToNext()
    }
}
