/*
 * Holds the thanks-message text for data binding, exposes a remaining-characters label and an idle
 * flag, and posts the message through RemoteMessageDataSource. send first rejects blank input,
 * then sets the busy flag and runs the request on an IO thread. The result is observed on the main
 * thread, where the busy flag is cleared and exactly one Listener callback is chosen: maintenance,
 * an error dialog or closing the screen. Each subscription is added to the injected
 * CompositeDisposable.
 */
package jp.quanovel.android.presentation.screens.thanks_message_post

import android.content.Context
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyActivity
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.factory.message.RemoteMessageDataSource
import jp.quanovel.android.util2.GraphemeCounter.countGraphemes

class ThanksMessagePostViewModel(private val context: Context,
                                 private val navigator: ActivityNavigator,
                                 private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
                                 private val thanksMessageRepository: RemoteMessageDataSource,
                                 private val compositeDisposable: CompositeDisposable,
                                 private val errorConverter: BabyErrorResponseMapper) : BaseObservable(), Refreshable {

    /**
     * Read once at construction, so the limit does not change for the life of the view model.
     */
    private val maxMessageLength: Int = context.resources.getInteger(R.integer.thanks_message_max_message_length)

    /**
     * True while a send is in flight; exposed to binding only as its negation through getIdle.
     */
    private var sending = false

    var listener: Listener? = null

    // 92 and 168 are data binding property ids
    @get:Bindable
    var thanksMessage: String? = null
        set(value) {
            field = value
            // Both ids are raised on every edit so the views bound to the text refresh; id 92 is
            // also raised by setSending.
            notifyPropertyChanged(92)
            notifyPropertyChanged(168)
        }

    @get:Bindable
    val remainText: CharSequence
        get() {
            // Counts graphemes, not chars: with a limit of 100 and a 3-grapheme message this gives
            // 97, and it goes negative once the text is longer than the limit.
            val count = maxMessageLength - countGraphemes(thanksMessage)
            val text = context.getString(R.string.thanks_message_remain_body_html, count)
            return HtmlCompat.fromHtml(text, 0)
        }

    private fun setSending(sending: Boolean) {
        this.sending = sending
        // Raises only id 92, not 168, since the message text has not changed.
        notifyPropertyChanged(92)
    }

    @Bindable
    fun getIdle(): Boolean = !sending

    fun openPrivacyPolicy() {
        navigator.openPrivacyPolicy(PrivacyPolicyActivity.From.THANKS_MESSAGE)
    }

    fun send(view: View) {
        // Whitespace counts as empty: "   " trims to "" and shows the prompt dialog without
        // sending anything.
        if ((thanksMessage ?: "").trim().isEmpty()) {
            listener?.showMessageDialog(
                    context.getString(R.string.please_input_thanks_message_body),
                    context.getString(R.string.require_thanks_message_body))
            return
        }

        setSending(true)
        // The untrimmed text is sent; trimming above is only used for the emptiness check.
        thanksMessageRepository.sendMessage(thanksMessage ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->

                    setSending(false)
                    when {
                        // 503 is tested before isSuccessful, so a maintenance response shows the
                        // maintenance dialog instead of the parsed error dialog.
                        response.code() == 503 -> listener?.showMaintenanceDialog()
                        !response.isSuccessful -> {
                            // Any other non-2xx response is turned into a title, a message and an
                            // unrepairable flag that decides the dialog type.
                            val error = errorConverter.parseErrorResponse(response.errorBody())
                            listener?.showErrorDialog(error.title, error.message,
                                    error.isUnrepairable)
                        }
                        else -> listener?.closeScreen()
                    }
                }, Consumer {
                    // A thrown error, such as a network failure, always gives an untitled
                    // recoverable error dialog.
                    setSending(false)
                    listener?.showErrorDialog(null, context.getString(R.string.error_message_network_send_failure), false)
                })
                .addTo(compositeDisposable)
    }

    fun trackScreenView() {
        firebaseAnalyticsRepository
                .logScreenView(FirebaseAnalyticsRepository.ScreenName.THANKS_MESSAGE_POST)
    }

    interface Listener {
        fun showMessageDialog(title: String, message: String)
        fun showErrorDialog(title: String?, message: String, isUnrepairable: Boolean)
        fun showMaintenanceDialog()
        fun closeScreen()
    }

}
