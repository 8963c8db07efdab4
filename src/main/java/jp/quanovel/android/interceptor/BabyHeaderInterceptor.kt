/*
 * Adds fixed client headers, the stored token when there is one, and optional Basic authentication
 * to each outgoing request, then passes it down the chain.
 */
package jp.quanovel.android.interceptor

import android.content.Context
import android.os.Build
import android.util.Base64
import jp.quanovel.android.R
import jp.quanovel.android.data.repository.TokenRepository
import okhttp3.Interceptor
import okhttp3.Response
import java.nio.charset.Charset

class BabyHeaderInterceptor(
        private val context: Context,
        private val credentialInfoRepository: TokenRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val newRequestBuilder = oldRequest.newBuilder()

        newRequestBuilder.addHeader("X-Baby-OS", "android")
        newRequestBuilder.addHeader("X-Baby-OS-Version", Build.VERSION.RELEASE)
        newRequestBuilder.addHeader("X-Baby-App-Version", "2.13.11")

        // Null and empty tokens are both skipped, so a request made before sign-in carries no
        // token header.
        credentialInfoRepository.token?.let {
            if (it.isNotEmpty()) {
                newRequestBuilder.addHeader("X-Baby-Token", it)
            }
        }

        // The Basic credentials come from resources and are added only when this boolean resource
        // is true. NO_WRAP keeps the Base64 output on one line, because a line break would corrupt
        // the header value.
        if (context.resources.getBoolean(R.bool.api_server_basic_auth)) {
            val userName = context.getString(R.string.api_server_basic_auth_user)
            val password = context.getString(R.string.api_server_basic_auth_pass)
            val authToken = "$userName:$password"

            val authToken64 = Base64.encodeToString(authToken.toByteArray(Charset.forName("US-ASCII")), Base64.NO_WRAP)

            newRequestBuilder.addHeader("Authorization", "Basic $authToken64")
        }

        return chain.proceed(newRequestBuilder.build())
    }
}
