/*
 * Wraps the remote data source for BirthPain backups, converting local BirthPain models into
 * backup form before upload.
 */
package jp.quanovel.android.birthpainremote

import io.reactivex.Single
import jp.quanovel.android.request.BirthPainsRequest
import jp.quanovel.android.data.response.BirthPainsResponse
import jp.quanovel.android.model.BirthPain
import retrofit2.Response

class BirthPainBackupRepositoryImpl(private val remoteDataSource: BirthPainRemoteDataSource) {

  fun deleteAll(): Single<Response<Void>> {
    return remoteDataSource.deleteAll()
  }

  fun fetchAll(): Single<Response<BirthPainsResponse>> {
    return remoteDataSource.fetchAll()
  }

  fun upload(birthPains: List<BirthPain>): Single<Response<BirthPainsResponse>> {
    // Each model is converted in order, and an empty list still sends a request.
    val backups = birthPains.map { it.toBirthPainForBackup() }
    return remoteDataSource.upload(BirthPainsRequest(backups))
  }
}
