/*
 * Reads the JSON raw resource that a CheckPeriod names and parses it with Gson into a
 * PeriodSummary wrapped in a Single. The reading and parsing run on the calling thread as soon as
 * loadMedicalChecks is called, not on subscription, and use closes both streams before the Single
 * is returned.
 */
package jp.quanovel.android.repository.localmedicalcheck

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import jp.quanovel.android.model.CheckPeriod
import jp.quanovel.android.model.PeriodSummary
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

class MedicalCheckRawSource(
    private val context: Context,
    private val gson: Gson
) {

    fun loadMedicalChecks(medicalCheckType: CheckPeriod): Single<PeriodSummary> {
        context.resources.openRawResource(medicalCheckType.jsonRawRes).use { inputStream ->
            BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8)).use { streamReader ->
                try {
                    // A null parse result fails this non-null declaration inside the try, so a
                    // resource with no content also ends as Single.error.
                    val summary: PeriodSummary =
                        gson.fromJson(streamReader, PeriodSummary::class.java)
                    return Single.just(summary)
                } catch (e: Exception) {
                    return Single.error(e)
                }
            }
        }
    }
}
