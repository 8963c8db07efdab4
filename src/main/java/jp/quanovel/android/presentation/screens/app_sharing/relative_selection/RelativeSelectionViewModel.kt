/*
 * Drives the relative-selection list. fetchRelatives loads the user's pregnancy data on an IO
 * thread and, on success, rebuilds items as a header, one RoleItem per entry in roles and a
 * footer. Failures reach the listener as a maintenance notice for HTTP 503, a parsed error dialog
 * for other error responses, or a network error dialog when the stream itself fails. Subscriptions
 * are collected in compositeDisposable, and refresh clears both it and the listener, so results
 * arriving afterward are dropped.
 */
package jp.quanovel.android.presentation.screens.app_sharing.relative_selection

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.usecase.UserPregnancyLoader
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.SharingCodesRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.presentation.helper.ActivityNavigator

/**
 * 共有する関係者の種類選択画面のViewModel.
 */
class RelativeSelectionViewModel(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val userUseCase: UserPregnancyLoader,
    private val userInfoRepository: UserInfoRepository,
    private val sharingCodesRepository: SharingCodesRepository,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val errorConverter: BabyErrorResponseMapper
) : BaseObservable(), Refreshable {

    /**
     * Set by the fragment in onAttach and nulled by refresh; every callback uses a safe call, so
     * events with no listener are ignored.
     */
    var listener: Listener? = null

    /**
     * Observed by the fragment's adapter, so each change here shows up in the RecyclerView.
     */
    val items = ObservableArrayList<RelativeItem>()

    /**
     * The order here is the display order of the five role rows between the header and the footer.
     */
    private val roles = listOf(
        ParentRole.PARTNER,
        ParentRole.MATERNAL_GRAND_MOTHER,
        ParentRole.PATERNAL_GRAND_MOTHER,
        ParentRole.MATERNAL_GRAND_FATHER,
        ParentRole.PATERNAL_GRAND_FATHER
    )

    var visibility = View.GONE
        private set

    override fun refresh() {
        listener = null
        // clear disposes the subscriptions but keeps the container usable, so a later
        // fetchRelatives can add to it again.
        compositeDisposable.clear()
    }

    /**
     * リストの1つ目のItemは関係者一覧画面のヘッダーとなり、中央の5つのItemは関係者名となる.
     * 7つ目のItemは関係者一覧画面のフッター(注意書き)となる.
     * 5つの関係者をループ処理して追加する.
     */
    private fun buildItems() {
        // Clearing first keeps repeated fetches, one per resume, from stacking rows; with five
        // roles the list always ends with 7 items.
        items.clear()

        items.add(HeaderItem())

        for (role in roles) {
            items.add(RoleItem(context, navigator, userInfoRepository, sharingCodesRepository, role))
        }

        items.add(FooterItem())
    }

    /**
     * 非同期にuserを更新し、成功時にリストを構築する.
     */
    fun fetchRelatives() {
        val disposable = userUseCase.findUserPregnancy()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A successful response rebuilds the list, 503 signals maintenance, and any other
                // status code has its error body parsed for the dialog.
                if (it.isSuccessful) {
                    buildItems()
                } else if (it.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                    listener?.onServiceUnavailable()
                } else {
                    val error = errorConverter.parseErrorResponse(it.errorBody())
                    listener?.showErrorDialog(error.title, error.message, error.isUnrepairable)
                }
            }, {
                // The error path has no HTTP response to inspect, so it shows the generic network
                // message as a recoverable dialog, and only if a listener is set.
                listener?.let { listener ->
                    val message = context.getString(R.string.error_message_network_dialog)
                    listener.showErrorDialog(null, message, false)
                }
            })
        // Adding the subscription to the container lets refresh cancel it.
        disposable.addTo(compositeDisposable)
    }

    /**
     * Called from the fragment's onResume, so the screen is logged on every return to it.
     */
    fun trackScreen() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.APP_SHARING_RELATIVE_SELECTION)
    }

    interface Listener {

        fun onServiceUnavailable()

        fun showErrorDialog(title: String?, message: String, isUnrepairable: Boolean)

    }

}
