/*
 * Declares the sync of BabyKick and BirthPain records under a BabyInfo session, plus local checks
 * and saves that also cover BodyWeight.
 */
package jp.quanovel.android.data.repository

import io.reactivex.Single
import jp.quanovel.android.data.response.DeviceTransferCodeResponse
import jp.quanovel.android.model.BabyKick
import jp.quanovel.android.model.BirthPain
import jp.quanovel.android.model.BodyWeight
import jp.quanovel.android.model.CodeRecord
import jp.quanovel.android.model.Completion
import jp.quanovel.android.pref.BabyInfo
import retrofit2.Response

interface RecordSyncRepository {
    fun clearAll()

    val session: BabyInfo

    /**
     * Response<Void> carries no body, so only the status of this call matters.
     */
    fun fetchSummary(babyKicks: List<BabyKick>, birthPains: List<BirthPain>): Single<Response<Void>>
    /**
     * fetchRecords and sync take the same message, lists and Completion and return the same
     * response type.
     */
    fun fetchRecords(message: String, babyKicks: List<BabyKick>, birthPains: List<BirthPain>, completion: Completion): Single<Response<DeviceTransferCodeResponse>>

    fun sync(message: String, babyKicks: List<BabyKick>, birthPains: List<BirthPain>, completion: Completion): Single<Response<DeviceTransferCodeResponse>>

    fun saveMessage(entity: CodeRecord, message: String)
    /**
     * hasChanges and saveAll take the same three record lists, so callers can test for changes
     * before saving.
     */
    fun hasChanges(babyKicks: List<BabyKick>, birthPains: List<BirthPain>, bodyWeights: List<BodyWeight>): Boolean
    fun saveAll(babyKicks: List<BabyKick>, birthPains: List<BirthPain>, bodyWeights: List<BodyWeight>)
}
