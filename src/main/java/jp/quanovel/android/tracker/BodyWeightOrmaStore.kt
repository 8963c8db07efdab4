/*
 * Reads and writes BodyWeight rows through QuanoVelDatabase, wrapping each operation in an RxJava
 * Single or Completable subscribed on Schedulers.io(), so the database work runs on an io thread
 * rather than the caller's. The deletes and the update yield affected-row counts, which the mapper
 * objects discard so those operations end as plain Completables. Inserts, and the bulk replace,
 * run inside transactionAsCompletable blocks instead.
 */
package jp.quanovel.android.tracker

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.joda.time.LocalDate
import jp.quanovel.android.model.QuanoVelDatabase
import jp.quanovel.android.model.BodyWeight

class BodyWeightOrmaStore(private val orma: QuanoVelDatabase) {

    /**
     * 体重をすべてクリアする。
     */
    fun deleteAllBodyWeights(): Completable {
        // DeleteAllMapper drops the deleted-row count, so this completes normally even when the
        // table was already empty.
        return orma.deleteFromBodyWeight()
                .executeAsSingle()
                .flatMapCompletable(DeleteAllMapper)
                .subscribeOn(Schedulers.io())
    }

    /**
     * 体重を読み込む。
     */
    fun getAllBodyWeights(): Single<List<BodyWeight>> {
        // toList gathers every row into one list, newest date first; an empty table yields an
        // empty list rather than an error.
        return orma.selectFromBodyWeight()
                .orderByDateDesc()
                .executeAsObservable()
                .toList()
                .subscribeOn(Schedulers.io())
    }

    /**
     * 体重を読み込む。
     */
    fun getBodyWeightsOn(date: LocalDate): Single<List<BodyWeight>> {
        // Matches the date exactly and sets no ordering, so rows from the same day come back in
        // whatever order the query returns them.
        return orma.selectFromBodyWeight()
                .dateEq(date)
                .executeAsObservable()
                .toList()
                .subscribeOn(Schedulers.io())
    }

    /**
     * 期間を指定して体重を読み込む。
     */
    fun getBodyWeightsBetween(startDate: LocalDate, endDate: LocalDate): Single<List<BodyWeight>> {
        // Both bounds are inclusive, and a startDate later than endDate matches nothing and yields
        // an empty list.
        return orma.selectFromBodyWeight()
                .dateGe(startDate)
                .dateLe(endDate)
                .orderByDateDesc()
                .executeAsObservable()
                .toList()
                .subscribeOn(Schedulers.io())
    }

    /**
     * 体重を追加する。
     */
    fun insertBodyWeight(bodyWeight: BodyWeight): Completable {
        // If the insert throws inside the transaction block, the returned Completable signals that
        // error instead of completing.
        return orma.transactionAsCompletable {
            orma.insertIntoBodyWeight(bodyWeight)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * 体重を変更する。
     */
    fun updateBodyWeight(bodyWeight: BodyWeight): Completable {
        // Matches by id and writes only the value column, so other fields of bodyWeight are not
        // written; an id with no row updates zero rows and still completes.
        return orma.updateBodyWeight()
                .idEq(bodyWeight.id)
                .value(bodyWeight.value)
                .executeAsSingle()
                .flatMapCompletable(UpdateResultMapper)
                .subscribeOn(Schedulers.io())
    }

    /**
     * 体重を削除する。
     */
    fun deleteBodyWeight(bodyWeight: BodyWeight): Completable {
        // The count from the id match is ignored, so deleting a row that no longer exists still
        // completes without error.
        return orma.deleteFromBodyWeight()
                .where("id = ?", bodyWeight.id)
                .executeAsSingle()
                .flatMapCompletable(DeleteByIdMapper)
                .subscribeOn(Schedulers.io())
    }

    /**
     * 体重を一括保存する。
     */
    fun replaceBodyWeights(bodyWeights: List<BodyWeight>): Completable {
        // The delete-all runs before the inserts in one transaction block, so afterward the table
        // holds only the given rows.
        return orma.transactionAsCompletable {
            orma.deleteFromBodyWeight()
                    .execute()
            bodyWeights.forEach { bodyWeight ->
                orma.insertIntoBodyWeight(bodyWeight)
            }
        }.subscribeOn(Schedulers.io())
    }

}
