/*
 * Enumerates maternal age brackets, each with a string value that Gson writes in place of the
 * constant name.
 */
package jp.quanovel.android.model

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

enum class MaternalAgeGroup(val rawValue: String) {
    UNDER_19("under_19"),
    OVER_20("over_20"),
    OVER_25("over_25"),
    OVER_30("over_30"),
    OVER_35("over_35"),
    OVER_40("over_40");

    /**
     * Writes the rawValue string instead of the constant name, so OVER_30 becomes "over_30"; a
     * null value becomes JSON null.
     */
    class MaternalAgeGroupSerializer : JsonSerializer<MaternalAgeGroup> {
        override fun serialize(src: MaternalAgeGroup?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            return if (src != null) {
                JsonPrimitive(src.rawValue)
            } else {
                JsonNull.INSTANCE
            }
        }
    }
}
