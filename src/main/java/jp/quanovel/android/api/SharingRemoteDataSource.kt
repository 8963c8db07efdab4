/*
 * Wraps the client's babyService for sharing calls. One call reads sharing data for a parent role,
 * and the other posts a sharing id with a password. Both return the Retrofit Response in an RxJava
 * Single and leave status handling to the subscriber.
 */
package jp.quanovel.android.api

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.request.SharingCodeRequest
import jp.quanovel.android.data.response.AppSharingResponse
import jp.quanovel.android.data.response.AppSharingDeletionResponse
import jp.quanovel.android.model.ParentRole
import retrofit2.Response

class SharingRemoteDataSource constructor(private val client: BabyServicePair) {
  fun fetchByRole(role: ParentRole): Single<Response<AppSharingDeletionResponse>> {
    // The role goes to the API as its rawValue string.
    return client.babyService.getSharingByRole(role.rawValue)
  }

  fun joinSharing(sharingId: String, password: String): Single<Response<AppSharingResponse>> {
    // sharingId is sent in the request together with the password.
    return client.babyService.postSharingCode(SharingCodeRequest(sharingId = sharingId, password = password))
  }
}
