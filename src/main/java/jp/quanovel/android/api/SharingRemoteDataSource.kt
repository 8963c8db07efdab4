package jp.quanovel.android.api

import e.b.u
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.request.SharingCodeRequest
import jp.quanovel.android.data.response.AppSharingResponse
import jp.quanovel.android.data.response.AppSharingResponse2
import jp.quanovel.android.model.ParentRole
import l.r

class SharingRemoteDataSource constructor(private val client: BabyServicePair) {
  /**
   * Sends the role's rawValue rather than the enum itself.
   */
  fun fetchByRole(role: ParentRole): u<r<AppSharingResponse2>> {
    return client.babyService.getSharingByRole(role.rawValue)
  }

  fun joinSharing(sharingId: String, password: String): u<r<AppSharingResponse>> {
    // sharingId is sent in the request's code field, together with the password.
    return client.babyService.postSharingCode(SharingCodeRequest(code = sharingId, password = password))
  }
}
