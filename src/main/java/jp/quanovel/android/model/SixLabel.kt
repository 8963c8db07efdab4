/*
 * Six labels, each carrying a fixed rawValue from 1 to 6, with Gson adapters that exchange a label
 * as that integer.
 */
package jp.quanovel.android.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

enum class SixLabel(val rawValue: Int) {
    SENSHO(1),
    TOMOBIKI(2),
    SENBU(3),
    BUTSUMETSU(4),
    TAIAN(5),
    SHAKKO(6);

    class SixLabelSerializer : JsonSerializer<jp.quanovel.android.model.SixLabel> {
        /**
         * Writes rawValue, not the ordinal, so JSON carries 1 to 6; a null label becomes JSON
         * null.
         */
        override fun serialize(src: jp.quanovel.android.model.SixLabel?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
                if (src != null) JsonPrimitive(src.rawValue) else JsonNull.INSTANCE
    }

    class SixLabelDeserializer : JsonDeserializer<jp.quanovel.android.model.SixLabel> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): jp.quanovel.android.model.SixLabel? = jp.quanovel.android.model.SixLabel.rawValueOf(json.asInt)
    }

    companion object {
        /**
         * A linear search over all six constants, so any unmatched number, such as 0 or 7, yields
         * null rather than an exception.
         */
        fun rawValueOf(value: Int): SixLabel? = SixLabel.values().firstOrNull { it.rawValue == value }
    }
}
