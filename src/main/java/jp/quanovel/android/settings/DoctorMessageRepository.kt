package jp.quanovel.android.settings

import e.b.u
import jp.quanovel.android.data.response.DoctorMessageResponse
import jp.quanovel.android.data.response.TopPageIconMessageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import l.r

class DoctorMessageRepository constructor(private val remoteDataSource: DoctorMessageRemoteDataSource) {

  /**
   * Cold flow: each collection makes a new request and emits response.a() exactly once.
   */
  fun fetchTopPageIconMessage(): Flow<TopPageIconMessageResponse> = flow {
    val response: r<TopPageIconMessageResponse> = remoteDataSource.fetchDoctorMessage()
    emit(response.a())
  }

  /**
   * Passes the data source stream through unchanged.
   */
  fun observeTopPageIcons(): u<r<DoctorMessageResponse>> = remoteDataSource.observeTopPageIcons()
}
