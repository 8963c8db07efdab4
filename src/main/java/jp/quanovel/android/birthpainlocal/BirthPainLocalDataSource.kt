/*
 * Reads and writes BirthPain rows through the Orma database. Every write runs inside a
 * transaction, and every result is subscribed on the io scheduler, so nothing touches the database
 * until a caller subscribes.
 */
package jp.quanovel.android.birthpainlocal

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.model.QuanoVelDatabase
import jp.quanovel.android.model.BirthPain

class BirthPainLocalDataSource(private val orma: QuanoVelDatabase) {

  fun deleteBirthPain(model: BirthPain): Completable {
    return orma.transactionAsCompletable {
          // Only the row whose id equals model.id is removed, and a missing id deletes nothing.
          orma.deleteFromBirthPain()
              .where("id = ?", model.id)
              .execute()
        }
        .subscribeOn(Schedulers.io())
  }

  fun deleteAll(): Completable {
    return orma.transactionAsCompletable {
          orma.deleteFromBirthPain().execute()
        }
        .subscribeOn(Schedulers.io())
  }

  /**
   * Ties on start time are broken by end time, both ascending.
   */
  fun fetchAll(): Single<List<BirthPain>> {
    return orma.selectFromBirthPain()
        .orderByStartTimeMillisAsc()
        .orderByEndTimeMillisAsc()
        .executeAsObservable()
        .toList()
        .subscribeOn(Schedulers.io())
  }

  /**
   * Newest rows come first, so limit 3 returns the three latest start times.
   */
  fun fetchLatest(limit: Long): Single<List<BirthPain>> {
    return orma.selectFromBirthPain()
        .orderByStartTimeMillisDesc()
        .orderByEndTimeMillisDesc()
        .limit(limit)
        .executeAsObservable()
        .toList()
        .subscribeOn(Schedulers.io())
  }

  fun insertAll(models: List<BirthPain>): Completable {
    return orma.transactionAsCompletable {
          // An empty list still completes, inside an empty transaction.
          if (models.isEmpty()) {
            return@transactionAsCompletable
          }

          // All inserts share one transaction, so the whole batch is committed together.
          for (birthPain in models) {
            orma.insertIntoBirthPain(birthPain)
          }
        }
        .subscribeOn(Schedulers.io())
  }

  fun insert(model: BirthPain): Completable {
    return orma.transactionAsCompletable {
          orma.insertIntoBirthPain(model)
        }
        .subscribeOn(Schedulers.io())
  }
}
