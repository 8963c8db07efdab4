package jp.quanovel.android.remote.topic

/**
 * Subscribes and unsubscribes named topics, keeping topic logic apart from a concrete messaging
 * client.
 */
interface TopicSubscriber {
    fun subscribe(topic: String)
    fun unsubscribe(topic: String)
}
