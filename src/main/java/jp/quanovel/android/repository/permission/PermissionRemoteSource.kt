/*
 * Maps permission calls onto the service held by BabyServicePair: fetchPermissions goes to
 * getPermission, and updatePermission sends the request object as given. Both calls yield a
 * PermissionResponse inside a Retrofit Response.
 */
package jp.quanovel.android.repository.permission

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.request.PermissionRequest
import jp.quanovel.android.data.response.PermissionResponse
import retrofit2.Response

class PermissionRemoteSource(
    private val client: BabyServicePair
) {
    fun fetchPermissions(): Single<Response<PermissionResponse>> {
        return client.babyService.getPermission()
    }

    fun updatePermission(permission: PermissionRequest): Single<Response<PermissionResponse>> {
        return client.babyService.updatePermission(permission)
    }
}
