/*
 * Backs the permission screen for one ParentRole through data binding. The layout reads five
 * bindable switch flags and a progress visibility. fetchUserPermissions loads the switches from
 * the user's pregnancy data. The change handlers each send one changed switch and roll back if the
 * update fails. fetchPermissions loads sharing data and finishes the screen. Results are observed
 * on the main thread and reported through listener. Every subscription joins compositeDisposable,
 * so refresh can cancel them all.
 */
package jp.quanovel.android.presentation.screens.app_sharing.permission

import android.content.Context
import android.view.View
import android.widget.CompoundButton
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
import jp.quanovel.android.usecase.SharingLoginUseCase
import jp.quanovel.android.usecase.UserPregnancyLoader
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.model.Permission
import jp.quanovel.android.model.PermissionWithRole
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.repository.permission.PermissionRemoteRepository

class AppSharingPermissionViewModel(
    private val context: Context,
    private val appSharingUseCase: SharingLoginUseCase,
    private val userUseCase: UserPregnancyLoader,
    private val permissionRepository: PermissionRemoteRepository,
    private val userInfoRepository: UserInfoRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val errorConverter: BabyErrorResponseMapper
) : BaseObservable(), Refreshable {

    interface Listener {
        fun showError(title: String?, message: String, isUnrepairable: Boolean)
        fun showMaintenanceDialog()
        fun finish()
        fun showRetryDialog()
    }

    var listener: Listener? = null
    /**
     * PARTNER is only a default; the fragment overwrites it in onAttach before any request is
     * made.
     */
    var role: ParentRole = ParentRole.PARTNER

    @Bindable
    var diary: Boolean = false
        /**
         * The setters are private, so only server data, a rollback or a tap handler can change a
         * switch. The view cannot change one directly.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR.diary)
        }

    @Bindable
    var babyKick: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.babyKick)
        }

    @Bindable
    var birthPain: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.birthPain)
        }

    @Bindable
    var bodyWeight: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.bodyWeight)
        }

    @Bindable
    var schedule: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.schedule)
        }

    @Bindable
    var progressVisibility: Int = View.GONE
        private set(value) {
            field = value
            notifyPropertyChanged(BR.progressVisibility)
        }

    /**
     * Each assignment goes through a private setter that notifies the binding, so all five
     * switches redraw.
     */
    private fun applyPermission(permission: Permission) {
        diary = permission.diary
        babyKick = permission.babyKick
        birthPain = permission.birthPain
        schedule = permission.schedule
        bodyWeight = permission.bodyWeight
    }

    // The switches are reset to rollback whenever the update does not succeed.
    private fun updatePermission(permission: PermissionWithRole, rollback: Permission) {
        // The progress indicator is shown before subscribing and hidden in doFinally, which runs
        // on success, on error and on disposal.
        progressVisibility = View.VISIBLE
        permissionRepository.updatePermission(permission)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                progressVisibility = View.GONE
            }
            .subscribe(
                { response ->
                    val permission = response.body()?.permission
                    // Only a successful response that carries a permission is applied, and the
                    // server's values replace the switches rather than the requested ones.
                    if (response.isSuccessful && permission != null) {
                        applyPermission(permission)
                    } else if (response.code() == 503) {
                        listener?.showMaintenanceDialog()
                        applyPermission(rollback)
                    } else {
                        val error = errorConverter.parseErrorResponse(response.errorBody())
                        listener?.showError(error.title, error.message, error.isUnrepairable)
                        applyPermission(rollback)
                    }
                },
                { throwable ->
                    listener?.showError(
                        null,
                        context.getString(R.string.error_message_network_dialog),
                        false
                    )
                    applyPermission(rollback)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Loads the current switches for role from the user's pregnancy data.
     */
    fun fetchUserPermissions() {
        progressVisibility = View.VISIBLE
        userUseCase.findUserPregnancy()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressVisibility = View.GONE }
            .subscribe(
                { response ->
                    val permission = response.body()?.userPermissions
                        ?.find { it.role == role }
                        ?.permission ?: Permission.buildDefault()
                    // If the body is null or has no entry whose role equals role,
                    // Permission.buildDefault() is applied. On a failed response the switches are
                    // left unchanged.
                    if (response.isSuccessful) {
                        applyPermission(permission)
                    } else if (response.code() == 503) {
                        listener?.showMaintenanceDialog()
                    } else {
                        val error = errorConverter.parseErrorResponse(response.errorBody())
                        listener?.showError(error.title, error.message, error.isUnrepairable)
                    }
                },
                {
                    listener?.showError(
                        null,
                        context.getString(R.string.error_message_network_dialog),
                        false
                    )
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Requests the sharing data for role. Success stores it and closes the screen through
     * listener.finish.
     */
    fun fetchPermissions() {
        progressVisibility = View.VISIBLE
        appSharingUseCase.fetchSharingForRole(role)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressVisibility = View.GONE }
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        // The user is stored only when present, but setGroup is called even when
                        // the body or its group is null, and then it receives null.
                        response.body()?.user?.let { user ->
                            userInfoRepository.setUser(user)
                        }
                        userInfoRepository.setGroup(response.body()?.group)
                        listener?.finish()
                    } else if (response.code() == 503) {
                        listener?.showMaintenanceDialog()
                    } else {
                        val error = errorConverter.parseErrorResponse(response.errorBody())
                        listener?.showError(error.title, error.message, error.isUnrepairable)
                    }
                },
                {
                    listener?.showError(
                        null,
                        context.getString(R.string.error_message_network_dialog),
                        false
                    )
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Setting the checked state from code, as the binding does after applyPermission, leaves
     * isPressed false, so only a touch sends an update. Example: with birthPain false, a tap sends
     * true and keeps false as the rollback.
     */
    fun onBirthPainChanged(view: CompoundButton, isChecked: Boolean) {
        if (!view.isPressed) return
        updatePermission(
            PermissionWithRole(diary, babyKick, isChecked, schedule, bodyWeight, role),
            Permission(diary, babyKick, birthPain, schedule, bodyWeight)
        )
        // This optimistic value is set after the request starts; the response is observed on the
        // main thread later, so it still overrides this value.
        birthPain = isChecked
    }

    /**
     * This follows the same pattern as onBirthPainChanged. PermissionWithRole takes diary,
     * babyKick, birthPain, schedule, bodyWeight, role in that order, so isChecked must sit in this
     * switch's position.
     */
    fun onBodyWeightChanged(view: CompoundButton, isChecked: Boolean) {
        if (!view.isPressed) return
        updatePermission(
            PermissionWithRole(diary, babyKick, birthPain, schedule, isChecked, role),
            Permission(diary, babyKick, birthPain, schedule, bodyWeight)
        )
        bodyWeight = isChecked
    }

    fun onScheduleChanged(view: CompoundButton, isChecked: Boolean) {
        if (!view.isPressed) return
        updatePermission(
            PermissionWithRole(diary, babyKick, birthPain, isChecked, bodyWeight, role),
            Permission(diary, babyKick, birthPain, schedule, bodyWeight)
        )
        schedule = isChecked
    }

    fun onBabyKickChanged(view: CompoundButton, isChecked: Boolean) {
        if (!view.isPressed) return
        updatePermission(
            PermissionWithRole(diary, isChecked, birthPain, schedule, bodyWeight, role),
            Permission(diary, babyKick, birthPain, schedule, bodyWeight)
        )
        babyKick = isChecked
    }

    fun onDiaryChanged(view: CompoundButton, isChecked: Boolean) {
        if (!view.isPressed) return
        updatePermission(
            PermissionWithRole(isChecked, babyKick, birthPain, schedule, bodyWeight, role),
            Permission(diary, babyKick, birthPain, schedule, bodyWeight)
        )
        diary = isChecked
    }

    fun onHelpClick(view: View) {
        // The listener shows the cancel dialog, whose confirmation leads to fetchPermissions.
        listener?.showRetryDialog()
    }

    fun trackScreenView() {
        // The role's toString value is logged as the content, so each role's visits are recorded
        // separately.
        firebaseAnalyticsRepository.logScreenViewWithContent(
            FirebaseAnalyticsRepository.ScreenName.APP_SHARING_PERMISSION,
            role.toString()
        )
    }

    override fun refresh() {
        // Dropping listener makes late callbacks do nothing. clear disposes pending requests but
        // leaves compositeDisposable usable, so later fetches still subscribe normally.
        listener = null
        compositeDisposable.clear()
    }
}
