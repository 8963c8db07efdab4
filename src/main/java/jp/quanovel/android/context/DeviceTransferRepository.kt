/*
 * Implements RecordSyncRepository by combining the remote backup calls with the locally stored
 * transfer code and hash. sync, fetchRecords and fetchSummary convert kicks and pains into backup
 * models and map to post, put and delete respectively. saveMessage, clearAll and session write,
 * clear and read the saved code and password. saveAll stores an XOR hash of the current lists, and
 * hasChanges recomputes that hash to compare against the stored value.
 */
package jp.quanovel.android.context

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import jp.quanovel.android.data.repository.RecordSyncRepository
import jp.quanovel.android.data.response.DeviceTransferCodeResponse
import jp.quanovel.android.model.BabyKick
import jp.quanovel.android.model.BabyKickForBackup
import jp.quanovel.android.model.BirthPain
import jp.quanovel.android.model.BirthPainBackup
import jp.quanovel.android.model.BodyWeight
import jp.quanovel.android.model.CodeRecord
import jp.quanovel.android.model.Completion
import jp.quanovel.android.pref.BabyInfo
import retrofit2.Response

class DeviceTransferRepository(
        private val remoteDataSource: DeviceTransferRemoteDataSource,
        private val localDataSource: DeviceTransferLocalDataSource
) : RecordSyncRepository {

    override fun sync(password: String, babyKicks: List<BabyKick>, birthPains: List<BirthPain>, pregnancy: Completion)
            : Single<Response<DeviceTransferCodeResponse>> {
        return remoteDataSource.postBackup(
                password,
                toBabyKickBackups(babyKicks),
                toBirthPainBackups(birthPains),
                pregnancy)
    }

    /**
     * Issues the remote delete for the converted kick and pain backups; the response has a Void
     * body.
     */
    override fun fetchSummary(babyKicks: List<BabyKick>, birthPains: List<BirthPain>): Single<Response<Void>> {
        return remoteDataSource.deleteBackup(
                toBabyKickBackups(babyKicks),
                toBirthPainBackups(birthPains))
    }

    override fun fetchRecords(password: String, babyKicks: List<BabyKick>, birthPains: List<BirthPain>, pregnancy: Completion)
            : Single<Response<DeviceTransferCodeResponse>> {
        return remoteDataSource.updateBackup(
                password,
                toBabyKickBackups(babyKicks),
                toBirthPainBackups(birthPains),
                pregnancy)
    }

    override fun clearAll() {
        localDataSource.clearTransferCode()
    }

    override fun saveMessage(code: CodeRecord, password: String) {
        localDataSource.saveTransferCodeInfo(code, password)
    }

    /**
     * Returns true when the stored value equals the hash recomputed from these lists, that is,
     * when they hash the same as at the last saveAll. Before any saveAll, the comparison is made
     * against the default that CountBackupHashStore loads.
     */
    override fun hasChanges(babyKicks: List<BabyKick>, birthPains: List<BirthPain>, bodyWeights: List<BodyWeight>): Boolean {
        val dbHash = localDataSource.getTransferCodeValue()
        return dbHash == computeBackupHash(babyKicks, birthPains, bodyWeights)
    }

    override fun saveAll(babyKicks: List<BabyKick>, birthPains: List<BirthPain>, bodyWeights: List<BodyWeight>) {
        localDataSource.setTransferCodeValue(computeBackupHash(babyKicks, birthPains, bodyWeights))
    }

    override val session: BabyInfo
        get() = localDataSource.getDeviceTransferCodeInfo()

    /**
     * XORs the three lists' hashCodes, with a null list counting as 0. A List hashCode depends on
     * element order and on each element's hashCode. Equal parts cancel: hashes 5, 3 and 0 give 6,
     * but 5, 5 and 0 give 0.
     */
    private fun computeBackupHash(babyKicks: List<BabyKick>?, birthPains: List<BirthPain>?, bodyWeights: List<BodyWeight>?): Int {
        val babyKickCount = babyKicks?.hashCode() ?: 0
        val birthPainCount = birthPains?.hashCode() ?: 0
        val bodyWeightCount = bodyWeights?.hashCode() ?: 0
        return babyKickCount xor birthPainCount xor bodyWeightCount
    }

    private fun toBabyKickBackups(babyKicks: List<BabyKick>?): List<BabyKickForBackup>? {
        // Null and empty lists both become null, so postBackup, updateBackup and deleteBackup
        // receive null rather than an empty list.
        if (babyKicks == null || babyKicks.isEmpty()) return null
        return Observable.fromIterable(babyKicks)
                .map(BabyKickBackupMapper)
                .toList()
                .blockingGet()
    }

    object BabyKickBackupMapper : Function<BabyKick, BabyKickForBackup> {
        override fun apply(babyKick: BabyKick): BabyKickForBackup {
            return babyKick.toBabyKickForBackup()
        }
    }

    private fun toBirthPainBackups(birthPains: List<BirthPain>?): List<BirthPainBackup>? {
        if (birthPains == null || birthPains.isEmpty()) return null
        return Observable.fromIterable(birthPains)
                .map(BirthPainBackupMapper)
                .toList()
                .blockingGet()
    }

    object BirthPainBackupMapper : Function<BirthPain, BirthPainBackup> {
        override fun apply(birthPain: BirthPain): BirthPainBackup {
            return birthPain.toBirthPainForBackup()
        }
    }
}
