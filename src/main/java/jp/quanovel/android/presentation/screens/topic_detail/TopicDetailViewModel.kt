/*
 * Loads a topic page into a WebViewModel, fetching its url by id when none was set, and logs
 * screen views by launch source. loadTopic shows progress, fetches on an IO thread and handles the
 * result on the main thread. Each failure path reports a string resource through the Listener and
 * hides progress, while success passes the decorated url to setUrl. Page requests carry the stored
 * token as an extra header, and refresh drops the listener and pending fetches.
 */
package jp.quanovel.android.presentation.screens.topic_detail

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.model.LaunchSource
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.DeepLinkHandler
import jp.quanovel.android.presentation.helper.UriDecorator
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.announcement.remote.AnnouncementRemoteRepository

class TopicDetailViewModel(context: Context,
                           private val topicRepository: AnnouncementRemoteRepository,
                           private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
                           private val credentialInfoRepository: TokenRepository,
                           navigator: ActivityNavigator,
                           quanoVelSchemeUrlHandler: DeepLinkHandler,
                           private val compositeDisposable: CompositeDisposable) :
        WebViewModel(context, firebaseAnalyticsRepository, navigator, quanoVelSchemeUrlHandler) {

    /**
     * Used both as the fetch key and as the id logged with screen views.
     */
    var topicId: Int = 0

    var listener: Listener? = null
        set(listener) {
            field = listener
            // Keeps the base class's retryListener equal to this listener, so setting it to null
            // clears both.
            retryListener = listener
        }

    fun trackTopicView(topicType: LaunchSource) {
        // Only article and notification or push launches log a view; every other source logs
        // nothing.
        when (topicType) {
            LaunchSource.FROM_ARTICLES -> firebaseAnalyticsRepository.logScreenViewWithId(
                FirebaseAnalyticsRepository.ScreenName.DOCTOR_ANNOUNCEMENT_FROM_ARTICLE,
                topicId)
            LaunchSource.FROM_NOTIFICATIONS, LaunchSource.FROM_PUSH -> firebaseAnalyticsRepository.logScreenViewWithId(
                FirebaseAnalyticsRepository.ScreenName.DOCTOR_ANNOUNCEMENT, topicId)
            else -> Unit
        }
    }

    fun loadTopic() {
        // A url already set, for example from arguments, means no fetch is needed.
        if (currentUrl?.isNotEmpty() == true) return

        // Every failure branch below hides progress again; the success branch leaves it visible
        // here.
        progressVisibility = View.VISIBLE
        topicRepository.fetchAnnouncement(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                            when {
                                it == null  -> {
                                    listener?.showErrorMessage(R.string.error_message_topic_get_failure)
                                    progressVisibility = View.GONE
                                }

                                // 503 is reported through onServiceUnavailable from RetryListener
                                // rather than as an error message.
                                it.code() == 503 -> {
                                    listener?.onServiceUnavailable()
                                    progressVisibility = View.GONE
                                }
                                it.body() != null
                                            && it.isSuccessful -> {
                                    // The body was checked non-null in the condition above, so the
                                    // !! holds; a missing topic or url falls to the error branch.
                                    val url = it.body()!!.topic?.url
                                    if (!url.isNullOrEmpty()) {
                                        setUrl(UriDecorator.decorateUriToString(url))
                                    } else {
                                        listener?.showErrorMessage(R.string.error_message_topic_get_failure)
                                        progressVisibility = View.GONE
                                    }
                                }
                                else -> {
                                    // Include occurred responseErrorBody and HTTP 404.
                                    listener?.showErrorMessage(R.string.error_message_topic_get_failure)
                                    progressVisibility = View.GONE
                                }
                            }
                        }, Consumer {
                            // Thrown errors get the network failure message instead of the topic
                            // failure message.
                            listener?.showErrorMessage(R.string.error_message_network_get_failure)
                            progressVisibility = View.GONE
                        })
                .addTo(compositeDisposable)
    }

    /**
     * Clearing the listener and the disposables stops callbacks from an earlier fetch reaching a
     * detached fragment.
     */
    override fun refresh() {
        super.refresh()
        listener = null
        compositeDisposable.clear()
    }

    override fun getExtraHeaders(): Map<String, String>
        {
            // Capacity of 1 because at most one header is added.
            val extraHeaders = HashMap<String, String>(1)
            val token = credentialInfoRepository.token
            // With a null or empty token the map stays empty and no token header is sent.
            if (!token.isNullOrEmpty()) {
                extraHeaders["X-Baby-Token"] = token.toString()
            }
            return extraHeaders
        }

    interface Listener : WebViewModel.RetryListener {
        fun showErrorMessage(@StringRes messageId: Int)
    }

}
