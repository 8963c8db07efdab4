/*
 * Passes topic fetches by id straight to AnnouncementRemoteDataSource and returns its Single of
 * the raw Retrofit Response unchanged.
 */
package jp.quanovel.android.announcement.remote

import io.reactivex.Single
import jp.quanovel.android.data.response.TopicResponse
import retrofit2.Response

class AnnouncementRemoteRepository(private val remoteDataSource: AnnouncementRemoteDataSource) {

  fun fetchAnnouncement(id: Int): Single<Response<TopicResponse>> =
      remoteDataSource.fetchAnnouncement(id)

}
