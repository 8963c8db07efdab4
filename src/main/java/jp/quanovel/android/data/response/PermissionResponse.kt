/*
 * Wraps one optional permission.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Permission

class PermissionResponse {
    val permission: Permission?

    constructor() {
        permission = null
    }

    constructor(permission: Permission) {
        this.permission = permission
    }
}
