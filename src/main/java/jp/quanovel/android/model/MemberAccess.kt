/*
 * Pairs a nullable Permission and ParentRole, both set to null, with no constructor parameters.
 */
package jp.quanovel.android.model

class MemberAccess {

	val permission: Permission? = null

	val role: ParentRole? = null

}
