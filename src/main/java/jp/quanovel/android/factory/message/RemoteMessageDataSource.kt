/*
 * Sends a thanks message by wrapping the text in ThanksMessage and ThanksMessageRequest. The
 * Single yields a Retrofit Response with no body, so the status code is the only result.
 */
package jp.quanovel.android.factory.message

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.request.ThanksMessageRequest
import jp.quanovel.android.model.ThanksMessage
import retrofit2.Response

class RemoteMessageDataSource(private val client: BabyServicePair) {

    fun sendMessage(message: String): Single<Response<Void>> {
        return client.babyService.sendThanksMessage(ThanksMessageRequest(ThanksMessage(message)))
    }
}
