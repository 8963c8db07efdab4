/*
 * Sits over RemoteKickDataSource. Fetch and delete pass straight through, while upload first
 * converts each BabyKick with toBabyKickForBackup and wraps the list in a BabyKicksRequest.
 */
package jp.quanovel.android.database

import io.reactivex.Single
import jp.quanovel.android.request.BabyKicksRequest
import jp.quanovel.android.data.response.BabyKicksResponse
import jp.quanovel.android.model.BabyKick
import retrofit2.Response

class RemoteKickRepository(private val dataSource: RemoteKickDataSource) {
    fun fetchKicks(): Single<Response<BabyKicksResponse>> =
            dataSource.fetchKicks()

    /**
     * Input order is kept, and an empty list still sends a request holding an empty list.
     */
    fun uploadKicks(babyKicks: List<BabyKick>): Single<Response<BabyKicksResponse>> =
            dataSource.uploadKicks(BabyKicksRequest(babyKicks.map { it.toBabyKickForBackup() }))

    fun deleteKicks(): Single<Response<Void>> =
            dataSource.deleteKicks()
}
