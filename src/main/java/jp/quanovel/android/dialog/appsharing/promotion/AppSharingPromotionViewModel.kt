/*
 * Holds the promotion dialog's click handlers and checkbox state for data binding. Close and share
 * clicks are forwarded to the Listener, and share first opens relative selection through the
 * navigator. The checkbox state is written to AppSharingPromotionChecker on every change.
 */
package jp.quanovel.android.dialog.appsharing.promotion

import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.usecase.AppSharingPromotionChecker

class AppSharingPromotionViewModel(
    private val navigator: ActivityNavigator,
    private val appSharingPromotionUseCase: AppSharingPromotionChecker,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository)
    : BaseObservable(), Refreshable {

    interface Listener {
        fun onCloseClicked()
        fun onShareClicked()
    }

    fun onCloseClick(view: View) {
        this.listener?.onCloseClicked()
    }

    /**
     * Navigation is requested before the listener is told, so the dialog dismisses only after the
     * next screen has been asked for.
     */
    fun onShareClick(view: View) {
        navigator.openAppSharingRelativeSelection()
        this.listener?.onShareClicked()
    }

    fun onCheckboxClick(view: View) {
        this.isChecked = !this.isChecked
    }

    fun logPromotionShown() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.APP_SHARING_PROMOTION_DIALOG_V4)
    }

    /**
     * Each assignment, even of an unchanged value, calls setPromotionDisplayed and notifies the
     * binding. For example, one checkbox click from false stores true.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            appSharingPromotionUseCase.setPromotionDisplayed(value)
            // binding id of isChecked
            notifyPropertyChanged(78)
        }

    var listener: AppSharingPromotionViewModel.Listener? = null
}
