/*
 * Holds the same five flags as Permission, paired with the ParentRole they apply to.
 */
package jp.quanovel.android.model

data class PermissionWithRole(
    val diary: Boolean,
    val babyKick: Boolean,
    val birthPain: Boolean,
    val schedule: Boolean,
    val bodyWeight: Boolean,
    val role: ParentRole
)
