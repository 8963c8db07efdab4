/*
 * Turns the suspend top-page-icon request into a Flow of its body and passes the Single-based
 * doctor message call through unchanged.
 */
package jp.quanovel.android.settings

import io.reactivex.Single
import jp.quanovel.android.data.response.DoctorMessageResponse
import jp.quanovel.android.data.response.TopPageIconMessageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class DoctorMessageRepository constructor(private val remoteDataSource: DoctorMessageRemoteDataSource) {

  /**
   * Cold flow: each collection makes a new request and emits response.body() exactly once.
   */
  fun fetchTopPageIconMessage(): Flow<TopPageIconMessageResponse?> = flow {
    val response: Response<TopPageIconMessageResponse> = remoteDataSource.fetchDoctorMessage()
    // Retrofit's body() is null for an unsuccessful response, so collectors receive null for HTTP
    // errors. A network failure still throws out of the flow.
    emit(response.body())
  }

  fun observeTopPageIcons(): Single<Response<DoctorMessageResponse>> = remoteDataSource.observeTopPageIcons()
}
