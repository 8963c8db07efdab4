package jp.quanovel.android.data.backup

import e.b.Single
import h.c0
import jp.quanovel.android.data.repository.BulkSaveRepository
import jp.quanovel.android.data.response.ErrorResponse
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.model.BodyWeight
import jp.quanovel.android.request.BodyWeightsRequest
import jp.quanovel.android.util.datetime.unwrap
import l.f_2

class BodyWeightBackupUploader(
    private val client: BabyServicePair,
    private val converter: f_2<c0, ErrorResponse>
) : BulkSaveRepository {

    // 複数の体重情報をサーバにバックアップする
    override fun saveAll(bodyWeights: List<BodyWeight>): Single<Void> {
        // Each weight is converted before sending; an empty list still sends a request with no
        // entries.
        val backupWeights = bodyWeights.map(BodyWeight::toBackupObject)
        val request = BodyWeightsRequest(backupWeights)
        // converter, typed from c0 to ErrorResponse, is handed to unwrap along with the call
        // result.
        return client.babyService.createBodyWeight(request).unwrap(converter)
    }
}
