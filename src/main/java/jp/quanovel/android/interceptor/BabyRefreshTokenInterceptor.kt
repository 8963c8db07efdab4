/*
 * Handles HTTP 401 responses by reading the JSON error code from the body. Depending on the code,
 * it retries with a token that another request already refreshed, fetches a new token and retries,
 * or only logs. The refresh goes through a second Retrofit client built in init, which carries the
 * header and logging interceptors but not this one. A lock shared by all instances serializes 401
 * handling. When no retry is returned, the body bytes that were read are put back into a rebuilt
 * response.
 */
package jp.quanovel.android.interceptor

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.data.api.QuanoVelApi
import jp.quanovel.android.request.CredentialRequest
import jp.quanovel.android.data.response.ErrorResponse
import jp.quanovel.android.model.AuthToken
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random

class BabyRefreshTokenInterceptor(
        context: Context,
        babyHeaderInterceptor: BabyHeaderInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        private val gson: Gson,
        private val credentialInfoRepository: TokenRepository,
) : Interceptor {

    private val babyService: QuanoVelApi

    init {
        val dispatcher = Dispatcher()
        // Lets this client run only one request at a time; in this class it is used only for token
        // refreshes.
        dispatcher.maxRequests = 1

        val client = OkHttpClient.Builder()
                .connectTimeout(context.resources.getInteger(R.integer.http_connect_timeout_sec).toLong(), TimeUnit.SECONDS)
                .readTimeout(context.resources.getInteger(R.integer.http_read_timeout_sec).toLong(), TimeUnit.SECONDS)
                .writeTimeout(context.resources.getInteger(R.integer.http_write_timeout_sec).toLong(), TimeUnit.SECONDS)
                .dispatcher(dispatcher)
                .addInterceptor(babyHeaderInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build()

        val retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(context.getString(R.string.api_url))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

        babyService = retrofit.create(QuanoVelApi::class.java)
    }
    /**
     * Only IllegalStateException from Crashlytics is caught, and it is logged locally, so
     * Crashlytics not being set up does not fail the request.
     */
    private fun logToCrashlytics(priority: Int, tag: String, message: String) {
        try{
            FirebaseCrashlytics.getInstance().log("$tag\t$message")
        } catch(e: IllegalStateException){
            Timber.tag("BabyRefreshTokenInterceptor").i("Crashlytics isn't initialized.")
        }
    }

    /**
     * The Disposable returned by subscribe below is not kept, and this suppression covers that.
     */
    @SuppressLint("CheckResult")
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response = chain.proceed(request)

        // Without a body there is nothing to parse, so even a 401 is returned unchanged.
        val body = response.body ?: return response
        // ステータスコードが401（Unauthorized）の場合は、アクセストークンが無効なことによるエラー
        if (response.code == 401) { // ステータスコード401=Unauthorized
            // Declared outside the lock so that bytes read inside it can be restored afterwards;
            // it stays null if reading the body throws.
            var bytes: ByteArray? = null

            // lock lives in the companion object, so every instance and every thread waits its
            // turn here.
            synchronized(lock) {
                try {
                    // bytes() consumes the body; the charset comes from the content type and
                    // defaults to UTF-8.
                    bytes = body.bytes()
                    val stringBody = String(bytes!!, body.contentType()?.charset(StandardCharsets.UTF_8)
                            ?: StandardCharsets.UTF_8)
                    val error = gson.fromJson(stringBody, ErrorResponse::class.java)
                    val errorResponse = error.error
                    // A random number plus the current millis tags each log line of this pass, so
                    // the lines can be matched up.
                    val hash = "${Random.nextInt()}/${System.currentTimeMillis()}"

                    if (errorResponse != null && errorResponse.code == 1003) {
                        Timber.tag("BabyRefreshTokenInterceptor").d("API error 1003. request=\"$request\" requestHash=\"$hash\"")

                        // If the token this request sent differs from the stored one, another
                        // thread refreshed it while this one waited on the lock, so the request is
                        // retried without a refresh.
                        val oldHeaderToken = response.request.header("X-Baby-Token")

                        if (oldHeaderToken != credentialInfoRepository.token) {
                            Timber.tag("BabyRefreshTokenInterceptor").d("The access token has already been updated? Retry access. requestHash=\"$hash\"")
                            return chain.proceed(response.request.newBuilder()
                                    .header("X-Baby-Token", credentialInfoRepository.token!!)
                                    .build())
                        }

                        // アクセストークン更新
                        Timber.tag("BabyRefreshTokenInterceptor").d("Request new access token. requestHash=\"$hash\"")
                        // Set in doFinally, which runs after both success and error, so the wait
                        // loop below ends whether or not the refresh worked.
                        val updated = AtomicBoolean(false)
                        babyService.updateCredential(credentialInfoRepository.token!!, CredentialRequest(AuthToken(credentialInfoRepository.name))).subscribeOn(Schedulers.io())
                                .doFinally {
                                    updated.set(true)
                                }
                                .subscribe(
                                        { res ->
                                            if(res.credential == null) {
                                                Timber.tag("BabyRefreshTokenInterceptor").w("Failed to update access token because response is empty. requestHash=\"$hash\"")
                                            } else {
                                                // Only a non-null credential is saved; otherwise the
                                                // old token stays stored and the retry below sends
                                                // it again.
                                                credentialInfoRepository.save(res.credential!!)
                                                Timber.tag("BabyRefreshTokenInterceptor").d("Succeed to updated access token. Retry access. requestHash=\"$hash\"")
                                            }
                                        },
                                        { error ->
                                            Timber.tag("BabyRefreshTokenInterceptor").e(error, "Occurred exception while obtain new access token. requestHash=\"$hash\"")
                                        }
                                )

                        // Busy-waits in 100 ms steps while still holding the lock, so other 401s
                        // queue until the refresh finishes.
                        while (!updated.get()) {
                            Timber.tag("BabyRefreshTokenInterceptor").e("Wait finishing update access token.")
                            Thread.sleep(100)
                        }

                        // The retry result is returned without being checked again; header()
                        // replaces the old token rather than adding a second one.
                        return chain.proceed(response.request.newBuilder()
                                .header("X-Baby-Token", credentialInfoRepository.token!!)
                                .build())
                    } else if (errorResponse != null && errorResponse.code == 1002) {
                        Timber.tag("BabyRefreshTokenInterceptor").d("API error 1002. request=\"$request\" requestHash=\"$hash\"")

                        val oldHeaderToken = response.request.header("X-Baby-Token")
                        val token = credentialInfoRepository.token!!

                        if (oldHeaderToken != null && oldHeaderToken != token) {
                            Timber.tag("BabyRefreshTokenInterceptor").d("The access token has already been updated? Retry access. requestHash=\"$hash\"")
                            return chain.proceed(response.request.newBuilder()
                                    .header("X-Baby-Token", token)
                                    .build())
                        } else {
                            Timber.tag("BabyRefreshTokenInterceptor").w("Unresolved API error 1002. requestHash=\"$hash\"")
                            logToCrashlytics(Log.ERROR, "BabyRefreshTokenInterceptor", "Occurred API error 1002.")
                        }
                    } else if (errorResponse != null && errorResponse.code == 1004) {
                        Timber.tag("BabyRefreshTokenInterceptor").w("API error 1004. request=\"$request\"")
                        logToCrashlytics(Log.ERROR, "BabyRefreshTokenInterceptor", "Occurred API error 1004.")
                    }
                } catch (e: Exception) {
                    Timber.tag("BabyRefreshTokenInterceptor").e(e, "Occurred exception")
                }
            }

            // Reached when nothing was retried; the original body was consumed, so the rebuilt
            // response gets the buffered bytes.
            val newResponseBuilder = response.newBuilder()

            if (bytes != null) {
                newResponseBuilder.body(bytes!!.toResponseBody(body.contentType()))
            }

            return newResponseBuilder.build()
        }

        return response
    }

    companion object {
        private val lock = Any()
    }
}
