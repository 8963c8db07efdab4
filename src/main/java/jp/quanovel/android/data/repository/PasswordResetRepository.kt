/*
 * Declares one call that sends the old mail, old password and new password and returns a wrapped
 * DeviceTransferResponse.
 */
package jp.quanovel.android.data.repository

import io.reactivex.Single
import jp.quanovel.android.data.response.DeviceTransferResponse
import retrofit2.Response

interface PasswordResetRepository {
    fun requestPasswordReset(oldMail: String, oldPassword: String, newPassword: String): Single<Response<DeviceTransferResponse>>
}
