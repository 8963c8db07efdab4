/*
 * Implements HospitalSearchRepository by passing each call unchanged to SharingRemoteDataSource,
 * so Retrofit responses and errors reach the caller as they arrive.
 */
package jp.quanovel.android.api

import io.reactivex.Single
import jp.quanovel.android.data.response.AppSharingResponse
import jp.quanovel.android.data.response.AppSharingDeletionResponse
import jp.quanovel.android.data.repository.HospitalSearchRepository
import jp.quanovel.android.model.ParentRole
import retrofit2.Response

class SharingRemoteRepository constructor(private val remoteDataSource: SharingRemoteDataSource) : HospitalSearchRepository {
  /**
   * Forwards both arguments to joinSharing, which posts them together as one SharingCodeRequest.
   */
  override fun searchHospitals(sharingId: String, password: String): Single<Response<AppSharingResponse>> {
    return remoteDataSource.joinSharing(sharingId, password)
  }

  override fun fetchLatestProfile(role: ParentRole): Single<Response<AppSharingDeletionResponse>> {
    return remoteDataSource.fetchByRole(role)
  }
}
