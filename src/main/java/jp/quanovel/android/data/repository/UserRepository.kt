/*
 * Declares one call that returns the user response wrapped in a retrofit Response.
 */
package jp.quanovel.android.data.repository

import io.reactivex.Single
import jp.quanovel.android.data.response.UserResponse
import retrofit2.Response

interface UserRepository {
    fun observeUser(): Single<Response<UserResponse>>
}
