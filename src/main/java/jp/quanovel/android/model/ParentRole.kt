/*
 * Defines the roles a user can take, each with an integer wire value, a string resource for its
 * display name and an English text label. Gson converts roles to and from their integer rawValue
 * through the nested serializer and deserializer. Writing a null role produces the MOTHER value,
 * and reading an unknown number produces MOTHER.
 */
package jp.quanovel.android.model

import android.content.Context
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import jp.quanovel.android.R

enum class ParentRole(val rawValue: Int, private val nameResId: Int, val text: String) {
    MOTHER(0, R.string.mother, "Mother"),
    PARTNER(1, R.string.partner, "Partner"),
    MATERNAL_GRAND_MOTHER(2, R.string.maternal_grand_mother, "MaternalGrandMother"),
    MATERNAL_GRAND_FATHER(3, R.string.maternal_grand_father, "MaternalGrandFather"),
    PATERNAL_GRAND_MOTHER(4, R.string.paternal_grand_mother, "PaternalGrandMother"),
    PATERNAL_GRAND_FATHER(5, R.string.paternal_grand_father, "PaternalGrandFather");

    /**
     * The localized name comes from the context's resources, unlike toString, which returns the
     * fixed English text.
     */
    fun getName(context: Context): String = context.getString(this.nameResId)
    companion object {
        // Linear search over all constants; returns null when no role has that value, e.g. 6.
        fun rawValueOf(i: Int): ParentRole?
                = values().find { v -> v.rawValue == i }
    }

    class ParentRoleSerializer : JsonSerializer<ParentRole> {
        override fun serialize(src: ParentRole?, typeOfSrc: Type?,
                               context: JsonSerializationContext?): JsonElement {
            // A null role is written as 0, the MOTHER value, rather than as JSON null.
            return src?.let { JsonPrimitive(it.rawValue) }
                ?: JsonPrimitive(MOTHER.rawValue)
        }
    }
    class ParentRoleDeserializer : JsonDeserializer<ParentRole> {
        override fun deserialize(json: JsonElement, typeOfT: Type,
                                 context: JsonDeserializationContext): ParentRole {
            // unknown raw values fall back to MOTHER
            return ParentRole.rawValueOf(json.asInt) ?: MOTHER
        }
    }
    /**
     * Used wherever the enum is printed or concatenated as a string, yielding e.g.
     * "MaternalGrandMother" rather than the constant name.
     */
    override fun toString(): String = text
}
