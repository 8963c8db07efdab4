/*
 * Reads and writes BabyKick rows in the QuanoVelDatabase through Orma builders and exposes each
 * operation as an RxJava Completable or Single. Every write runs inside transactionAsCompletable.
 * All work is moved to the io scheduler with subscribeOn, so nothing touches the database until a
 * caller subscribes.
 */
package jp.quanovel.android.local.kick

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.model.BabyKick
import jp.quanovel.android.model.QuanoVelDatabase

class KickLocalDataSource(private val orma: QuanoVelDatabase) {

    fun deleteKick(model: BabyKick): Completable =
            orma.transactionAsCompletable {
                // Only rows whose id matches model.id are removed; if no row matches, the
                // transaction still completes.
                orma.deleteFromBabyKick()
                        .where("id = ?", model.id)
                        .execute()
            }.subscribeOn(Schedulers.io())

    fun deleteAllKicks(): Completable =
            orma.transactionAsCompletable {
                orma.deleteFromBabyKick()
                        .execute()
            }.subscribeOn(Schedulers.io())

    /**
     * Rows are sorted by start time, with end time breaking ties, then collected into one list; an
     * empty table yields an empty list.
     */
    fun fetchKicks(): Single<List<BabyKick>> {
        return orma.selectFromBabyKick()
                .orderByStartTimeMillisAsc()
                .orderByEndTimeMillisAsc()
                .executeAsObservable()
                .toList()
                .subscribeOn(Schedulers.io())
    }

    fun insertKicks(models: List<BabyKick>): Completable =
            orma.transactionAsCompletable {
                // An empty input returns from the lambda early, so the transaction completes with
                // no inserts.
                if (models.isEmpty()) {
                    return@transactionAsCompletable
                }
                // All rows are inserted inside the one transaction opened above.
                for (model in models) {
                    orma.insertIntoBabyKick(model)
                }
            }.subscribeOn(Schedulers.io())

    fun insertKick(model: BabyKick): Completable {
        return orma.transactionAsCompletable {
            orma.insertIntoBabyKick(model)
        }.subscribeOn(Schedulers.io())
    }
}
