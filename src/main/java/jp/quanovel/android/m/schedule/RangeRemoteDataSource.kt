/*
 * Requests the days between two DogsDayDate bounds and returns the parsed body rather than a
 * Response wrapper.
 */
package jp.quanovel.android.m.schedule

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.DogsDaysResponse
import jp.quanovel.android.model.DogsDayDate

class RangeRemoteDataSource(private val client: BabyServicePair) {

    fun fetchRange(from: DogsDayDate, to: DogsDayDate): Single<DogsDaysResponse> =
            client.babyService.getDogsDays(from, to)
}
