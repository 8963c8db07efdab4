package jp.quanovel.android.usecase

import jp.quanovel.android.data.response.PermissionResponse
import jp.quanovel.android.model.Permission

class PermissionMapper : e.b.c0.g_2<l.r<PermissionResponse>, Permission> {

    companion object {
        val instance = PermissionMapper()
    }

    /**
     * Returns buildDefault() unless t.e() holds and the body carries a non-null permission.
     */
    override fun apply(t: l.r<PermissionResponse>): Permission {
        if (t.e()) {
            val permission = t.a()?.permission
            if (permission != null) {
                return permission
            }
        }
        return Permission.buildDefault()
    }

}
