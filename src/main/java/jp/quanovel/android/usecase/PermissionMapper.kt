/*
 * Turns a Retrofit response that carries a PermissionResponse into a Permission, for use in RxJava
 * map. A failed response, an empty body or a null permission all give the default Permission.
 */
package jp.quanovel.android.usecase

import jp.quanovel.android.data.response.PermissionResponse
import jp.quanovel.android.model.Permission

class PermissionMapper : io.reactivex.functions.Function<retrofit2.Response<PermissionResponse>, Permission> {

    companion object {
        /**
         * One shared, stateless instance, passed straight to map by ToolListUseCase.
         */
        val instance = PermissionMapper()
    }

    /**
     * Returns buildDefault() unless t.isSuccessful() holds and the body carries a non-null permission.
     */
    override fun apply(t: retrofit2.Response<PermissionResponse>): Permission {
        if (t.isSuccessful()) {
            val permission = t.body()?.permission
            if (permission != null) {
                return permission
            }
        }
        return Permission.buildDefault()
    }

}
