/*
 * Supplies BabyRefreshTokenInterceptor instances to a dependency-injection graph. Each get() call
 * pulls one value from each of the five held providers and passes them in a fixed order to
 * newInstance, which calls the interceptor's constructor. create only stores the providers, so no
 * dependency is resolved until get() runs.
 */
package jp.quanovel.android.interceptor;

import android.content.Context;

import jp.quanovel.android.data.repository.TokenRepository;

public final class CompositeFactory implements javax.inject.Provider<BabyRefreshTokenInterceptor> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<BabyHeaderInterceptor> modelProvider;

  /**
   * Supplies the HttpLoggingInterceptor that newInstance receives third, as its clock argument.
   */
  private final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> clockProvider;

  private final javax.inject.Provider<com.google.gson.Gson> settingsProvider;

  private final javax.inject.Provider<TokenRepository> repositoryProvider;

  public CompositeFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BabyHeaderInterceptor> modelProvider, javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> clockProvider,
      javax.inject.Provider<com.google.gson.Gson> settingsProvider, javax.inject.Provider<TokenRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.modelProvider = modelProvider;
    this.clockProvider = clockProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BabyRefreshTokenInterceptor get() {
    // All five providers are resolved again on every call, left to right; whether the results are
    // fresh or shared objects is up to the providers passed in.
    return newInstance(contextProvider.get(), modelProvider.get(), clockProvider.get(), settingsProvider.get(), repositoryProvider.get());
  }

  public static CompositeFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BabyHeaderInterceptor> modelProvider, javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> clockProvider,
      javax.inject.Provider<com.google.gson.Gson> settingsProvider, javax.inject.Provider<TokenRepository> repositoryProvider) {
    return new CompositeFactory(contextProvider, modelProvider, clockProvider, settingsProvider, repositoryProvider);
  }

  /**
   * Argument order must match BabyRefreshTokenInterceptor's constructor: model is the header
   * interceptor and settings is the Gson instance.
   */
  public static BabyRefreshTokenInterceptor newInstance(Context context,
      BabyHeaderInterceptor model, okhttp3.logging.HttpLoggingInterceptor clock, com.google.gson.Gson settings,
      TokenRepository repository) {
    return new BabyRefreshTokenInterceptor(context, model, clock, settings, repository);
  }
}
