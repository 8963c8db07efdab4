/*
 * Backs the app-sharing setup screen with a data-binding view model. The layout binds the
 * password, confirmation, role and progress fields, and its click handlers either navigate or
 * start registration. Registration first checks the two entered passwords locally. It then asks
 * SharingCodesRepository to fetch by that code and role on an io thread, and reports the outcome
 * on the main thread through the AppSharingSettingView callback. The view must set that callback
 * for any message to appear, since every report is a null-safe call. refresh() drops the callback
 * and clears pending requests, so later results are not delivered.
 */
package jp.quanovel.android.presentation.screens.app_sharing.setting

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
import jp.quanovel.android.data.repository.SharingCodesRepository
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyActivity
import jp.quanovel.android.presentation.screens.terms.TermsActivity

class AppSharingSettingViewModel(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val sharingCodesRepository: SharingCodesRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val errorConverter: BabyErrorResponseMapper
) : BaseObservable(), Refreshable {
    /**
     * Screen-side hooks the view model calls to report registration results and to switch the
     * password field's masking.
     */
    interface AppSharingSettingView {
        fun onRegistered()
        fun showServiceUnavailable()
        fun showError(title: String?, message: String, isUnrepairable: Boolean)
        fun showPasswordMismatch(title: String?, message: String)
        fun updatePasswordVisibility(isVisible: Boolean)
    }

    /**
     * Nullable so refresh() can detach the view; every call goes through ?. and is skipped while
     * this is null.
     */
    var callback: AppSharingSettingView? = null

    // The numbers passed to notifyPropertyChanged are generated data binding ids.
    @Bindable
    var password: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(149)
        }

    @Bindable
    var passwordConfirmation: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(150)
        }

    /**
     * Starts masked and is changed only by onPasswordVisibilityClicked.
     */
    private var isPasswordVisible = false

    @Bindable
    var progressVisibility = View.GONE
        /**
         * Private setter: only attemptRegister and its doFinally change it, so the spinner shows
         * from request start until success, error response or failure ends the stream.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(123)
        }

    @Bindable
    var sharingRole = ParentRole.PARTNER
        set(role) {
            field = role
            notifyPropertyChanged(210)
        }

    /**
     * Derived from isPasswordVisible and has no setter; the toggle handler flips the flag and then
     * notifies the change by id.
     */
    @get:Bindable
    val passwordToggleLabel: String
        get() = if (isPasswordVisible) context.getString(R.string.hide_password) else context.getString(R.string.show_password)

    @get:Bindable
    val roleLabel: String
        get() = context.getString(R.string.app_sharing_to_format, (sharingRole.getName(context)))

    fun onCancelClicked(view: View) {
        navigator.openAppSharingDescription()
    }

    fun onPrivacyPolicyClicked(view: View) {
        navigator.openPrivacyPolicy(PrivacyPolicyActivity.From.APP_SHARING_SETTING)
    }

    fun onRegisterClicked(view: View) {
        attemptRegister()
    }

    fun onTermsClicked(view: View) {
        navigator.openTerms(TermsActivity.TermsFrom.APP_SHARING_SETTING)
    }

    fun onPasswordVisibilityClicked(view: View) {
        isPasswordVisible = !isPasswordVisible
        callback?.updatePasswordVisibility(isPasswordVisible)
        notifyPropertyChanged(194)
    }

    /**
     * sharingRole.toString() is sent as the content value, so the log reflects the role selected
     * when this is called.
     */
    fun logScreenView() {
        firebaseAnalyticsRepository.logScreenViewWithContent(
            FirebaseAnalyticsRepository.ScreenName.APP_SHARING_SETTING,
            sharingRole.toString()
        )
    }

    private fun attemptRegister() {
        val code1 = password
        val code2 = passwordConfirmation

        // Rejects input before any request. Both values null or empty gives the required-password
        // prompt with no title. A null first value or an unequal pair gives the mismatch title
        // with the retype message. For example, "abc" and "abd" shows the mismatch, while "" and
        // "" shows the prompt.
        if (code1 == null || code1 != code2 || code1.isNullOrEmpty() && code2.isNullOrEmpty()) {
            when {
                code1.isNullOrEmpty() && code2.isNullOrEmpty() -> {
                    val passwordRequiredMessage = context.getString(R.string.please_type_password)
                    callback?.showPasswordMismatch(null, passwordRequiredMessage)
                }
                else -> {
                    val passwordMismatchMessage = context.getString(R.string.passwords_is_not_matching)
                    val passwordMistakeMessage = context.getString(R.string.please_retype_password)
                    callback?.showPasswordMismatch(passwordMismatchMessage, passwordMistakeMessage)
                }
            }

            return
        }

        progressVisibility = View.VISIBLE
        // The role is captured once, so the fetch, the save and the navigation all use the same
        // role even if sharingRole changes while the request runs.
        val role = sharingRole
        val disposable = sharingCodesRepository.fetchByCode(code1, role)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressVisibility = View.GONE }
            .subscribe({ response ->
                when {
                    response.isSuccessful -> {
                        // The save needs a sharing id from the response body and is skipped
                        // without one; navigation and onRegistered still follow.
                        val code = response.body()?.sharingCode
                        val sharingId = code?.sharingId
                        if (sharingId != null) {
                            sharingCodesRepository.save(role, sharingId, code1)
                        }

                        navigator.openAppSharingPermissionSetting(role, true)
                        callback?.onRegistered()
                        return@subscribe
                    }
                    // A 503 status gets the service-unavailable screen instead of a parsed error
                    // body.
                    response.code() == 503 -> callback?.showServiceUnavailable()
                    else -> {
                        val errorBody = response?.errorBody()
                        val messageIds = errorConverter.parseErrorResponse(errorBody)
                        callback?.showError(messageIds.title, messageIds.message, messageIds.isUnrepairable)
                    }
                }
            }, {
                // Stream errors, such as a network exception, land here rather than in the HTTP
                // branches above, and are shown as repairable.
                callback?.showError(
                    null, context.getString(R.string.error_message_network_register_failure), false
                )
            })
        // Tracking the subscription lets refresh() cancel it.
        disposable.addTo(compositeDisposable)
    }

    override fun refresh() {
        callback = null
        compositeDisposable.clear()
    }
}
