/*
 * Uploads the locally stored baby-kick and birth-pain records, but only once a pregnancy record
 * with an id exists. It reads all three record sets synchronously, checks them with the sync
 * repository, and posts a summary on the io scheduler. On a successful response it saves all three
 * sets through the sync repository on the main thread. The subscription joins the shared
 * CompositeDisposable, so clearing or disposing that container drops any pending result, and
 * nothing is then saved.
 */
package jp.quanovel.android.webview

import jp.quanovel.android.data.repository.MemoRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.RecordRepository
import jp.quanovel.android.data.repository.RecordSyncRepository
import jp.quanovel.android.data.repository.ReminderRepository
import io.reactivex.rxkotlin.addTo

class BabyKicksBirthPainsBackupHelper(private val deviceTransferCodeRepository: RecordSyncRepository,
                                               private val babyKicksDbRepository: ReminderRepository,
                                               private val birthPainsDbRepository: MemoRepository,
                                               private val bodyWeightRepository: RecordRepository,
                                               private val pregnancyInfoRepository: PregnancyInfoRepository,
                                               private val compositeDisposable: io.reactivex.disposables.CompositeDisposable) {

    fun postBackup() {
        val pregnancyInfo = pregnancyInfoRepository.pregnancy.toPregnancyData()
        // A null pregnancy record and a record without an id both stop here, before any records
        // are read.
        if (pregnancyInfo?.id == null) {
            timber.log.Timber.tag("BabyKicksAndBirthPainsBackupHelper")
                    .d("Cancel to posting baby kicks and birth pains backup data to service server. Because user registration is not yet.")
            return
        }

        // These blockingGet calls block the calling thread until each repository emits.
        val beforeBackupBabyKicks = babyKicksDbRepository.observeAll().blockingGet()
        val beforeBackupBirthPains = birthPainsDbRepository.observeAll().blockingGet()
        val beforeBackupBodyWeightRecord = bodyWeightRepository.observeAll().blockingGet()

        // Skip posting when this data was already sent
        if (deviceTransferCodeRepository.hasChanges(beforeBackupBabyKicks, beforeBackupBirthPains, beforeBackupBodyWeightRecord)) {
            timber.log.Timber.tag("BabyKicksAndBirthPainsBackupHelper")
                    .d("Current baby kicks and birth pains backup data is posted already.")
            return
        }

        // Only the kick and pain sets are sent; the body-weight set is held so it can be saved
        // with them on success.
        deviceTransferCodeRepository.fetchSummary(beforeBackupBabyKicks, beforeBackupBirthPains)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(io.reactivex.functions.Consumer { response ->
                    if (response.isSuccessful()) {
                        timber.log.Timber.tag("BabyKicksAndBirthPainsBackupHelper")
                                .d("Success to posting baby kicks and birth pains backup data to service server.")
                        // Saves the same three lists that were read before the request, so records
                        // added while the request was running are not included.
                        deviceTransferCodeRepository.saveAll(beforeBackupBabyKicks, beforeBackupBirthPains, beforeBackupBodyWeightRecord)
                    } else {
                        // A non-success response only logs its code; nothing is saved.
                        timber.log.Timber.tag("BabyKicksAndBirthPainsBackupHelper")
                                .w("Failed to posting baby kicks and birth pains backup data to service server. Response code = %d", response.code())
                    }
                }, BackupErrorLogger).addTo(compositeDisposable)
    }

    /**
     * Receives errors from the request and logs them without rethrowing, so the stream ends
     * without saving anything.
     */
    private object BackupErrorLogger : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(e: Throwable) =
                timber.log.Timber.tag("BabyKicksAndBirthPainsBackupHelper")
                        .w(e, "Failed to posting baby kicks and birth pains backup data to service server.")

    }

    companion object BackupHelperCompanion
}
