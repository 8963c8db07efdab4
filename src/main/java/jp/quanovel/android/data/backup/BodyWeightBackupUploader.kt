/*
 * Backs up a list of body weights to the server as a BulkSaveRepository: each record becomes its
 * backup object, the list goes into one BodyWeightsRequest, and the createBodyWeight result passes
 * through unwrap.
 */
package jp.quanovel.android.data.backup

import io.reactivex.Single
import okhttp3.ResponseBody
import jp.quanovel.android.data.repository.BulkSaveRepository
import jp.quanovel.android.data.response.ErrorResponse
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.model.BodyWeight
import jp.quanovel.android.request.BodyWeightsRequest
import jp.quanovel.android.util.datetime.unwrap
import retrofit2.Converter

class BodyWeightBackupUploader(
    private val client: BabyServicePair,
    private val converter: Converter<ResponseBody, ErrorResponse>
) : BulkSaveRepository {

    // 複数の体重情報をサーバにバックアップする
    override fun saveAll(bodyWeights: List<BodyWeight>): Single<Void> {
        // An empty input list still builds and sends a request holding an empty list; nothing here
        // skips the call.
        val backupWeights = bodyWeights.map(BodyWeight::toBackupObject)
        val request = BodyWeightsRequest(backupWeights)
        // converter, typed from ResponseBody to ErrorResponse, is handed to unwrap along with the call
        // result.
        return client.babyService.createBodyWeight(request).unwrap(converter)
    }
}
