/*
 * Wraps a ContentMarker in a PregnancyRequest and sends it either to the create endpoint or to the
 * weekly update endpoint. The update goes through one of two services held by BabyServicePair.
 */
package jp.quanovel.android.data.pregnancy

import io.reactivex.Single
import jp.quanovel.android.data.response.PregnancyEditResponse
import jp.quanovel.android.data.response.PregnancyRegisterResponse
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.model.ContentMarker
import jp.quanovel.android.request.PregnancyRequest
import retrofit2.Response

class PregnancyApi(private val client: BabyServicePair) {

    fun getPregnancy(pregnancy: ContentMarker?): Single<Response<PregnancyRegisterResponse>> {
        return client.babyService.createPregnancy(PregnancyRequest(pregnancy))
    }

    fun getPregnancyWeeks(pregnancy: ContentMarker, weeks: Int, acceptNullField: Boolean): Single<Response<PregnancyEditResponse>> {
        // The flag only chooses which service instance sends the request; the request body and the
        // weeks argument are the same on both branches.
        return if (acceptNullField)
            client.acceptNullFieldBabyService.updatePregnancy(PregnancyRequest(pregnancy), weeks)
        else
            client.babyService.updatePregnancy(PregnancyRequest(pregnancy), weeks)
    }
}
