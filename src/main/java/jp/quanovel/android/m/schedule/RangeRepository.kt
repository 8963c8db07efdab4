/*
 * Passes date-range requests straight to RangeRemoteDataSource, with both bounds kept unchanged.
 */
package jp.quanovel.android.m.schedule

import io.reactivex.Single
import jp.quanovel.android.data.response.DogsDaysResponse
import jp.quanovel.android.model.DogsDayDate

class RangeRepository(private val remoteDataSource: RangeRemoteDataSource) {

    fun fetchRange(from: DogsDayDate, to: DogsDayDate): Single<DogsDaysResponse> =
            remoteDataSource.fetchRange(from, to)
}
