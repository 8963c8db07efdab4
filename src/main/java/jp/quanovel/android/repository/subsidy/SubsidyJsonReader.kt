/*
 * Loads a subsidy group from the raw JSON resource tied to a SubsidyType and parses it with Gson
 * into a SubsidyGroup.
 */
package jp.quanovel.android.repository.subsidy

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import jp.quanovel.android.model.SubsidyGroup
import jp.quanovel.android.model.SubsidyType
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

class SubsidyJsonReader(private val context: Context, private val gson: Gson) {

    fun readSubsidies(subsidyType: SubsidyType): Single<SubsidyGroup> {
        // Parsing happens immediately on the calling thread, and both streams are closed before
        // the Single is returned. A missing resource throws from openRawResource outside the try.
        // An empty file makes fromJson return null, Single.just rejects that, and the catch turns
        // it into an error Single.
        return context.resources.openRawResource(subsidyType.jsonRawRes).use { inputStream ->
            BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8)).use { reader ->
                try {
                    Single.just(gson.fromJson(reader, SubsidyGroup::class.java))
                } catch (e: Exception) {
                    Single.error<SubsidyGroup>(e)
                }

            }
        }
    }
}
