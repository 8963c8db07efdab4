/*
 * Sends diary requests through client.babyService and builds multipart bodies for create and
 * update. The text and the date's toString form become form-data parts, and a file becomes the
 * diary[image] part; each part stays null when its argument is null. Create and update build the
 * same parts and differ only in the call made and the id.
 */
package jp.quanovel.android.diary.remote

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.DiariesResponse
import jp.quanovel.android.data.response.DiaryResponse
import jp.quanovel.android.model.DiaryDate
import jp.quanovel.android.util.file.mimeTypeOf
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.File

class DiaryRemoteDataSource(private val client: BabyServicePair) {

  /**
   * Returns the raw Response with a Void body, so only the status and headers carry the result.
   */
  fun deleteDiary(id: Int): Single<Response<Void>> = client.babyService.deleteDiary(id)

  /**
   * Passes the five nullable filters through in order, with no checks or defaults.
   */
  fun fetchDiaryList(
      startMonth: String?,
      endMonth: String?,
      startDate: String?,
      endDate: String?,
      limit: Int?
  ): Single<Response<DiariesResponse>> =
      client.babyService.getDiaries(startMonth, endMonth, startDate, endDate, limit)

  fun createDiary(
      text: String?,
      date: DiaryDate?,
      image: File?
  ): Single<Response<DiaryResponse>> {
    val textRequestBody =
        text?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    val diaryDateRequestBody =
        date?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    // Image part typed by the MIME type derived from the file path
    val imageRequestBody = image?.let {
      // The part uses the file's own name. If the MIME string cannot be parsed, toMediaTypeOrNull
      // gives null and the body has no content type.
      MultipartBody.Part.createFormData("diary[image]", it.name, it.asRequestBody(it.path.mimeTypeOf().toMediaTypeOrNull()))
    }

    return client.babyService.postDiary(
        text = textRequestBody,
        date = diaryDateRequestBody,
        image = imageRequestBody
    )
  }

  fun updateDiary(
      id: Int,
      text: String?,
      date: DiaryDate?,
      image: File?
  ): Single<Response<DiaryResponse>> {
    val textRequestBody =
        text?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    val diaryDateRequestBody =
        date?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    // Builds the same image part as createDiary; it is sent with the id through putDiary.
    val imageRequestBody = image?.let {
      MultipartBody.Part.createFormData("diary[image]", it.name, it.asRequestBody(it.path.mimeTypeOf().toMediaTypeOrNull()))
    }

    return client.babyService.putDiary(
        id = id,
        text = textRequestBody,
        date = diaryDateRequestBody,
        image = imageRequestBody
    )
  }
}
