/*
 * Resolves a Context and a Retrofit from their providers on every get() and hands them to
 * AppModule, keeping nothing between calls. The static create and provideHttpClient mirror the
 * constructor and get() for callers without an instance.
 */
package jp.quanovel.android.di;

import android.content.Context;

import jp.quanovel.android.data.response.ErrorResponse;

/**
 * Supplies the converter typed Converter<ResponseBody, ErrorResponse> that
 * AppModule.provideResponseBodyConverter builds.
 */
public final class HttpClientFactory implements javax.inject.Provider {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<retrofit2.Retrofit> configProvider;

  public HttpClientFactory(AppModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<retrofit2.Retrofit> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public retrofit2.Converter<okhttp3.ResponseBody, ErrorResponse> get() {
    // Arguments run left to right, so the Context provider is called before the Retrofit provider;
    // an exception from either stops the converter from being built.
    return provideHttpClient(module, contextProvider.get(), configProvider.get());
  }

  public static HttpClientFactory create(AppModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<retrofit2.Retrofit> configProvider) {
    return new HttpClientFactory(module, contextProvider, configProvider);
  }

  public static retrofit2.Converter<okhttp3.ResponseBody, ErrorResponse> provideHttpClient(AppModule instance, Context context,
      retrofit2.Retrofit config) {
    // checkNotNullFromProvides throws a NullPointerException if provideResponseBodyConverter
    // returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideResponseBodyConverter(context, config));
  }
}
