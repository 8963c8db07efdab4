/*
 * Resolves a Context, an OkHttpClient and a Gson from three providers on every get() and passes
 * them to AppModule.provideDefaultRetrofit. Each call resolves all three again, and whether the
 * Retrofit it yields is shared depends on how those providers are set up.
 */
package jp.quanovel.android.di;

import android.content.Context;

/**
 * Supplies the Retrofit built from a Context, an OkHttpClient and a Gson; PreferenceStoreFactory,
 * DatabaseFactory and HttpClientFactory each take a Retrofit provider.
 */
public final class RetrofitFactory implements javax.inject.Provider {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Source of the OkHttpClient; NetworkServiceFactory is one factory in this package that yields
   * that type.
   */
  private final javax.inject.Provider<okhttp3.OkHttpClient> provider;

  /**
   * Source of the Gson; MainSchedulerFactory and SchedulerFactory both yield Gson, so the provider
   * passed here decides which configuration Retrofit uses.
   */
  private final javax.inject.Provider<com.google.gson.Gson> provider2;

  public RetrofitFactory(AppModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<okhttp3.OkHttpClient> provider,
      javax.inject.Provider<com.google.gson.Gson> provider2) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.provider = provider;
    this.provider2 = provider2;
  }

  @Override
  public retrofit2.Retrofit get() {
    // Arguments run left to right: Context, then client, then Gson.
    return provideRetrofit(module, contextProvider.get(), provider.get(), provider2.get());
  }

  public static RetrofitFactory create(AppModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<okhttp3.OkHttpClient> provider, javax.inject.Provider<com.google.gson.Gson> provider2) {
    return new RetrofitFactory(module, contextProvider, provider, provider2);
  }

  public static retrofit2.Retrofit provideRetrofit(AppModule instance, Context context,
      okhttp3.OkHttpClient client, com.google.gson.Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDefaultRetrofit(context, client, gson));
  }
}
