/*
 * Sends the password and role to the baby service's sharing-code endpoint. It returns the raw
 * Retrofit Response, so HTTP status and body are left for callers to inspect.
 */
package jp.quanovel.android.repository.sharing

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.request.PasswordRoleRequest
import jp.quanovel.android.data.response.SharingCodeResponse
import jp.quanovel.android.model.ParentRole
import retrofit2.Response

class SharingRemoteDataSource(private val client: BabyServicePair) {
    fun requestSharing(password: String, role: ParentRole): Single<Response<SharingCodeResponse>> {
        return client.babyService.requestSharingCode(PasswordRoleRequest(password, role))
    }
}
