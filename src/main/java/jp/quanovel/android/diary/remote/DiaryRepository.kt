package jp.quanovel.android.diary.remote

import io.reactivex.Single
import jp.quanovel.android.data.response.DiariesResponse
import jp.quanovel.android.data.response.DiaryResponse
import jp.quanovel.android.model.DiaryDate
import retrofit2.Response
import java.io.File

class DiaryRepository(private val remoteDataSource: DiaryRemoteDataSource) {

  fun deleteDiary(id: Int): Single<Response<Void>> = remoteDataSource.deleteDiary(id)

  /**
   * The page at and below the max_date / max_updated_at cursor; the min arguments are always null.
   */
  fun findNext(
      maxDate: String?,
      maxUpdatedAt: String?,
      limit: Int? = null
  ): Single<Response<DiariesResponse>> =
      remoteDataSource.fetchDiaryList(maxDate, maxUpdatedAt, null, null, limit)

  /**
   * The page at and above the min_date / min_updated_at cursor; the max arguments are always null.
   */
  fun findPrevious(
      minDate: String?,
      minUpdatedAt: String?,
      limit: Int? = null
  ): Single<Response<DiariesResponse>> =
      remoteDataSource.fetchDiaryList(null, null, minDate, minUpdatedAt, limit)

  /**
   * Unlike the data source, this requires a date.
   */
  fun createDiary(text: String?, date: DiaryDate, image: File?): Single<Response<DiaryResponse>> =
      remoteDataSource.createDiary(text, date, image)

  fun updateDiary(id: Int, text: String?, date: DiaryDate, image: File?): Single<Response<DiaryResponse>> =
      remoteDataSource.updateDiary(id, text, date, image)
}
