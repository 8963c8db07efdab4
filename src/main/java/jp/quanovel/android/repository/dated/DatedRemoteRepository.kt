/*
 * Asks for background images for the present moment by formatting the device clock into a compact
 * timestamp and passing that string to DatedRemoteSource.
 */
package jp.quanovel.android.repository.dated

import io.reactivex.Single
import jp.quanovel.android.data.response.BackgroundImagesResponse
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DatedRemoteRepository(private val remoteDataSource: DatedRemoteSource) {

    fun fetchToday(): Single<Response<BackgroundImagesResponse>> {
        // Locale.US keeps the digits ASCII on any device locale, and the pattern gives eight date
        // digits, a literal T, six time digits and a numeric zone offset such as +0900.
        val dateFormat = SimpleDateFormat("yyyyMMdd'T'HHmmssZ", Locale.US)
        val dateString = dateFormat.format(Date())
        return remoteDataSource.fetchByDate(dateString)
    }
}
