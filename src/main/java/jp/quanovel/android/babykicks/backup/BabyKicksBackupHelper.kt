/*
 * Uploads the locally stored kick records to the server and asks the server to delete its copy,
 * using the injected repositories. Each method starts an RxJava request and logs the outcome. On a
 * 2xx response it passes the current kick, birth pain and body weight lists to
 * RecordSyncRepository.saveAll. Every subscription is added to the shared CompositeDisposable, so
 * whoever owns that container decides when pending requests are cancelled.
 */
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
import io.reactivex.rxkotlin.addTo

class BabyKicksBackupHelper(
        private val babyKicksRepository: RemoteKickRepository,
        private val babyKicksDbRepository: ReminderRepository,
        private val birthPainsDbRepository: MemoRepository,
        private val bodyWeightRepository: RecordRepository,
        private val deviceTransferCodeRepository: RecordSyncRepository,
        private val pregnancyInfoRepository: PregnancyInfoRepository,
        private val compositeDisposable: io.reactivex.disposables.CompositeDisposable) {

    /**
     * Post local baby kicks records to remote server.
     */
    fun postBabyKicksBackup() {
        // The upload is skipped, with only a debug log, when there is no pregnancy data or its id
        // is null, so nothing is read from the local database in that case.
        val pregnancy = pregnancyInfoRepository.pregnancy.toPregnancyData()
        if (pregnancy?.id == null) {
            timber.log.Timber.tag(LOG_TAG)
                    .d("Cancel to posting baby kicks backup data to service server. Because user registration is not yet.")
            return
        }

        // All three local lists are read synchronously on the calling thread before the request
        // starts, because blockingGet waits for each Single. These same lists are later handed to
        // saveAll, so records added during the upload are not included.
        val babyKicks = babyKicksDbRepository.observeAll().blockingGet() as List<BabyKick>
        val birthPains = birthPainsDbRepository.observeAll().blockingGet() as List<BirthPain>
        val bodyWeights = bodyWeightRepository.observeAll().blockingGet() as List<BodyWeight>

        // Only the kick list is sent; the network call runs on the io scheduler and the response
        // is handled on the Android main thread.
        val disposable = babyKicksRepository.uploadKicks(babyKicks)
                // Scheduler
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // Subscribe
                .subscribe(io.reactivex.functions.Consumer<retrofit2.Response<BabyKicksResponse>> { response ->
                    if (response.isSuccessful()) {
                        timber.log.Timber.tag(LOG_TAG).d("Success to posting baby kicks backup data to service server.")
                        // saveAll runs only for a 2xx response; a non-2xx code just logs a warning
                        // with the code, and a thrown error goes to PostErrorHandler, so in both
                        // failure cases nothing is saved.
                        deviceTransferCodeRepository.saveAll(babyKicks,
                                birthPains,
                                bodyWeights)
                    } else {
                        timber.log.Timber.tag(LOG_TAG)
                                .w("Failed to posting baby kicks backup data to service server. Response code = %d",
                                        response.code())
                    }
                }, PostErrorHandler)
        // Registering the subscription lets the owner of compositeDisposable cancel an upload that
        // is still in flight, for example by clearing or disposing the container.
        disposable.addTo(compositeDisposable)
    }

    fun deleteBabyKicksBackup() {
        // Both subscribeOn and observeOn use the io scheduler, so the blocking reads in the
        // success branch stay off the main thread.
        val disposable = babyKicksRepository.deleteKicks()
                // Scheduler
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                // Subscribe
                .subscribe(io.reactivex.functions.Consumer<retrofit2.Response<Void>> { response ->
                    if (response.isSuccessful()) {
                        timber.log.Timber.tag(LOG_TAG)
                                .d("Success to deleting baby kicks backup data to service server.")

                        // The local lists are read only after the server confirms the deletion, so
                        // they reflect the database at the moment the response arrives.
                        val babyKicks = babyKicksDbRepository.observeAll().blockingGet() as List<BabyKick>
                        val birthPains = birthPainsDbRepository.observeAll().blockingGet() as List<BirthPain>
                        val bodyWeights = bodyWeightRepository.observeAll().blockingGet() as List<BodyWeight>
                        deviceTransferCodeRepository.saveAll(babyKicks,
                                birthPains,
                                bodyWeights)
                    } else {
                        timber.log.Timber.tag(LOG_TAG)
                                .w("Failed to deleting baby kicks backup data to service server. Response code = %d",
                                        response.code())
                    }
                }, DeleteErrorHandler)
        disposable.addTo(compositeDisposable)
    }

    /**
     * Stateless error consumer shared by every delete call; it only logs, so a failed delete
     * leaves local state untouched and is not retried.
     */
    private object DeleteErrorHandler : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(error: Throwable) {
            timber.log.Timber.tag(LOG_TAG).w(error,
                    "Failed to deleting baby kicks backup data to service server.")
        }
    }

    /**
     * Counterpart of DeleteErrorHandler for uploads; passing the throwable to Timber keeps its
     * stack trace in the log.
     */
    private object PostErrorHandler : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(error: Throwable) {
            timber.log.Timber.tag(LOG_TAG).w(error, "Failed to posting baby kicks backup data to service server.")
        }
    }

    companion object {

        /**
         * Tag used for every Timber log line in this class.
         */
        private const val LOG_TAG = "BabyKicksBackupHelper"
    }
}
