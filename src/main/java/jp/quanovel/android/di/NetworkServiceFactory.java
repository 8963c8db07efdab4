/*
 * Gathers a Context and three interceptors from separate providers on every get() and passes them
 * to the ActivityModule, which assembles the OkHttpClient. Nothing is cached, so each call
 * resolves all four providers again. The static create and provideNetworkService let callers build
 * the client without holding a factory.
 */
package jp.quanovel.android.di;

import android.content.Context;

import jp.quanovel.android.interceptor.BabyHeaderInterceptor;
import jp.quanovel.android.interceptor.BabyRefreshTokenInterceptor;

/**
 * Unlike the AppModule factories, this one takes an ActivityModule, and the OkHttpClient it yields comes
 * from that module's provideClient.
 */
public final class NetworkServiceFactory implements javax.inject.Provider {
  private final ActivityModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Header interceptor, passed to provideClient as its second argument.
   */
  private final javax.inject.Provider<BabyHeaderInterceptor> provider;

  /**
   * Refresh-token interceptor, passed as the third argument.
   */
  private final javax.inject.Provider<BabyRefreshTokenInterceptor> provider2;

  /**
   * Logging interceptor from the OkHttp logging library, passed last.
   */
  private final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> provider3;

  public NetworkServiceFactory(ActivityModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BabyHeaderInterceptor> provider,
      javax.inject.Provider<BabyRefreshTokenInterceptor> provider2, javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> provider3) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // Arguments are evaluated left to right: Context, header, refresh-token, then logging
    // interceptor. An exception from an earlier provider skips the later ones.
    return provideNetworkService(module, contextProvider.get(), provider.get(), provider2.get(), provider3.get());
  }

  public static NetworkServiceFactory create(ActivityModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<BabyHeaderInterceptor> provider,
      javax.inject.Provider<BabyRefreshTokenInterceptor> provider2, javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> provider3) {
    return new NetworkServiceFactory(module, contextProvider, provider, provider2, provider3);
  }

  public static okhttp3.OkHttpClient provideNetworkService(ActivityModule instance, Context context,
      BabyHeaderInterceptor interceptor, BabyRefreshTokenInterceptor interceptor2,
      okhttp3.logging.HttpLoggingInterceptor interceptor3) {
    // The interceptors reach provideClient in the same order they were gathered;
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideClient(context, interceptor, interceptor2, interceptor3));
  }
}
