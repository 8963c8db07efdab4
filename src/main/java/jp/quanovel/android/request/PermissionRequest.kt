/*
 * Wraps a permission with role in a private field that only reflection can read.
 */
package jp.quanovel.android.request

import jp.quanovel.android.model.PermissionWithRole

class PermissionRequest(
    permission: PermissionWithRole) {

    private val permission = permission
}
