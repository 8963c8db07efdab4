/*
 * Forwards exam fetches to ExamRemoteSource, whose Single carries the baby-states Retrofit
 * response; the field named remoteRepository holds that source.
 */
package jp.quanovel.android.repository.exam

import io.reactivex.Single
import jp.quanovel.android.data.response.BabyStatesResponse
import retrofit2.Response

class ExamRemoteRepository(private val remoteRepository: ExamRemoteSource) {

    fun fetchExams(): Single<Response<BabyStatesResponse>> {
        return remoteRepository.fetchExams()
    }
}
