/*
 * Backs the post-birth home screen with data-binding properties and RxJava loads.
 * loadPostpartumMessages fetches messages off the main thread, wraps them in a RoundRobin and
 * publishes one into the messages field, which the fragment observes; onReloadClicked moves on to
 * the next message. onRetryClicked fetches the stored pregnancy again and then opens the main
 * screen or reports a 503 or another error through the listener, which the fragment sets. Every
 * subscription is added to one CompositeDisposable, and refresh disposes it and drops the
 * listener.
 */
package jp.quanovel.android.endinghome

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.usecase.PregnancyRegisterUseCase
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.apidatasource.ApiDataSource
import jp.quanovel.android.model.BabyMessage
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.model.PostpartumBabyMessage
import jp.quanovel.android.presentation.components.BabyMessageView
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.DeepLinkHandler
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.util.cycle.RoundRobin

class EndingHomeViewModel(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val birthedDateUseCase: PregnancyRegisterUseCase,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val userInfoRepository: UserInfoRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val postpartumBabyMessagesRepository: ApiDataSource,
    private val compositeDisposable: CompositeDisposable,
    private val quanoVelSchemeUrlHandler: DeepLinkHandler,
    private val errorConverter: BabyErrorResponseMapper
) : BaseObservable(), Refreshable {

    companion object

    // 123 is the data binding id of this property
    var isLoading: Int = View.GONE
        /**
         * It holds a View visibility constant so the layout can bind it directly, and the private
         * setter lets only this class change it.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(123)
        }

    // 13 is the data binding id of this property
    var showContent: Int = View.GONE
        private set(value) {
            field = value
            notifyPropertyChanged(13)
        }

    /**
     * Null until a fetch succeeds, and publishMessages does nothing while it is null.
     */
    private var messagesResult: RoundRobin<BabyMessage>? = null

    /**
     * Exposed through messages; the fragment observes it, and onUrlClicked reads the first text of
     * the shown message from it.
     */
    private val babyMessages = ObservableField<BabyMessage>()

    var listener: EndingHomeListener? = null

    val messages: ObservableField<BabyMessage>
        get() = babyMessages

    /**
     * Recomputed on every read from the stored profile, comparing the role by identity with
     * MOTHER.
     */
    val motherVisibility: Int
        get() = if (userInfoRepository.profile.role === ParentRole.MOTHER) View.VISIBLE else View.GONE

    val actionBarOffset: Float
        get() {
            // Reads the theme's actionBarSize in pixels, or 0 when unset, then negates it: 56
            // becomes -56, so a bound view can move up by one action bar height.
            val attrs = context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
            val size = attrs.getDimension(0, 0f)
            // The TypedArray is recycled after the value is read and before returning.
            attrs.recycle()
            return size * -1
        }

    private fun publishMessages() {
        messagesResult?.let {
            // Each call takes the next message in round-robin order, and publishing any message
            // also makes the content visible.
            val message = it.next()
            showContent = View.VISIBLE
            babyMessages.set(message)
        }
    }

    fun onUrlClicked(url: BabyMessageView.MessageState) {
        when (url) {
            is BabyMessageView.MessageState.Empty -> {
                // do nothing
            }

            is BabyMessageView.MessageState.QuanoVelDomain -> {
                // Every state except Empty logs the tap with the shown message's first text, or an
                // empty string when there is none, before opening the link: a web view for the app
                // domain, an external URL for other links, and the deep link handler for the
                // custom scheme.
                val targetIndex = babyMessages.get()?.texts?.firstOrNull() ?: ""
                firebaseAnalyticsRepository.logTapActionWithUri(
                    FirebaseAnalyticsRepository.TapAction.BIRTHED_MESSAGE_WITH_LINK,
                    targetIndex,
                    url.uri
                )
                navigator.openBabyMessageWebView(url.uri.toString())
            }

            is BabyMessageView.MessageState.NormalUri -> {
                val targetIndex = babyMessages.get()?.texts?.firstOrNull() ?: ""
                firebaseAnalyticsRepository.logTapActionWithUri(
                    FirebaseAnalyticsRepository.TapAction.BIRTHED_MESSAGE_WITH_LINK,
                    targetIndex,
                    url.uri
                )
                navigator.openUrl(url.uri.toString())
            }

            is BabyMessageView.MessageState.QuanoVelCustomScheme -> {
                val targetIndex = babyMessages.get()?.texts?.firstOrNull() ?: ""
                firebaseAnalyticsRepository.logTapActionWithUri(
                    FirebaseAnalyticsRepository.TapAction.BIRTHED_MESSAGE_WITH_LINK,
                    targetIndex,
                    url.uri
                )
                quanoVelSchemeUrlHandler.handleUri(url.uri)
            }
        }
    }

    fun onRetryClicked(view: View) {
        val pregnancy = pregnancyInfoRepository.pregnancy.toPregnancyData()
        // Returns without showing loading when toPregnancyData gives null.
        val pregnancyId: Int = pregnancy?.let { pregnancy.id } ?: return
        isLoading = View.VISIBLE
        val disposable = birthedDateUseCase.fetchPregnancy(pregnancyId)
            .doFinally(Action { isLoading = View.GONE })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                if (response.isSuccessful) {
                    navigator.openMain()
                } else if (response.code() == 503) {
                    listener?.onServiceUnavailable()
                } else {
                    val errorResponse = errorConverter.parseErrorResponse(response.errorBody())
                    listener?.showErrorDialog(errorResponse.title, errorResponse.message, errorResponse.isUnrepairable)
                }
            }, Consumer {
                // Any thrown error, such as no connection, shows a generic repairable network
                // message with no title.
                listener?.showErrorDialog(null, context.getString(R.string.error_message_network_dialog), false)
            })
        // Added to the shared composite so that refresh can cancel it.
        disposable.addTo(compositeDisposable)
    }

    fun onDismissClicked(view: View) {
        listener?.injectDependencies()
    }

    fun onHomeClicked(view: View) {
        navigator.openMain()
    }

    fun trackEndingView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.ENDING3)
    }

    fun onReloadClicked(view: View) {
        publishMessages()
    }

    override fun refresh() {
        listener = null
        // Drops the listener and cancels every load still in flight, so no result reaches a
        // fragment that is gone.
        compositeDisposable.dispose()
    }

    fun loadPostpartumMessages() {
        val disposable = postpartumBabyMessagesRepository
            .fetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                val bodyResponse = response?.takeIf { it.isSuccessful }?.body() ?: return@Consumer
                try {
                    // messagesResult is replaced only if mapping and building the RoundRobin
                    // complete; an IllegalArgumentException is logged and leaves the previous
                    // cycle in place.
                    messagesResult = RoundRobin(
                        bodyResponse
                            .postpartumMessages
                            .map(PostpartumBabyMessage::toBabyMessage)
                    )

                    // Publishes only when nothing is shown yet. Loads started on resume replace
                    // the cycle without changing the visible message, and the next reload click
                    // draws from the new list.
                    messages.get() ?: publishMessages()
                } catch (e: IllegalArgumentException) {
                    timber.log.Timber.tag("EndingHomeViewModel").d(e, "Occurred exception.")
                }
            }, PostpartumErrorLogger.instance)

        disposable.addTo(compositeDisposable)
    }

    /**
     * Implemented by the fragment: the view model reports a 503 and error dialogs through it and
     * calls injectDependencies from onDismissClicked.
     */
    interface EndingHomeListener {
        fun injectDependencies()

        fun onServiceUnavailable()

        fun showErrorDialog(title: String?, message: String, isUnrepairable: Boolean)
    }

    private class PostpartumErrorLogger : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            timber.log.Timber.tag("EndingHomeViewModel").w(throwable, "Failed to fetch baby messages.")
        }

        companion object {

            /**
             * The logger keeps no state, so one instance serves every subscription.
             */
            val instance = PostpartumErrorLogger()
        }
    }
}
