/*
 * Fetches one topic by id through client.babyService and hands back the raw Retrofit Response in a
 * Single, with no added scheduling.
 */
package jp.quanovel.android.announcement.remote

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.TopicResponse
import retrofit2.Response

class AnnouncementRemoteDataSource(private val client: BabyServicePair) {

  fun fetchAnnouncement(id: Int): Single<Response<TopicResponse>> = client.babyService.getTopic(id)

}
