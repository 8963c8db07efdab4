/*
 * Holds a group's id, timestamps and its optional list of members.
 */
package jp.quanovel.android.model

class Group(
        val id: Int = 0,
        val createdAt: Long = 0,
        val updatedAt: Long = 0,
        val users: List<GroupMember>? = null)
