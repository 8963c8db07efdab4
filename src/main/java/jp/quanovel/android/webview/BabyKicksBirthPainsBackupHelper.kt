package jp.quanovel.android.webview

import jp.quanovel.android.data.repository.MemoRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.RecordRepository
import jp.quanovel.android.data.repository.RecordSyncRepository
import jp.quanovel.android.data.repository.ReminderRepository

/**
 * Posts the records from babyKicksDbRepository, birthPainsDbRepository and bodyWeightRepository
 * once a pregnancy id exists.
 */
internal class BabyKicksBirthPainsBackupHelper(private val deviceTransferCodeRepository: RecordSyncRepository,
                                               private val babyKicksDbRepository: ReminderRepository,
                                               private val birthPainsDbRepository: MemoRepository,
                                               private val bodyWeightRepository: RecordRepository,
                                               private val pregnancyInfoRepository: PregnancyInfoRepository,
                                               private val compositeDisposable: e.b.a0.a) {

    fun postBackup() {
        val pregnancyInfo = pregnancyInfoRepository.pregnancy.toPregnancyData()
        // Without a pregnancy id nothing is read or posted; the call only logs and returns.
        if (pregnancyInfo?.id == null) {
            m.a.a.c("BabyKicksAndBirthPainsBackupHelper")
                    .d("Cancel to posting baby kicks and birth pains backup data to service server. Because user registration is not yet.")
            return
        }

        // These lists are read once and reused for the check, the request and saveAll, so what
        // gets saved is exactly what was sent.
        val beforeBackupBabyKicks = babyKicksDbRepository.observeAll().c()
        val beforeBackupBirthPains = birthPainsDbRepository.observeAll().c()
        val beforeBackupBodyWeightRecord = bodyWeightRepository.observeAll().c()

        // Skip posting when this data was already sent
        if (deviceTransferCodeRepository.hasChanges(beforeBackupBabyKicks, beforeBackupBirthPains, beforeBackupBodyWeightRecord)) {
            m.a.a.c("BabyKicksAndBirthPainsBackupHelper")
                    .d("Current baby kicks and birth pains backup data is posted already.")
            return
        }

        // The request carries only the baby kicks and birth pains lists; body weight records go to
        // the check and to saveAll.
        e.b.f0.a.a(deviceTransferCodeRepository.fetchSummary(beforeBackupBabyKicks, beforeBackupBirthPains)
                .v(e.b.g0.a.b())
                .o(e.b.z.b.a.a())
                .t(e.b.c0.e_2 { response ->
                    if (response.e()) {
                        m.a.a.c("BabyKicksAndBirthPainsBackupHelper")
                                .d("Success to posting baby kicks and birth pains backup data to service server.")
                        // saveAll runs only on this branch; a failed response or an error stores
                        // nothing and only logs.
                        deviceTransferCodeRepository.saveAll(beforeBackupBabyKicks, beforeBackupBirthPains, beforeBackupBodyWeightRecord)
                    } else {
                        m.a.a.c("BabyKicksAndBirthPainsBackupHelper")
                                .f("Failed to posting baby kicks and birth pains backup data to service server. Response code = %d", response.b())
                    }
                }, BackupErrorLogger), compositeDisposable)
    }

    /**
     * Request errors end here: logged with the throwable, no records saved.
     */
    private object BackupErrorLogger : e.b.c0.e_2<Throwable> {
        override fun a(e: Throwable) =
                m.a.a.c("BabyKicksAndBirthPainsBackupHelper")
                        .g(e, "Failed to posting baby kicks and birth pains backup data to service server.")

    }

    companion object BackupHelperCompanion
}
