/*
 * Implements PasswordResetRepository by sending the code, unencrypted password and uuid through
 * RemoteAuthDataSource.login and returning its Single unchanged.
 */
package jp.quanovel.android.session

import io.reactivex.Single
import jp.quanovel.android.data.repository.PasswordResetRepository
import jp.quanovel.android.data.response.DeviceTransferResponse
import retrofit2.Response

class AuthRepository(private val remoteDataSource: RemoteAuthDataSource) : PasswordResetRepository {

    override fun requestPasswordReset(code: String, unencryptedPassword: String, uuid: String): Single<Response<DeviceTransferResponse>> {
        return remoteDataSource.login(code, unencryptedPassword, uuid)
    }
}
