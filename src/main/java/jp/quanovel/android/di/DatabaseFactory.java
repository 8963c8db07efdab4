/*
 * Wires a Context provider and a Retrofit provider into AppModule, resolving both on every get()
 * and keeping no result, then delegating to the static provideDatabase.
 */
package jp.quanovel.android.di;

import android.content.Context;

import jp.quanovel.android.interceptor.BabyErrorResponseMapper;

/**
 * Supplies the BabyErrorResponseMapper that provideConverterBasedService builds from a Context and
 * a Retrofit instance.
 */
public final class DatabaseFactory implements javax.inject.Provider {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<retrofit2.Retrofit> provider;

  public DatabaseFactory(AppModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.provider = provider;
  }

  @Override
  public BabyErrorResponseMapper get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // Retrofit provider, and a failure in the first stops the second from running.
    return provideDatabase(module, contextProvider.get(), provider.get());
  }

  public static DatabaseFactory create(AppModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<retrofit2.Retrofit> provider) {
    return new DatabaseFactory(module, contextProvider, provider);
  }

  public static BabyErrorResponseMapper provideDatabase(AppModule instance, Context context, retrofit2.Retrofit config) {
    // checkNotNullFromProvides throws a NullPointerException if provideConverterBasedService
    // returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConverterBasedService(context, config));
  }
}
