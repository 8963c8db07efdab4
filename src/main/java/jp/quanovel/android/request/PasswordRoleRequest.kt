/*
 * Pairs a password with a parent role and stores the pair under the field name sharingCode.
 */
package jp.quanovel.android.request

import jp.quanovel.android.model.ParentRole

class PasswordRoleRequest(
    password: String,
    role: ParentRole) {

    private val sharingCode = PasswordRole(
            password = password,
            role = role)

    private class PasswordRole(
            private val password: String,
            private val role: ParentRole)

}
