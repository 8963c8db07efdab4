/*
 * Calls babyService for hospital announcements. It fetches a paged list wrapped in a Retrofit
 * Response, or one item by id and babyId.
 */
package jp.quanovel.android.remote.milestone

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.HospitalAnnouncementsResponse
import retrofit2.Response

class MilestoneRemoteDataSource(private val client: BabyServicePair) {

    fun fetchMilestones(page: Int?, perPage: Int?): Single<Response<HospitalAnnouncementsResponse>> =
            client.babyService.getHospitalAnnouncements(page, perPage)

    /**
     * Unlike the list call, this yields the parsed body directly, with no Response wrapper for
     * status checks.
     */
    fun fetchMilestone(id: Long?, babyId: Int?): Single<HospitalAnnouncementsResponse> =
            client.babyService.getHospitalAnnouncement(id, babyId)
}
