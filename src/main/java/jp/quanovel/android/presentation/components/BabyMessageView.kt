/*
 * Shows one text message in a card, optionally linked to a URL, and reports taps to a callback.
 * Assigning babyMessage shows the first of its texts, offers a read-more hint when there are more,
 * and sorts its url into a MessageState. That state then picks which of the three side views is
 * visible. The stored state is read again on each click, where a linkless message expands to all
 * its texts before the callback gets the state.
 */
package jp.quanovel.android.presentation.components

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.cardview.widget.CardView
import jp.quanovel.android.R
import jp.quanovel.android.model.BabyMessage
import jp.quanovel.android.presentation.helper.DeepLinkAction

class BabyMessageView constructor(
    context: Context, attrs: AttributeSet
) : CardView(context, attrs), View.OnClickListener {

    interface Callback {
        fun onMessageClick(state: MessageState)
    }

    /**
     * How the message's link is to be handled; Empty covers both a missing message and a message
     * without a url.
     */
    sealed class MessageState {

        object Empty : MessageState()

        data class QuanoVelDomain(val uri: Uri) : MessageState()

        data class QuanoVelCustomScheme(val uri: Uri) : MessageState()

        data class NormalUri(val uri: Uri) : MessageState()
    }

    var callback: Callback? = null

    private val messageText: TextView
    private val openInAppIcon: FrameLayout
    private val openInBrowserIcon: FrameLayout
    private val readMoreView: LinearLayout
    private val spaceView: Space

    private var texts: List<String> = emptyList()
    private var messageState: MessageState = MessageState.Empty

    var babyMessage: BabyMessage? = null
        set(value) {
            field = value

            texts = value?.texts.orEmpty()
            readMoreView.visibility = if (texts.size > 1) View.VISIBLE else View.GONE
            messageText.text = texts.firstOrNull().orEmpty()

            // This local value shadows the messageState property and only reaches the property
            // through setCurrentBabyMessageUrl below.
            val messageState = if (value != null) {
                val messageUrl = value.url
                if (messageUrl != null) {

                    val action = DeepLinkAction.parseString(messageUrl)
                    val messageUri = Uri.parse(messageUrl)

                    // The custom scheme check runs first. Any result other than NotQuanoVelScheme
                    // wins over the host check.
                    when {
                        action !is DeepLinkAction.NotQuanoVelScheme ->
                            MessageState.QuanoVelCustomScheme(messageUri)

                        // This is a substring match on the host, so any host that contains the
                        // domain string counts, including longer hosts built around it; a url with
                        // no host falls through to NormalUri.
                        messageUri.host?.contains(context.getString(R.string.baby_domain)) == true ->
                            MessageState.QuanoVelDomain(messageUri)

                        else -> MessageState.NormalUri(messageUri)
                    }
                } else {
                    MessageState.Empty
                }
            } else {
                MessageState.Empty
            }
            setCurrentBabyMessageUrl(messageState)
        }

    init {
        View.inflate(context, R.layout.view_baby_message, this)

        messageText = findViewById(R.id.baby_message_text)
        openInAppIcon = findViewById(R.id.baby_message_icon_open_in_app)
        openInBrowserIcon = findViewById(R.id.baby_message_icon_open_in_browser)
        readMoreView = findViewById(R.id.baby_message_read_more)
        spaceView = findViewById(R.id.baby_message_space)

        setOnClickListener(this)
    }

    /**
     * Each state leaves exactly one of the three views visible: the in-app icon for both app link
     * kinds, the browser icon for NormalUri, and the spacer for Empty.
     */
    private fun setCurrentBabyMessageUrl(messageState: MessageState) {
        this.messageState = messageState

        openInAppIcon.visibility = when (messageState) {
            is MessageState.QuanoVelDomain, is MessageState.QuanoVelCustomScheme ->
                View.VISIBLE
            else -> View.GONE
        }
        openInBrowserIcon.visibility = when (messageState) {
            is MessageState.NormalUri -> View.VISIBLE
            else -> View.GONE
        }
        spaceView.visibility = when (messageState) {
            MessageState.Empty -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onClick(v: View?) {
        val state = messageState
        // A message without a link expands to its full text on click
        if (state == MessageState.Empty && texts.size > 1) {
            readMoreView.visibility = View.GONE
            // Texts are joined with no separator, and the expansion lasts until babyMessage is
            // assigned again, which restores the first text and the read-more hint.
            messageText.text = TextUtils.join("", texts)
        }
        // The callback fires for every state, including Empty.
        callback?.onMessageClick(state)
    }

}
