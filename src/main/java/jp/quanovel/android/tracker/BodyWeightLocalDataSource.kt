/*
 * Implements RecordRepository over the local database by passing each call to BodyWeightOrmaStore,
 * which does the work on the io scheduler; no state is kept here.
 */
package jp.quanovel.android.tracker

import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.LocalDate
import jp.quanovel.android.data.repository.RecordRepository
import jp.quanovel.android.model.BodyWeight

class BodyWeightLocalDataSource(private val store: BodyWeightOrmaStore) : RecordRepository {
    override fun clear(): Completable {
        return store.deleteAllBodyWeights()
    }

    override fun observeAll(): Single<List<BodyWeight>> {
        return store.getAllBodyWeights()
    }

    /**
     * Returns only weights dated exactly on date, in no set order.
     */
    override fun fetchFrom(date: LocalDate): Single<List<BodyWeight>> {
        return store.getBodyWeightsOn(date)
    }

    override fun fetchBetween(startDate: LocalDate, endDate: LocalDate): Single<List<BodyWeight>> {
        return store.getBodyWeightsBetween(startDate, endDate)
    }

    override fun save(bodyWeight: BodyWeight): Completable {
        return store.insertBodyWeight(bodyWeight)
    }

    override fun update(bodyWeight: BodyWeight): Completable {
        return store.updateBodyWeight(bodyWeight)
    }

    override fun delete(bodyWeight: BodyWeight): Completable {
        return store.deleteBodyWeight(bodyWeight)
    }

    /**
     * Replaces the whole table rather than appending: existing rows are deleted before the list is
     * inserted, so an empty list clears everything.
     */
    override fun saveAll(bodyWeights: List<BodyWeight>): Completable {
        return store.replaceBodyWeights(bodyWeights)
    }
}
