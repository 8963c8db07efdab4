/*
 * Holds the current user and their family as JSON strings, with typed user and family properties
 * on top. Each get parses the stored JSON again, and each set serializes the value or writes null.
 * Gson is configured with the ParentRole serializer and deserializer, so roles are written and
 * read through those classes. The membership checks compare family member ids against the stored
 * user's id.
 */
package jp.quanovel.android.pref

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import jp.quanovel.android.model.Group
import jp.quanovel.android.model.GroupMember
import jp.quanovel.android.model.ParentRole

class CurrentUserStore {
    var userJson: String? = null

    var familyJson: String? = null

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(ParentRole::class.java, ParentRole.ParentRoleSerializer())
        .registerTypeAdapter(ParentRole::class.java, ParentRole.ParentRoleDeserializer())
        .create()

    /**
     * Null or empty JSON reads as no family, and assigning null clears the stored string.
     */
    var family: Group?
        get() = if (familyJson.isNullOrEmpty()) null
        else gson.fromJson(familyJson, Group::class.java)
        set(family) {
            familyJson = family?.let { gson.toJson(it) }
        }

    /**
     * Falls back to MOTHER when no user is stored or the stored user has no role.
     */
    val role: ParentRole
        get() = user?.role ?: ParentRole.MOTHER

    var user: GroupMember?
        get() = if (userJson.isNullOrEmpty()) null
        else gson.fromJson(userJson, GroupMember::class.java)
        set(user) {
            userJson = user?.let { gson.toJson(it) }
        }

    // true when the family has a member other than the current user
    fun isUserInFamily(): Boolean {
        // With no stored user, nobody counts as "other", so the result is false.
        val me = user ?: return false
        val family = this.family?.users
        if (family.isNullOrEmpty()) return false
        return family.any { it.id != me.id }
    }

    /**
     * Example: the user has id 1 and the family is [1 MOTHER, 2 FATHER]; FATHER gives true, but
     * MOTHER gives false because the user's own entry is skipped.
     */
    fun hasOtherMemberWithRole(role: ParentRole): Boolean {
        val me = user ?: return false
        val family = this.family?.users
        if (family.isNullOrEmpty()) return false
        return family.any { it.id != me.id && it.role == role }
    }
}
