/*
 * Decides where the app goes after the splash. startFlow reads the sync flag and stored pregnancy,
 * then takes one of three routes: it waits and opens the opening screen, or it fetches a summary
 * and stores credential, pregnancy and user, or it loads the user session. Each fetch is zipped
 * with a timer, so its result arrives no sooner than the configured wait. On success it routes
 * through handleLaunchIntent and finishes the screen. A 503 shows maintenance, other HTTP errors
 * show the parsed error and thrown errors show a network message, all through the nullable
 * listener on the main thread.
 */
package jp.quanovel.android.presentation.screens.splash

import android.content.Context
import android.os.Bundle
import androidx.databinding.BaseObservable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.data.response.PregnancyRegisterResponse
import jp.quanovel.android.data.response.UserResponse
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.usecase.UserPregnancyLoader
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.EventPublisher
import jp.quanovel.android.data.repository.MonthlyRecordRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.RefreshRepository
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.model.FcmPayload
import jp.quanovel.android.model.Topic
import jp.quanovel.android.presentation.helper.ActivityNavigator
import retrofit2.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SplashViewModel constructor(
        private val context: Context,
        private val navigator: ActivityNavigator,
        private val userUseCase: UserPregnancyLoader,
        private val pregnancyRegisterRepository: MonthlyRecordRepository,
        private val credentialInfoRepository: TokenRepository,
        private val pregnancyInfoRepository: PregnancyInfoRepository,
        private val userInfoRepository: UserInfoRepository,
        private val actionFlagRepository: ActionFlagRepository,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        private val firebaseTopicRepository: EventPublisher,
        private val firebaseTokenPostingHelper: RefreshRepository,
        private val errorConverter: BabyErrorResponseMapper,
        private val compositeDisposable: CompositeDisposable
) : BaseObservable(), Refreshable {
    /**
     * Set by the fragment in onCreateView and nulled by refresh. Every callback goes through ?.,
     * so results that arrive with no listener are dropped.
     */
    var listener: Listener? = null

    companion object {
        /**
         * Renders extras for the log. For example, keys a=1 and b=2 give "[a : 1,b : 2]", in
         * keySet order, and an empty bundle gives "[]".
         */
        private fun formatBundle(bundle: Bundle): String {
            val output = StringBuilder("[")
            // 最初のキーに , を挿入しないためのフラグ
            var isFirstKey = true
            for (key in bundle.keySet()) {
                // 最初のキー以外は区切り文字を挿入
                if (!isFirstKey) {
                    output.append(",")
                }
                output.append(key).append(" : ").append(bundle.get(key))
                isFirstKey = false
            }
            output.append("]")
            return output.toString()
        }
    }

    /**
     * Used when synced with stored pregnancy data. zip emits only after both the timer and
     * findUserPregnancy finish, so the result appears after the longer of the two. If the request
     * throws, zip fails at once without waiting for the timer.
     */
    private fun loadWithUserSession(bundle: Bundle?) {
        val waitTimeMilliSec = context.resources.getInteger(R.integer.splash_wait_milli_sec).toLong()
        val timer = Single.timer(
                waitTimeMilliSec,
                TimeUnit.MILLISECONDS
        )

        Single.zip(
                timer,
                userUseCase.findUserPregnancy().subscribeOn(Schedulers.io()),
                ZipWithUserResult()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {

                            // isSuccessful holds for codes 200–299; anything else, such as 401,
                            // goes to the else branch.
                            if (it.isSuccessful) {

                                handleLaunchIntent(bundle)

                                listener?.finishScreen()

                            } else {
                                // APIからのレスポンスがエラー
                                when(it.code()) {
                                    // 503 means maintenance. Any other code, for example 400, has
                                    // its error body parsed for title, message and whether it is
                                    // unrepairable.
                                    503 -> listener?.showMaintenance()
                                    else -> {
                                        val errorResponse = errorConverter.parseErrorResponse(it.errorBody())
                                        listener?.showError(errorResponse.title, errorResponse.message, errorResponse.isUnrepairable)
                                    }
                                }
                            }

                        },
                        {
                            //データ取得ができなかった
                            listener?.let {
                                // Reached on a thrown error, such as a network failure, rather
                                // than an HTTP error status. The dialog is always the recoverable
                                // kind.
                                val message = context.getString(R.string.error_message_network_dialog)
                                it.showError(null, message, false)
                            }

                        }
                )
                .addTo(compositeDisposable)
    }

    /**
     * Used when synced but toPregnancyData() is null. The fetchSummary(null) result is zipped with
     * the same wait timer, and errors are handled the same way as the session load.
     */
    private fun loadWithPregnancyRegister(bundle: Bundle?) {
        val waitTimeMilliSec = context.resources.getInteger(R.integer.splash_wait_milli_sec).toLong()
        val timer = Single.timer(
                waitTimeMilliSec,
                TimeUnit.MILLISECONDS)

        Single.zip(
                timer,
                pregnancyRegisterRepository.fetchSummary(null).subscribeOn(Schedulers.io()),
                ZipWithPregnancyResult()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->

                            if (response.isSuccessful) {
                                // body() can be null even on success. Then save and saveAll
                                // receive null, and setUser and the role topic are skipped.
                                val body = response.body()
                                // Save the response about user pregnancies
                                credentialInfoRepository.save(body?.credential)
                                pregnancyInfoRepository.saveAll(body?.pregnancy, null, null, null, null)
                                body?.user?.let { user ->
                                    userInfoRepository.setUser(user)
                                }
                                // post the Firebase token
                                firebaseTokenPostingHelper.refresh()
                                body?.user?.let {
                                    firebaseTopicRepository.publishEvent(Topic.RoleTopic(it.role))
                                }
                                // 起動Intentに応じて画面遷移する
                                handleLaunchIntent(bundle)

                                listener?.finishScreen()
                            } else {
                                when(response.code()) {
                                    503 -> listener?.showMaintenance()
                                    else -> {
                                        val errorResponse = errorConverter.parseErrorResponse(response.errorBody())
                                        listener?.showError(errorResponse.title, errorResponse.message, errorResponse.isUnrepairable)
                                    }
                                }
                            }
                        },
                        {
                            listener?.let {
                                val message = context.getString(R.string.error_message_network_dialog)
                                it.showError(null, message, false)
                            }
                        }
                )
                .addTo(compositeDisposable)
    }

    /**
     * Used when sync hasn't completed. After the wait, doAfterTerminate opens the opening screen
     * and finishes this one, whether the timer succeeded or failed; the two consumers only log. If
     * refresh disposes the subscription first, doAfterTerminate doesn't run and nothing opens.
     */
    private fun navigateAfterDelay() {
        Single.timer(
                context.resources.getInteger(R.integer.splash_wait_milli_sec).toLong(),
                TimeUnit.MILLISECONDS
        )
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    navigator.openOpening()

                    listener?.finishScreen()
                }
                .subscribe(
                        SessionLoadSuccess.instance,
                        SessionLoadFailure.instance
                )
                .addTo(compositeDisposable)
    }

    /**
     * Null extras, or a payload whose screen is null or empty, open the main screen. Any other
     * screen value opens openFcmNotification with the payload.
     */
    private fun handleLaunchIntent(bundle: Bundle?) {
        if (bundle != null) {
            Timber.tag("SplashViewModel").e("Launch Intent extras: %s", formatBundle(bundle))
            val payload = FcmPayload(bundle)
            if (payload.screen.isNullOrEmpty()) {
                navigator.openMain()
            } else {
                navigator.openFcmNotification(payload)
            }
        } else {
            navigator.openMain()
        }
    }

    /**
     * Once disposed, a CompositeDisposable disposes anything added later. Any flow started on this
     * instance afterwards is cancelled immediately.
     */
    override fun refresh() {
        listener = null
        compositeDisposable.dispose()
    }

    /**
     * Called from the fragment's onResume, so each return to the screen logs another SPLASH view.
     */
    fun trackSplashScreen() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.SPLASH)
    }

    /*
       同期が完了していない場合はオープニング画面へ遷移する。
       同期済みだが妊娠情報が取得できていない場合は取得し直す。
       それ以外はセッションを取得する。
    */
    fun startFlow(bundle: Bundle?) {
        // blockingGet blocks the calling thread, here the main thread from the fragment, until
        // the flag source emits its first value.
        val syncStatus = actionFlagRepository.observeFlags().blockingGet()
        val pregnancy = pregnancyInfoRepository.pregnancy

        // Example: isSynced false opens the opening screen regardless of stored pregnancy.
        // isSynced true with null pregnancy data fetches the summary, and isSynced true with data
        // loads the session.
        if (syncStatus.isSynced.not()) {
            // 完了してない場合はオープニング画面へ
            navigateAfterDelay()
        } else if (syncStatus.isSynced && pregnancy.toPregnancyData() == null) {
            // 同期済みで妊娠情報が取得されていない場合、取得し直す
            loadWithPregnancyRegister(bundle)
        } else {
            // セッション取得へ
            loadWithUserSession(bundle)
        }
    }

    /**
     * Also called on every onResume, so the icon_message.enable topic event is published again
     * each time.
     */
    fun enableIconMessageTopic() {
        firebaseTopicRepository.publishEvent(Topic.IconMessageTopic("icon_message.enable"))
    }

    /**
     * Implemented by SplashFragment. Calls arrive on the main thread because each subscription
     * observes on AndroidSchedulers.mainThread() before the callbacks run.
     */
    interface Listener {
        fun finishScreen()
        fun showMaintenance()
        fun showError(title:String?, message: String, unrepairable:Boolean)
    }

    /**
     * These zip combiners discard the timer's tick and pass the response through unchanged, so
     * zipping only adds the minimum delay.
     */
    private class ZipWithPregnancyResult :
            BiFunction<Long, Response<PregnancyRegisterResponse>, Response<PregnancyRegisterResponse>> {

        override fun apply(
                t: Long, u: Response<PregnancyRegisterResponse>): Response<PregnancyRegisterResponse> = u

    }

    private class ZipWithUserResult : BiFunction<Long, Response<UserResponse>, Response<UserResponse>> {
        override fun apply(t: Long, u: Response<UserResponse>): Response<UserResponse> = u
    }

    /**
     * Log-only consumers for navigateAfterDelay, each shared as a single instance; the navigation
     * itself happens in doAfterTerminate.
     */
    private class SessionLoadSuccess : Consumer<Long> {
        companion object {
            val instance = SessionLoadSuccess()
        }

        override fun accept(t: Long?) {
            Timber.d("Succeeded in loading sessions.")
        }
    }

    private class SessionLoadFailure : Consumer<Throwable> {
        companion object {
            val instance = SessionLoadFailure()
        }

        override fun accept(t: Throwable?) {
            Timber.e(t, "Failed to load sessions.")
        }
    }
}
