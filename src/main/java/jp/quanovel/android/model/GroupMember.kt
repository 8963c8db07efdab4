/*
 * Describes one group member, defaulting to the MOTHER role, zero timestamps and no group.
 */
package jp.quanovel.android.model

class GroupMember(
        val id: Int = 0,
        val groupId: Int? = null,
        val role: ParentRole = ParentRole.MOTHER,
        val createdAt: Long = 0L,
        val updatedAt: Long = 0L,
        val uuid: String? = null)
