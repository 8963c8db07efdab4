/*
 * Forwards both announcement calls to MilestoneRemoteDataSource unchanged. The list keeps its
 * Response wrapper, while the single lookup returns the bare HospitalAnnouncementsResponse.
 */
package jp.quanovel.android.remote.milestone

import io.reactivex.Single
import jp.quanovel.android.data.response.HospitalAnnouncementsResponse
import retrofit2.Response

class MilestoneRepository(private val dataSource: MilestoneRemoteDataSource) {

    fun fetchMilestones(page: Int?, perPage: Int?): Single<Response<HospitalAnnouncementsResponse>> =
            dataSource.fetchMilestones(page, perPage)

    fun fetchMilestone(id: Long?, babyId: Int?): Single<HospitalAnnouncementsResponse> =
            dataSource.fetchMilestone(id, babyId)
}
