/*
 * Builds backup request bodies and passes them to the Retrofit services inside BabyServicePair,
 * returning each call as an RxJava Single of the raw Response. Post and put send the same shape: a
 * DeviceTransferRequest with the password wrapped in PasswordWrapper, plus the kick, pain and
 * Completion data. Delete sends only the kick and pain lists, in a CareRecordsRequest.
 */
package jp.quanovel.android.context

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.request.CareRecordsRequest
import jp.quanovel.android.request.DeviceTransferRequest
import jp.quanovel.android.data.response.DeviceTransferCodeResponse
import jp.quanovel.android.model.BabyKickForBackup
import jp.quanovel.android.model.BirthPainBackup
import jp.quanovel.android.model.Completion
import jp.quanovel.android.model.PasswordWrapper
import retrofit2.Response

class DeviceTransferRemoteDataSource(
        private val client: BabyServicePair) {

    fun postBackup(password: String,
                   babyKicks: List<BabyKickForBackup>?,
                   birthPains: List<BirthPainBackup>?,
                   pregnancy: Completion): Single<Response<DeviceTransferCodeResponse>> {
        val wrapper = PasswordWrapper(password)
        val request = DeviceTransferRequest(wrapper, babyKicks, birthPains, pregnancy)
        // Post and put go through acceptNullFieldBabyService, while deleteBackup uses babyService.
        // The kick and pain lists here may be null when the repository had nothing to send.
        return client.acceptNullFieldBabyService.post(request)
    }

    fun updateBackup(password: String,
                     babyKicks: List<BabyKickForBackup>?,
                     birthPains: List<BirthPainBackup>?,
                     pregnancy: Completion): Single<Response<DeviceTransferCodeResponse>> {
        val wrapper = PasswordWrapper(password)
        val request = DeviceTransferRequest(wrapper, babyKicks, birthPains, pregnancy)
        return client.acceptNullFieldBabyService.put(request)
    }

    fun deleteBackup(babyKicks: List<BabyKickForBackup>?,
                     birthPains: List<BirthPainBackup>?): Single<Response<Void>> {
        val request = CareRecordsRequest(babyKicks, birthPains)
        return client.babyService.delete(request)
    }
}
