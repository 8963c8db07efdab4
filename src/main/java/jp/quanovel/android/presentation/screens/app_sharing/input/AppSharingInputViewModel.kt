/*
 * Drives the app-sharing input form through data binding. Bindable properties hold the sharing ID,
 * password, progress visibility and help visibility, and each setter notifies the binding of its
 * change. onSubmitClicked validates both fields, then either logs in at once (from the opening
 * flow) or asks the view to confirm first. login runs the sharing use case and maps the response
 * to navigation, a maintenance dialog or an error sent through the ViewListener. The listener and
 * the subscriptions live until refresh clears them.
 */
package jp.quanovel.android.presentation.screens.app_sharing.input

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyActivity
import jp.quanovel.android.presentation.screens.terms.TermsActivity
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.usecase.SharingLoginUseCase

class AppSharingInputViewModel(context: Context,
                               navigator: ActivityNavigator,
                               appSharingUseCase: SharingLoginUseCase,
                               analyticsRepository: FirebaseAnalyticsRepository,
                               compositeDisposable: CompositeDisposable,
                               errorConverter: BabyErrorResponseMapper) : BaseObservable(), Refreshable {
    @get:Bindable
    var progressVisibility: Int = View.GONE
        get() = field
        /**
         * Only login changes this value: it shows the progress when the request starts and hides
         * it again in doFinally.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(123) // generated BR id
        }

    @get:Bindable
    var helpVisibility: Int = View.GONE
        /**
         * Only setFromOpening changes this value, so help is visible only when the screen was
         * reached from the opening flow.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(74) // generated BR id
        }

    /**
     * This setter tells the view to switch the text masking and also raises a change notification.
     */
    private var passwordVisible: Boolean = false
        set(value) {
            field = value
            listener?.setPasswordVisible(value)
            notifyPropertyChanged(194) // generated BR id
        }

    @get:Bindable
    var password: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(148) // generated BR id
        }

    /**
     * This value has no backing field and is worked out again on every read. For example, while
     * passwordVisible is false it returns the show_password string.
     */
    val passwordToggleLabel: String
        get() = context.getString(if (passwordVisible) R.string.hide_password else R.string.show_password)
    private val context: Context
    private val navigator: ActivityNavigator
    private val appSharingUseCase: SharingLoginUseCase
    private val analyticsRepository: FirebaseAnalyticsRepository
    private val compositeDisposable: CompositeDisposable
    private val errorConverter: BabyErrorResponseMapper
    private var fromOpening: Boolean = false
    /**
     * The fragment sets this in onAttach and refresh sets it to null. Every call goes through ?.,
     * so events that arrive after refresh are dropped.
     */
    var listener: ViewListener? = null
    private var sharingId: String? = null

    @Bindable
    fun getSharingId(): String? {
        return sharingId
    }

    fun setSharingId(sharingId: String?) {
        this.sharingId = sharingId
        notifyPropertyChanged(75) // generated BR id
    }

    fun onCloseClicked(view: View) {
        navigator.openAppSharingDescription()
    }

    fun onPrivacyPolicyClicked(view: View) {
        navigator.openPrivacyPolicy(PrivacyPolicyActivity.From.APP_SHARING_INPUT)
    }

    fun onSubmitClicked(view: View) {
        // The checks run in order (both fields, then the ID, then the password), so exactly one
        // message is shown. For example, an ID with an empty password gives please_type_password.
        // A null field counts the same as an empty one.
        if (sharingId.isNullOrEmpty() && password.isNullOrEmpty()) {
            listener?.showValidationError(null, context.getString(R.string.please_type_sharing_id_and_password))
        } else if (sharingId.isNullOrEmpty()) {
            listener?.showValidationError(null, context.getString(R.string.please_type_sharing_id))
        } else if (password.isNullOrEmpty()) {
            listener?.showValidationError(null, context.getString(R.string.please_type_password))
        } else if (fromOpening) {
            login()
        } else {
            listener?.showConfirmDialog()
        }
    }

    fun onTermsClicked(view: View) {
        navigator.openTerms(TermsActivity.TermsFrom.APP_SHARING_INPUT)
    }

    fun onPasswordVisibilityClicked(view: View) {
        passwordVisible = !passwordVisible
    }

    fun trackScreen() {
        analyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.APP_SHARING_INPUT)
    }

    fun setFromOpening(fromOpening: Boolean) {
        this.fromOpening = fromOpening
        helpVisibility = if (fromOpening) View.VISIBLE else View.GONE
    }

    fun login() {
        // Copying into locals lets the null check smart-cast these mutable properties to non-null.
        val sharingId = sharingId
        val password = password
        // If either value is null, the call does nothing, and it shows neither progress nor an
        // error.
        if (sharingId != null && password != null) {
            progressVisibility = View.VISIBLE

            appSharingUseCase.loginWithSharing(sharingId, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        progressVisibility = View.GONE
                    }
                    .subscribe({ response ->
                        if (response.isSuccessful) {
                            navigator.openMain()
                        } else if (response.code() == 503) {
                            listener?.showMaintenance()
                        } else {
                            val handleErrorResponse = errorConverter.parseErrorResponse(response.errorBody()
                            )
                            // Error code 1010 from the parsed body gets the app's own
                            // device-transfer password-mismatch title and message. Any other code
                            // shows the parsed title and message. Both cases keep the parsed
                            // isUnrepairable flag.
                            if (handleErrorResponse.code == 1010) {
                                listener?.showError(
                                        context.getString(R.string.error_message_device_transfer_mismatch_password_title),
                                        context.getString(R.string.error_message_device_transfer_mismatch_password_message),
                                        handleErrorResponse.isUnrepairable)
                            } else {
                                listener?.showError(handleErrorResponse.title, handleErrorResponse.message, handleErrorResponse.isUnrepairable)
                            }
                        }
                    }, {
                        // Any thrown error, such as a network failure, shows a generic
                        // sharing-failure message with no title, marked as recoverable.
                        listener?.showError(null, context.getString(R.string.error_message_network_sharing_failure), false)
                    }).addTo(compositeDisposable)
        }
    }

    override fun refresh() {
        // Dropping the listener and clearing the disposables stops an in-flight login from
        // reporting to a destroyed view. clear leaves compositeDisposable usable for later logins.
        listener = null
        compositeDisposable.clear()
    }

    interface ViewListener {
        fun setPasswordVisible(visible: Boolean)
        fun showConfirmDialog()
        fun showError(title: String?, message: String, unrepairable: Boolean)
        fun showMaintenance()
        fun showValidationError(title: String?, message: String)
    }

    /**
     * Constructor of ViewModel.
     *
     * @param context
     * @param navigator
     * @param appSharingUseCase
     * @param analyticsRepository
     * @param compositeDisposable
     * @param errorConverter
     */
    init {
        this.context = context
        this.navigator = navigator
        this.appSharingUseCase = appSharingUseCase
        this.analyticsRepository = analyticsRepository
        this.compositeDisposable = compositeDisposable
        this.errorConverter = errorConverter
    }
}
