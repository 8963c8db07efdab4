/*
 * Builds a TokenRepository by passing a CredentialLocalDataSource, taken from the injected
 * provider, to AppModule.provideCredentialInfoRepository; the static create and provide methods
 * mirror the constructor and get().
 */
package jp.quanovel.android.di;

import jp.quanovel.android.data.repository.TokenRepository;
import jp.quanovel.android.repository.credential.CredentialLocalDataSource;

public final class AuthRepositoryFactory implements javax.inject.Provider {
  private final AppModule module;

  private final javax.inject.Provider<CredentialLocalDataSource> provider;

  public AuthRepositoryFactory(AppModule module, javax.inject.Provider<CredentialLocalDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TokenRepository get() {
    // The data source is pulled from the provider on every call, and nothing is cached here, so
    // repeated instances depend only on that provider.
    return provideAuthRepository(module, provider.get());
  }

  public static AuthRepositoryFactory create(AppModule module,
      javax.inject.Provider<CredentialLocalDataSource> provider) {
    return new AuthRepositoryFactory(module, provider);
  }

  public static TokenRepository provideAuthRepository(AppModule instance,
      CredentialLocalDataSource localDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCredentialInfoRepository(localDataSource));
  }
}
