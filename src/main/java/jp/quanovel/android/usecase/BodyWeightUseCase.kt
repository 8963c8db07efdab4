/*
 * Body-weight records are read, saved and deleted through bodyWeightRepository, and every save or
 * delete is chained with andThen to BodyWeightBackupClient. When subscribed, the client reads all
 * weights and passes them to bodyWeightsBackupRepository.saveAll. When that succeeds, it reads the
 * reminder and memo repositories and hands all three lists to deviceTransferCodeRepository. The
 * returned Completable completes as soon as saveAll has been started, so callers are not told how
 * the backup ends.
 */
package jp.quanovel.android.usecase

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import jp.quanovel.android.data.repository.BulkSaveRepository
import jp.quanovel.android.data.repository.MemoRepository
import jp.quanovel.android.data.repository.RecordRepository
import jp.quanovel.android.data.repository.RecordSyncRepository
import jp.quanovel.android.data.repository.ReminderRepository
import jp.quanovel.android.model.BodyWeight
import org.joda.time.LocalDate

/**
 * Only bodyWeightRepository is kept as a property; the other repositories reach the class only
 * through backupClient.
 */
class BodyWeightUseCase(
    babyKicksDbRepository: ReminderRepository,
    birthPainsDbRepository: MemoRepository,
    bodyWeightsBackupRepository: BulkSaveRepository,
    private val bodyWeightRepository: RecordRepository,
    deviceTransferCodeRepository: RecordSyncRepository
) {

    /**
     * One client instance serves every call; each andThen subscription runs its subscribe again
     * with a fresh CompositeDisposable.
     */
    private val backupClient = BodyWeightBackupClient(
        babyKicksDbRepository,
        birthPainsDbRepository,
        bodyWeightsBackupRepository,
        bodyWeightRepository,
        deviceTransferCodeRepository
    )

    fun getBodyWeights(): Single<List<BodyWeight>> {
        return bodyWeightRepository.observeAll()
    }

    fun getBodyWeightsInRange(startDate: LocalDate, endDate: LocalDate): Single<List<BodyWeight>> {
        return bodyWeightRepository.fetchBetween(startDate, endDate)
    }

    fun saveBodyWeight(bodyWeight: BodyWeight): Completable {
        return when (bodyWeight.id) {
            // An id of 0 marks a record not yet stored; if its date already has records, the first
            // one gets the new value instead of a second row being saved, e.g. id 0 with value
            // 55.2 and a stored record id 7 on that date updates record 7 to 55.2.
            0L -> {
                // 新規登録
                bodyWeightRepository.fetchFrom(bodyWeight.date).flatMapCompletable {
                    if (it.isEmpty()) {
                        // 新規日付分の体重の新規登録
                        bodyWeightRepository.save(bodyWeight)
                    } else {
                        // 既存体重の更新
                        bodyWeightRepository.update(it.first().copy(value = bodyWeight.value))
                    }
                }
            }
            else -> {
                // 既存体重の更新
                bodyWeightRepository.update(bodyWeight)
            }
        }.andThen(backupClient)
    }

    fun deleteBodyWeight(bodyWeight: BodyWeight): Completable {
        return bodyWeightRepository.delete(bodyWeight).andThen(backupClient)
    }

    private class BodyWeightBackupClient(
        private val babyKicksDbRepository: ReminderRepository,
        private val birthPainsDbRepository: MemoRepository,
        private val bodyWeightsBackupRepository: BulkSaveRepository,
        private val bodyWeightRepository: RecordRepository,
        private val deviceTransferCodeRepository: RecordSyncRepository
    ) : CompletableSource {
        // バックアップは非同期で行い、完了を待たずに完了を通知する
        override fun subscribe(co: CompletableObserver) {
            val compositeDisposable = CompositeDisposable()
            // Blocks on the thread that subscribes, so the caller's scheduler carries this read.
            val bodyWeights = bodyWeightRepository.observeAll().blockingGet()

            bodyWeightsBackupRepository.saveAll(bodyWeights)
                .subscribe(
                    {
                        // These reads block inside the saveAll success callback, on whatever
                        // thread saveAll completes on.
                        val babyKicks = babyKicksDbRepository.observeAll().blockingGet()
                        val birthPains = birthPainsDbRepository.observeAll().blockingGet()
                        deviceTransferCodeRepository.saveAll(babyKicks, birthPains, bodyWeights)
                        // Disposing here on success, and in BackupErrorHandler on failure,
                        // releases the saveAll subscription once it has ended either way.
                        compositeDisposable.dispose()
                    },
                    BackupErrorHandler(compositeDisposable))
                .addTo(compositeDisposable)
            // Completion is signalled right after saveAll is subscribed, before the backup
            // finishes; a saveAll failure reaches only BackupErrorHandler.
            co.onComplete()
        }

        /**
         * Swallows the backup error: it only disposes the subscription, so nothing is logged or
         * passed on.
         */
        private class BackupErrorHandler(private val compositeDisposable: CompositeDisposable) : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                compositeDisposable.dispose()
            }
        }
    }
}
