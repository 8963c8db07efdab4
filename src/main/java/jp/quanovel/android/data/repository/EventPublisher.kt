/*
 * Takes Topic events, where UserPregnancyLoader sends new values to publishEvent and old ones to
 * dispatchEvent.
 */
package jp.quanovel.android.data.repository

import jp.quanovel.android.model.Topic

interface EventPublisher {
    fun publishEvent(topic: Topic)
    fun dispatchEvent(topic: Topic)
}
