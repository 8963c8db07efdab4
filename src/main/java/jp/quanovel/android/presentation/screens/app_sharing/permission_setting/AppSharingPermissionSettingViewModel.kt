/*
 * Holds the five sharing toggles for one parent role as bindable properties, loads them from the
 * user's pregnancy data and saves them through the permission repository. Both requests run on the
 * io scheduler, deliver on the main thread, show the loading indicator while pending and are
 * collected in the shared CompositeDisposable. Results go to the single Listener: HTTP 503 becomes
 * onMaintenance, other error responses are parsed into onError, and failures without a response
 * report a generic network message. The host sets role, launchAfterUpdate and listener before
 * loading or saving, and calls refresh when done.
 */
package jp.quanovel.android.presentation.screens.app_sharing.permission_setting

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
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.model.Permission
import jp.quanovel.android.model.PermissionWithRole
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.repository.permission.PermissionRemoteRepository
import jp.quanovel.android.usecase.UserPregnancyLoader

class AppSharingPermissionSettingViewModel(
        private val context: Context,
        private val navigator: ActivityNavigator,
        private val userUseCase: UserPregnancyLoader,
        private val permissionRepository: PermissionRemoteRepository,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        private val compositeDisposable: CompositeDisposable,
        private val errorConverter: BabyErrorResponseMapper
) : BaseObservable(), Refreshable {

    /**
     * Each toggle setter notifies its own BR id so the bound switch redraws, and applyPermissions
     * writes all five at once.
     */
    @get:Bindable var diary: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.diary)
        }

    @get:Bindable var babyKick: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.babyKick)
        }

    @get:Bindable var birthPain: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.birthPain)
        }

    @get:Bindable var schedule: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.schedule)
        }

    @get:Bindable var bodyWeight: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.bodyWeight)
        }

    var listener: Listener? = null

    /**
     * When true, a successful save also opens the sharing confirmation screen for the current
     * role.
     */
    var launchAfterUpdate: Boolean = false

    /**
     * This holds a View visibility constant bound to the progress indicator, and only the two
     * requests below change it.
     */
    @get:Bindable var loadingState: Int = View.GONE
        private set(value) {
            field = value
            notifyPropertyChanged(BR.loadingState)
        }

    @get:Bindable var role = ParentRole.PARTNER
        set(value) {
            field = value
            notifyPropertyChanged(BR.role)
        }

    @Bindable
    fun getSharingTitle(): String {
        // Inserts the role's display name into the formatted sharing title string.
        return context.getString(R.string.app_sharing_to_format, role.getName(context))
    }

    fun loadPermissions() {
        loadingState = View.VISIBLE
        userUseCase.findUserPregnancy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadingState = View.GONE }
                .subscribe({ response ->
                    // Falls back to the default permission when none is stored for the current role
                    val permission = response.body()?.userPermissions?.find { it.role == role }?.permission
                            ?: Permission.buildDefault()

                    // The fallback is computed before the status check but is applied only on a
                    // successful response, so an error response leaves the toggles unchanged.
                    if (response.isSuccessful) {
                        applyPermissions(permission)
                    } else if (response.code() == 503) {
                        listener?.onMaintenance()
                    } else {
                        val error = errorConverter.parseErrorResponse(response.errorBody())
                        listener?.onError(error.title, error.message, error.isUnrepairable)
                    }
                }, {
                    // Reached when the request fails without a response object, and reported as
                    // repairable with no title.
                    listener?.onError(null, context.getString(R.string.error_message_network_dialog), false)
                })
                .addTo(compositeDisposable)
    }

    private fun applyPermissions(permission: Permission) {
        diary = permission.diary
        babyKick = permission.babyKick
        birthPain = permission.birthPain
        schedule = permission.schedule
        bodyWeight = permission.bodyWeight
    }

    private fun updatePermission() {
        loadingState = View.VISIBLE
        // The request sends the current toggle values as bound from the screen, together with the
        // role they belong to.
        val permission = PermissionWithRole(diary, babyKick, birthPain, schedule, bodyWeight, role)
        permissionRepository.updatePermission(permission)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadingState = View.GONE }
                .subscribe({ response ->
                    val body = response.body()
                    val p = body?.permission

                    // A save counts as done only when the response is successful and its body
                    // carries a permission.
                    if (response.isSuccessful && p != null) {
                        // The listener finishes the host activity, and the confirmation screen is
                        // opened afterwards only when launchAfterUpdate is true.
                        listener?.onFinish()
                        if (launchAfterUpdate) {
                            navigator.openAppSharingConfirmation(role)
                        }
                    } else if (response.code() == 503) {
                        listener?.onMaintenance()
                    } else {
                        val error = errorConverter.parseErrorResponse(response.errorBody())
                        listener?.onError(error.title, error.message, error.isUnrepairable)
                    }
                }, {
                    listener?.onError(null, context.getString(R.string.error_message_network_dialog), false)
                })
                .addTo(compositeDisposable)
    }

    fun logScreenView() {
        firebaseAnalyticsRepository.logScreenViewWithContent(
                FirebaseAnalyticsRepository.ScreenName.APP_SHARING_PERMISSION_SETTING,
                role.toString())
    }

    fun onCloseClick(view: View) {
        navigator.openAppSharingDescription()
    }

    fun onSaveClick(view: View) {
        updatePermission()
    }

    override fun refresh() {
        listener = null
        // clear disposes pending requests but, unlike dispose, leaves the container usable, so a
        // later loadPermissions still works.
        compositeDisposable.clear()
    }

    interface Listener {
        fun onMaintenance()
        fun onError(title: String?, message: String, isUnrepairable: Boolean)
        fun onFinish()
    }
}
