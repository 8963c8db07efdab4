/*
 * Reads and updates permissions through PermissionRemoteSource and returns the raw Retrofit
 * responses. Fetching passes straight through, while updating first wraps the given
 * PermissionWithRole in a PermissionRequest, so callers never build the request body themselves.
 */
package jp.quanovel.android.repository.permission

import io.reactivex.Single
import jp.quanovel.android.request.PermissionRequest
import jp.quanovel.android.data.response.PermissionResponse
import jp.quanovel.android.model.PermissionWithRole
import retrofit2.Response

class PermissionRemoteRepository(private val remoteDataSource: PermissionRemoteSource) {

    fun fetchPermissions(): Single<Response<PermissionResponse>> {
        return remoteDataSource.fetchPermissions()
    }

    fun updatePermission(permission: PermissionWithRole): Single<Response<PermissionResponse>> {
        return remoteDataSource.updatePermission(PermissionRequest(permission))
    }
}
