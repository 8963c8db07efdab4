package jp.quanovel.android.factory.message

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.request.ThanksMessageRequest
import jp.quanovel.android.model.ThanksMessage
import l.r

class RemoteMessageDataSource(private val client: BabyServicePair) {

    /**
     * The text is wrapped twice, ThanksMessage then ThanksMessageRequest; the response body type
     * is Void.
     */
    fun sendMessage(message: String): Single<r<Void>> {
        return client.babyService.sendThanksMessage(ThanksMessageRequest(ThanksMessage(message)))
    }
}
