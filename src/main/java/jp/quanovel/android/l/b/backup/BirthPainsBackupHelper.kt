package jp.quanovel.android.l.b.backup

import e.b.c0.e_2
import e.b.f0.a
import jp.quanovel.android.data.response.BirthPainsResponse
import jp.quanovel.android.birthpainremote.BirthPainBackupRepositoryImpl
import jp.quanovel.android.data.repository.MemoRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.RecordRepository
import jp.quanovel.android.data.repository.RecordSyncRepository
import jp.quanovel.android.data.repository.ReminderRepository
import l.r

/**
 * Backs up the birth pains records to the service server.
 */
class BirthPainsBackupHelper(
    private val birthPainsRepository: BirthPainBackupRepositoryImpl,
    private val babyKicksDbRepository: ReminderRepository,
    private val birthPainsDbRepository: MemoRepository,
    private val bodyWeightRepository: RecordRepository,
    private val deviceTransferCodeRepository: RecordSyncRepository,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val compositeDisposable: e.b.a0.a) {

    /**
     * Posts the birth pains records to the service server and, on success,
     * hands the local records to the device transfer code repository.
     */
    fun postBirthPainsBackup() {
        // Nothing is posted until the user has registered.
        val pregnancy = pregnancyInfoRepository.pregnancy.toPregnancyData()
        if (pregnancy?.id == null) {
            m.a.a.c(TAG).d("Cancel to posting birth pains backup data to service server. Because user registration is not yet.")
            return
        }

        // These lists are read before the upload is set up, and the success branch saves these
        // same values rather than reading them again.
        val babyKicks = babyKicksDbRepository.observeAll()
                .c()
        val birthPains = birthPainsDbRepository.observeAll()
                .c()
        val bodyWeights = bodyWeightRepository.fetchAll()
            .c()

        // Only birthPains is sent; babyKicks and bodyWeights are passed to saveAll only after a
        // successful response.
        val disposable = birthPainsRepository.upload(birthPains)
                .v(e.b.g0.a.b())
                .o(e.b.z.b.a.a())
                .t(e_2<r<BirthPainsResponse>> { response ->
                    if (response.e()) {
                        m.a.a.c(TAG).d("Success to posting birth pains backup data to service server.")
                        deviceTransferCodeRepository.saveAll(babyKicks, birthPains, bodyWeights)
                    } else {
                        // A response that is not successful lands here rather than in
                        // PostErrorHandler; it is logged with its code, nothing is saved and
                        // nothing is retried.
                        m.a.a.c(TAG).f("Failed to posting birth pains backup data to service server. Response code = %d", response.b())
                    }
                }, PostErrorHandler)

        disposable.a(compositeDisposable)
    }

    /**
     * Deletes the birth pains backup on the service server and, on success,
     * hands the local records to the device transfer code repository.
     */
    fun deleteBirthPainsBackup() {
        val disposable = birthPainsRepository.deleteAll()
                .v(e.b.g0.a.b())
                .o(e.b.z.b.a.a())
                .t(e_2<r<Void>> { response ->
                    if (response.e()) {
                        m.a.a.c(TAG).d("Success to deleting birth pains backup data to service server.")
                        // The local lists are read only after the server confirms the delete, so
                        // saveAll receives the local state as it is at that moment.
                        val babyKicks = babyKicksDbRepository.observeAll()
                                .c()
                        val birthPains = birthPainsDbRepository.observeAll()
                                .c()
                        val bodyWeights = bodyWeightRepository.fetchAll()
                                .c()
                        deviceTransferCodeRepository.saveAll(babyKicks, birthPains, bodyWeights)
                    } else {
                        m.a.a.c(TAG).f("Failed to deleting birth pains backup data to service server. Response code = %d", response.b())
                    }
                }, DeleteErrorHandler)

        disposable.a(compositeDisposable)
    }

    companion object {

        private const val TAG = "BirthPainsBackupHelper"

        /**
         * The error handlers only log, so a request that throws never reaches saveAll and the
         * local records stay as they were.
         */
        private object PostErrorHandler : e_2<Throwable> {
            override fun a(throwable: Throwable) {
                m.a.a.c(TAG).g(throwable, "Failed to posting birth pains backup data to service server.")
            }
        }

        private object DeleteErrorHandler : e_2<Throwable> {
            override fun a(error: Throwable) {
                m.a.a.c(TAG).g(error, "Failed to deleting birth pains backup data to service server.")
            }
        }
    }

}
