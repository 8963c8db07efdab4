/*
 * Adapts PregnancyApi to MonthlyRecordRepository by plain delegation: fetchSummary issues the
 * create call through getPregnancy, and fetchPage issues the weekly update call.
 */
package jp.quanovel.android.data.pregnancy

import io.reactivex.Single
import jp.quanovel.android.data.repository.MonthlyRecordRepository
import jp.quanovel.android.data.response.PregnancyEditResponse
import jp.quanovel.android.data.response.PregnancyRegisterResponse
import jp.quanovel.android.model.ContentMarker
import retrofit2.Response

class PregnancyRemoteDataSource(private val api: PregnancyApi) : MonthlyRecordRepository {

    override fun fetchSummary(pregnancy: ContentMarker?): Single<Response<PregnancyRegisterResponse>> {
        return api.getPregnancy(pregnancy)
    }

    /**
     * page is sent as weeks and random as acceptNullField, so random = true routes the call
     * through acceptNullFieldBabyService.
     */
    override fun fetchPage(pregnancy: ContentMarker, page: Int, random: Boolean): Single<Response<PregnancyEditResponse>> {
        return api.getPregnancyWeeks(pregnancy, page, random)
    }
}
