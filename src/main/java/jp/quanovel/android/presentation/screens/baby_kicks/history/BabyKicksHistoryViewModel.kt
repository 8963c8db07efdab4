/*
 * Decides whether the history screen shows one page or two, and reports the result and any load
 * errors through Listener. For MOTHER, load goes straight to checkMie. For other roles it first
 * fetches the user's pregnancy on the io scheduler and observes on the main thread, with the
 * progress indicator shown meanwhile: success leads to checkMie, HTTP 503 to onServiceUnavailable,
 * other HTTP errors to a parsed error, and a stream error to a network message. The bindable
 * visibility fields notify the data binding through BR ids. refresh disposes pending work and
 * drops the listener, and the activity calls it in onDestroy.
 */
package jp.quanovel.android.presentation.screens.baby_kicks.history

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
import jp.quanovel.android.model.ParentRole as Role
import jp.quanovel.android.presentation.helper.TripletChecker
import jp.quanovel.android.usecase.UserPregnancyLoader

class BabyKicksHistoryViewModel(
    private val compositeDisposable: CompositeDisposable,
    private val context: Context,
    private val errorConverter: BabyErrorResponseMapper,
    private val mieHelper: TripletChecker,
    private val userUseCase: UserPregnancyLoader
) : BaseObservable(), Refreshable {

    /**
     * Every callback goes through a safe call, so results that arrive after refresh are dropped.
     */
    var listener: Listener? = null

    @get:Bindable
    var mieVisibility: Int = View.GONE
        /**
         * The private setter means only checkMie changes this value, and each change is pushed to
         * the layout.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR.mieVisibility)
        }

    @get:Bindable
    var progressVisibility = View.GONE
        /**
         * The value is VISIBLE only while the fetch is running; doFinally resets it on success, on
         * error and on disposal.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR.progressVisibility)
        }

    /**
     * MOTHER以外の場合はWebAPIからユーザー情報を取得した後にMIE判定を行う
     */
    fun load(role: Role) {
        if (role == Role.MOTHER) {
            checkMie()
        } else {
            progressVisibility = View.VISIBLE
            userUseCase
                    .findUserPregnancy()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { progressVisibility = View.GONE }
                    .subscribe(
                        { response ->
                            when {
                                // Order matters: success is checked first, then 503, and any other
                                // status has its error body parsed.
                                response.isSuccessful -> checkMie()
                                response.code() == 503 -> listener?.onServiceUnavailable()
                                else -> {
                                    val error = errorConverter.parseErrorResponse(response.errorBody())
                                    listener?.showError(error.title, error.message, error.isUnrepairable)
                                }
                            }
                        },
                        {
                            // Any thrown error, such as a failed connection, shows the generic
                            // network message and is marked as repairable.
                            listener?.showError(
                                null,
                                context.getString(R.string.error_message_network),
                                false
                            )
                        }
                    )
                    .addTo(compositeDisposable)
        }
    }

    override fun refresh() {
        // clear disposes the subscriptions but keeps the container usable, unlike dispose.
        compositeDisposable.clear()
        listener = null
    }

    private fun checkMie() {
        // One result drives both the bound visibility and the number of tabs the listener builds.
        val mie = mieHelper.isTriplets()
        mieVisibility = if (mie) View.VISIBLE else View.GONE
        listener?.setupTabs(mie)
    }

    /**
     * このViewModelのListener
     */
    interface Listener {

        /**
         * WebAPI処理でエラーが発生した時に呼ばれる
         */
        fun showError(title: String?, message: String, unrepairable: Boolean)

        /**
         * WebAPIがステータス503を返した時に呼ばれる
         */
        fun onServiceUnavailable()

        /**
         * MIE判定後、判定結果に応じてタブを設定する
         *
         * @param [mie] MIE判定結果
         */
        fun setupTabs(mie: Boolean)
    }
}
