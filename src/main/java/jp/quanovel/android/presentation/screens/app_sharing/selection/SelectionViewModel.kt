/*
 * Backs the selection screen's data binding. It exposes a bindable progress visibility, loads the
 * user's pregnancy record on the io scheduler and reports failures to the listener the fragment
 * registers. Button handlers pass straight to ActivityNavigator, and refresh drops the listener
 * and disposes the subscriptions. A successful response gets no handling beyond hiding the
 * progress indicator.
 */
package jp.quanovel.android.presentation.screens.app_sharing.selection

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
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.usecase.UserPregnancyLoader

class SelectionViewModel(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val userUseCase: UserPregnancyLoader,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val errorConverter: BabyErrorResponseMapper
) : BaseObservable(), Refreshable {

    /**
     * The setter notifies BR.progressVisibility so the bound layout updates. The value starts as
     * GONE and is VISIBLE only while a load is in flight.
     */
    @get:Bindable
    var progressVisibility: Int = View.GONE
        private set (value) {
            field = value
            notifyPropertyChanged(BR.progressVisibility)
        }

    /**
     * This is nullable, so callbacks that arrive before the fragment attaches or after refresh are
     * dropped by the safe calls.
     */
    var listener: SelectionViewListener? = null

    fun loadAppSharingInfo() {
        progressVisibility = View.VISIBLE
        // doOnTerminate hides the progress indicator on both success and error.
        userUseCase.findUserPregnancy()
            .doOnTerminate { progressVisibility = View.GONE }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (!response.isSuccessful) {
                    // HTTP 503 is treated as maintenance and gets the retry dialog. Any other
                    // failing code, such as 400, has its error body parsed into a title, a message
                    // and an unrepairable flag for showError.
                    if (response.code() == 503) {
                        listener?.showRetryDialog()
                    } else {
                        val error = errorConverter.parseErrorResponse(response.errorBody())
                        listener?.showError(
                            error.title,
                            error.message,
                            error.isUnrepairable
                        )
                    }
                }
            }, {
                // With no response at all, such as a network failure, the listener gets the
                // generic network message with no title and a repairable flag.
                listener?.showError(null,
                    context.getString(R.string.error_message_network),
                    false)
            }).addTo(compositeDisposable)
    }

    fun onBackClicked(view: View) {
        navigator.openAppSharingInput(false)
    }

    fun onNextClicked(view: View) {
        navigator.openAppSharingDescription()
    }

    fun onHelpClicked(view: View) {
        navigator.openAppSharingRelativeSelection()
    }

    fun trackScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.APP_SHARING_SELECTION)
    }

    override fun refresh() {
        listener = null
        // After dispose, the composite disposes anything added to it at once. A later
        // loadAppSharingInfo on this instance is therefore cancelled immediately.
        compositeDisposable.dispose()
    }

    interface SelectionViewListener {

        fun showRetryDialog()

        fun showError(title: String?, message: String, isUnrepairable: Boolean)
    }
}
