/*
 * Implements TopicSubscriber with the FirebaseMessaging singleton and logs each subscribe and
 * unsubscribe through Timber under one fixed tag.
 */
package jp.quanovel.android.remote.topic

import com.google.firebase.messaging.FirebaseMessaging

class FirebaseTopicSubscriber : TopicSubscriber {

    override fun subscribe(topic: String) {
        // The log line follows at once without waiting for the returned task, so it records the
        // request rather than a confirmed subscription.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
        timber.log.Timber.tag(TAG).e("Firebase messaging topic \"%s\" subscribed.", topic)
    }

    override fun unsubscribe(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
        timber.log.Timber.tag(TAG).e("Firebase messaging topic \"%s\" unsubscribed.", topic)
    }

    companion object {
        private const val TAG = "FirebaseTopicRemoteRepository"
    }
}
