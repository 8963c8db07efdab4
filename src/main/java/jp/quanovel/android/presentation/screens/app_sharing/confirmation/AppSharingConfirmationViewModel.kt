/*
 * Holds the data-binding state for the sharing confirmation screen. Each bindable setter stores
 * its value and notifies its BR id so that bound views redraw. roleLabel and passwordToggleLabel
 * are computed on every read from role and passwordVisible. Click handlers forward to the
 * navigator, and password masking is applied through the listener, which the fragment sets on
 * attach and refresh clears. Callers set role before loadSharingCodes, onClickShare or
 * trackScreenView, because all three read it.
 */
package jp.quanovel.android.presentation.screens.app_sharing.confirmation

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.disposables.CompositeDisposable
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.SharingCodesRepository
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.presentation.helper.ActivityNavigator

class AppSharingConfirmationViewModel(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val sharingCodesRepository: SharingCodesRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: CompositeDisposable
) : BaseObservable(), Refreshable {

    var listener: PasswordVisibilityListener? = null

    @get:Bindable
    var role: ParentRole = ParentRole.PARTNER
        set(value) {
            field = value
            notifyPropertyChanged(BR.role)
        }

    @get:Bindable
    var code: String? = null
        set(code) {
            field = code
            notifyPropertyChanged(BR.code)
        }

    @get:Bindable
    var password: String? = null
        set(password) {
            field = password
            notifyPropertyChanged(BR.password)
        }

    @get:Bindable
    var passwordVisible = false
        /**
         * Changed only through updatePasswordVisible, which also keeps the listener and the
         * bindings in step.
         */
        private set

    @get:Bindable
    val roleLabel: String
        get() {
            // Formats the name returned by role.getName into the app_sharing_to_format string.
            return context.getString(R.string.app_sharing_to_format, role.getName(context))
        }

    @get:Bindable
    val passwordToggleLabel: String
        get() {
            return if (passwordVisible) context.getString(R.string.hide_password) else context.getString(
                R.string.show_password
            )
        }

    fun loadSharingCodes() {
        // A missing draft sets both code and password to null; otherwise they take the draft's
        // sharingId and password.
        sharingCodesRepository.getDraft(role).let { account ->
            code = account?.sharingId
            password = account?.password
        }
    }

    fun onClickRole(view: View) {
        navigator.openAppSharingPermissionSetting(role, false)
    }

    fun onClickClose(view: View) {
        navigator.openAppSharingDescription()
    }

    fun onClickShare(view: View) {
        // A missing draft gives empty strings, so the share message is still built, with blanks in
        // place of the code and password.
        val sharingCode = sharingCodesRepository.getDraft(role)?.sharingId ?: ""
        val sharingPassword = sharingCodesRepository.getDraft(role)?.password ?: ""
        navigator.shareText(
            context.getString(R.string.app_sharing_share_title),
            context.getString(R.string.app_sharing_share_message, sharingCode, sharingPassword)
        )
    }

    fun onClickTogglePassword(view: View) {
        // Flips the current state, so false becomes true, which unmasks the password field through
        // the listener.
        updatePasswordVisible(!passwordVisible)
    }

    private fun updatePasswordVisible(visible: Boolean) {
        passwordVisible = visible
        listener?.setPasswordVisible(visible)
        notifyPropertyChanged(BR.passwordVisible)
    }

    fun trackScreenView() {
        // The role's toString value is logged as the content beside the screen name.
        firebaseAnalyticsRepository.logScreenViewWithContent(
            FirebaseAnalyticsRepository.ScreenName.APP_SHARING_CONFIRMATION,
            role.toString()
        )
    }

    override fun refresh() {
        // Clearing the listener lets the fragment be released. CompositeDisposable.clear disposes
        // the current subscriptions but leaves the container usable for later ones.
        listener = null
        compositeDisposable.clear()
    }

    interface PasswordVisibilityListener {

        fun setPasswordVisible(visible: Boolean)
    }
}
