/*
 * Uploads birth pains records to a remote backup or deletes that backup, and after success stores
 * three local record sets through a RecordSyncRepository. Both methods run the network call on the
 * io scheduler and add the subscription to the shared CompositeDisposable, so disposing that
 * container cancels any request still pending. Posting is skipped until the pregnancy has an id,
 * and it reads its local snapshot before uploading; deleting reads the snapshot only after the
 * server confirms. Unsuccessful responses and thrown errors are only logged.
 */
package jp.quanovel.android.l.b.backup

import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import jp.quanovel.android.data.response.BirthPainsResponse
import jp.quanovel.android.birthpainremote.BirthPainBackupRepositoryImpl
import jp.quanovel.android.data.repository.MemoRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.RecordRepository
import jp.quanovel.android.data.repository.RecordSyncRepository
import jp.quanovel.android.data.repository.ReminderRepository
import retrofit2.Response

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
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable) {

    /**
     * Posts the birth pains records to the service server and, on success,
     * hands the local records to the device transfer code repository.
     */
    fun postBirthPainsBackup() {
        // Nothing is posted until the user has registered.
        val pregnancy = pregnancyInfoRepository.pregnancy.toPregnancyData()
        // A missing pregnancy and a pregnancy without an id both stop here, since the safe call
        // yields null in either case.
        if (pregnancy?.id == null) {
            timber.log.Timber.tag(TAG).d("Cancel to posting birth pains backup data to service server. Because user registration is not yet.")
            return
        }

        // These blocking reads run on the caller's thread before the upload is subscribed, and the
        // lists saved on success are this snapshot, not a re-read.
        val babyKicks = babyKicksDbRepository.observeAll()
                .blockingGet()
        val birthPains = birthPainsDbRepository.observeAll()
                .blockingGet()
        val bodyWeights = bodyWeightRepository.observeAll()
            .blockingGet()

        // Only the birth pains list is uploaded; the other two lists are used only in the save
        // after success.
        val disposable = birthPainsRepository.upload(birthPains)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Consumer<Response<BirthPainsResponse>> { response ->
                    if (response.isSuccessful()) {
                        timber.log.Timber.tag(TAG).d("Success to posting birth pains backup data to service server.")
                        deviceTransferCodeRepository.saveAll(babyKicks, birthPains, bodyWeights)
                    } else {
                        timber.log.Timber.tag(TAG).w("Failed to posting birth pains backup data to service server. Response code = %d", response.code())
                    }
                }, PostErrorHandler)

        disposable.addTo(compositeDisposable)
    }

    /**
     * Deletes the birth pains backup on the service server and, on success,
     * hands the local records to the device transfer code repository.
     */
    fun deleteBirthPainsBackup() {
        // Unlike the post path, this makes no registration check before calling the server.
        val disposable = birthPainsRepository.deleteAll()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(Consumer<Response<Void>> { response ->
                    if (response.isSuccessful()) {
                        timber.log.Timber.tag(TAG).d("Success to deleting birth pains backup data to service server.")
                        // The local lists are read only after a successful delete, so the saved
                        // snapshot reflects the data at that moment.
                        val babyKicks = babyKicksDbRepository.observeAll()
                                .blockingGet()
                        val birthPains = birthPainsDbRepository.observeAll()
                                .blockingGet()
                        val bodyWeights = bodyWeightRepository.observeAll()
                                .blockingGet()
                        deviceTransferCodeRepository.saveAll(babyKicks, birthPains, bodyWeights)
                    } else {
                        timber.log.Timber.tag(TAG).w("Failed to deleting birth pains backup data to service server. Response code = %d", response.code())
                    }
                }, DeleteErrorHandler)

        disposable.addTo(compositeDisposable)
    }

    companion object {

        /**
         * Shared by every log line of this helper, including both error handlers.
         */
        private const val TAG = "BirthPainsBackupHelper"

        /**
         * Stateless singletons, so one instance serves every subscription; each logs the throwable
         * and swallows it, which keeps errors from reaching RxJava's global error handler.
         */
        private object PostErrorHandler : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                timber.log.Timber.tag(TAG).w(throwable, "Failed to posting birth pains backup data to service server.")
            }
        }

        private object DeleteErrorHandler : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                timber.log.Timber.tag(TAG).w(error, "Failed to deleting birth pains backup data to service server.")
            }
        }
    }

}
