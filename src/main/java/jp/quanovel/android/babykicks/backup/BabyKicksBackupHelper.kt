package jp.quanovel.android.babykicks.backup

import jp.quanovel.android.data.repository.MemoRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.RecordRepository
import jp.quanovel.android.data.repository.RecordSyncRepository
import jp.quanovel.android.data.repository.ReminderRepository
import jp.quanovel.android.database.RemoteKickRepository
import jp.quanovel.android.data.response.BabyKicksResponse
import jp.quanovel.android.model.BabyKick
import jp.quanovel.android.model.BirthPain
import jp.quanovel.android.model.BodyWeight

class BabyKicksBackupHelper(
        private val babyKicksRepository: RemoteKickRepository,
        private val babyKicksDbRepository: ReminderRepository,
        private val birthPainsDbRepository: MemoRepository,
        private val bodyWeightRepository: RecordRepository,
        private val deviceTransferCodeRepository: RecordSyncRepository,
        private val pregnancyInfoRepository: PregnancyInfoRepository,
        private val compositeDisposable: e.b.a0.a) {

    /**
     * Post local baby kicks records to remote server.
     */
    fun postBabyKicksBackup() {
        val pregnancy = pregnancyInfoRepository.pregnancy.toPregnancyData()
        // With no pregnancy id the backup is skipped entirely. Nothing is read from the local
        // repositories and saveAll is never called.
        if (pregnancy?.id == null) {
            m.a.a.c(LOG_TAG)
                    .d("Cancel to posting baby kicks backup data to service server. Because user registration is not yet.")
            return
        }

        // All three lists are read before the upload starts. saveAll then records the same
        // snapshot that was sent, not whatever was added while the request was in flight.
        val babyKicks = babyKicksDbRepository.observeAll().c() as List<BabyKick>
        val birthPains = birthPainsDbRepository.observeAll().c() as List<BirthPain>
        val bodyWeights = bodyWeightRepository.observeAll().c() as List<BodyWeight>

        val disposable = babyKicksRepository.uploadKicks(babyKicks)
                // Scheduler
                .v(e.b.g0.a.b())
                .o(e.b.z.b.a.a())
                // Subscribe
                .t(e.b.c0.e_2<l.r<BabyKicksResponse>> { response ->
                    if (response.e()) {
                        m.a.a.c(LOG_TAG).d("Success to posting baby kicks backup data to service server.")
                        // saveAll runs only on the success branch. A non-success code is just
                        // logged and nothing is saved, and thrown errors go to PostErrorHandler.
                        deviceTransferCodeRepository.saveAll(babyKicks,
                                birthPains,
                                bodyWeights)
                    } else {
                        m.a.a.c(LOG_TAG)
                                .f("Failed to posting baby kicks backup data to service server. Response code = %d",
                                        response.b())
                    }
                }, PostErrorHandler)
        e.b.f0.a.a(disposable, compositeDisposable)
    }

    fun deleteBabyKicksBackup() {
        val disposable = babyKicksRepository.deleteKicks()
                // Scheduler
                .v(e.b.g0.a.b())
                .o(e.b.z.b.a.a())
                // Subscribe
                .t(e.b.c0.e_2<l.r<Void>> { response ->
                    if (response.e()) {
                        m.a.a.c(LOG_TAG)
                                .d("Success to deleting baby kicks backup data to service server.")

                        // Unlike the post path, the lists are read inside the callback after the
                        // delete succeeds. saveAll therefore gets the local data as it is at that
                        // moment.
                        val babyKicks = babyKicksDbRepository.observeAll().c() as List<BabyKick>
                        val birthPains = birthPainsDbRepository.observeAll().c() as List<BirthPain>
                        val bodyWeights = bodyWeightRepository.observeAll().c() as List<BodyWeight>
                        deviceTransferCodeRepository.saveAll(babyKicks,
                                birthPains,
                                bodyWeights)
                    } else {
                        m.a.a.c(LOG_TAG)
                                .f("Failed to deleting baby kicks backup data to service server. Response code = %d",
                                        response.b())
                    }
                }, DeleteErrorHandler)
        e.b.f0.a.a(disposable, compositeDisposable)
    }

    /**
     * Both error handlers only log. There is no retry and no local state change, so a later call
     * has to be made again explicitly.
     */
    private object DeleteErrorHandler : e.b.c0.e_2<Throwable> {
        override fun a(error: Throwable) {
            m.a.a.c(LOG_TAG).g(error,
                    "Failed to deleting baby kicks backup data to service server.")
        }
    }

    private object PostErrorHandler : e.b.c0.e_2<Throwable> {
        override fun a(error: Throwable) {
            m.a.a.c(LOG_TAG).g(error, "Failed to posting baby kicks backup data to service server.")
        }
    }

    companion object {

        private const val LOG_TAG = "BabyKicksBackupHelper"
    }
}
