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
   * Filters by month only; the date-range arguments are always null.
   */
  fun fetchDiariesByMonth(
      startMonth: String?,
      endMonth: String?,
      limit: Int? = null
  ): Single<Response<DiariesResponse>> =
      remoteDataSource.fetchDiaryList(startMonth, endMonth, null, null, limit)

  /**
   * Filters by date range only; the month arguments are always null.
   */
  fun fetchDiariesByPeriod(
      startDate: String?,
      endDate: String?,
      limit: Int? = null
  ): Single<Response<DiariesResponse>> =
      remoteDataSource.fetchDiaryList(null, null, startDate, endDate, limit)

  /**
   * Unlike the data source, this requires a date.
   */
  fun createDiary(text: String?, date: DiaryDate, image: File?): Single<Response<DiaryResponse>> =
      remoteDataSource.createDiary(text, date, image)

  fun updateDiary(id: Int, text: String?, date: DiaryDate, image: File?): Single<Response<DiaryResponse>> =
      remoteDataSource.updateDiary(id, text, date, image)
}
