package jp.quanovel.android.di

import android.content.Context
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyHeaderInterceptor
import jp.quanovel.android.interceptor.BabyRefreshTokenInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Holds the OkHttpClient binding that both Retrofit instances of AppModule share (read through
 * NetworkServiceFactory). The builder sets no ActivityModule, so it is always the default one.
 */
@Module
class ActivityModule {

    @Provides
    @Singleton
    fun provideClient(
            context: Context,
            babyHeaderInterceptor: BabyHeaderInterceptor,
            babyRefreshTokenInterceptor: BabyRefreshTokenInterceptor,
            httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // The same timeouts as the refresh client in BabyRefreshTokenInterceptor, which in turn
        // leaves out the refresh interceptor.
        return OkHttpClient.Builder()
                .connectTimeout(context.resources.getInteger(R.integer.http_connect_timeout_sec).toLong(), TimeUnit.SECONDS)
                .readTimeout(context.resources.getInteger(R.integer.http_read_timeout_sec).toLong(), TimeUnit.SECONDS)
                .writeTimeout(context.resources.getInteger(R.integer.http_write_timeout_sec).toLong(), TimeUnit.SECONDS)
                .addInterceptor(babyHeaderInterceptor)
                .addInterceptor(babyRefreshTokenInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build()
    }
}
