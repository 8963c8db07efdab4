/*
 * Declares two calls that return retrofit Response wrappers in a Single, so callers check the
 * status and body themselves; one takes a name and email, the other a ParentRole.
 */
package jp.quanovel.android.data.repository

import io.reactivex.Single
import jp.quanovel.android.data.response.AppSharingResponse
import jp.quanovel.android.data.response.AppSharingDeletionResponse
import jp.quanovel.android.model.ParentRole
import retrofit2.Response

interface HospitalSearchRepository {
    fun searchHospitals(name: String, email: String): Single<Response<AppSharingResponse>>
    fun fetchLatestProfile(type: ParentRole): Single<Response<AppSharingDeletionResponse>>
}
