/*
 * Declares two calls keyed by ContentMarker that return retrofit Responses; fetchSummary accepts a
 * null marker, while fetchPage needs a marker, a page index and a last-page flag.
 */
package jp.quanovel.android.data.repository

import io.reactivex.Single
import jp.quanovel.android.data.response.PregnancyEditResponse
import jp.quanovel.android.data.response.PregnancyRegisterResponse
import jp.quanovel.android.model.ContentMarker
import retrofit2.Response

interface MonthlyRecordRepository {
    fun fetchSummary(contentMarker: ContentMarker?): Single<Response<PregnancyRegisterResponse>>
    fun fetchPage(contentMarker: ContentMarker, pageIndex: Int, isLastPage: Boolean): Single<Response<PregnancyEditResponse>>
}
