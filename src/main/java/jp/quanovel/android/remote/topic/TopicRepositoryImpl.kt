/*
 * Turns EventPublisher calls into subscriptions by topic name on a TopicSubscriber. Publishing
 * subscribes to the topic's name, with two exceptions. A hospital topic equal to
 * HospitalTopic.other() is skipped entirely. A birth topic first unsubscribes from the name of its
 * reversed() counterpart.
 */
package jp.quanovel.android.remote.topic

import jp.quanovel.android.data.repository.EventPublisher
import jp.quanovel.android.model.HospitalTopic
import jp.quanovel.android.model.Topic

class TopicRepositoryImpl(private val subscriber: TopicSubscriber) : EventPublisher {

    private fun subscribeTopic(topic: String) {
        subscriber.subscribe(topic)
    }

    private fun unsubscribeTopic(topic: String) {
        subscriber.unsubscribe(topic)
    }

    override fun publishEvent(topic: Topic) {
        if (topic is Topic.HospitalTopic) {
            val hospitaTopic = topic as Topic.HospitalTopic?
            if (hospitaTopic!!.hospital == HospitalTopic.other()) {
                return
            }
        }
        // The reversed topic's name is dropped before this topic's name is subscribed.
        if (topic is Topic.BirthTopic) {
            val name = topic.reversed().name

            this.unsubscribeTopic(name)
        }

        subscribeTopic(topic.name)
    }

    /**
     * Dispatch only unsubscribes, with no special handling for hospital or birth topics.
     */
    override fun dispatchEvent(topic: Topic) {
        unsubscribeTopic(topic.name)
    }
}
