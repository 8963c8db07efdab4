/*
 * Yields a PasswordResetRepository by passing a RemoteAuthDataSource from the injected provider to
 * AppModule.provideDeviceTransferRepository; get() and the static provideChildRepository run the
 * same code.
 */
package jp.quanovel.android.di;

import jp.quanovel.android.data.repository.PasswordResetRepository;
import jp.quanovel.android.session.RemoteAuthDataSource;

public final class ChildRepositoryFactory implements javax.inject.Provider {
  private final AppModule module;

  private final javax.inject.Provider<RemoteAuthDataSource> provider;

  public ChildRepositoryFactory(AppModule module, javax.inject.Provider<RemoteAuthDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PasswordResetRepository get() {
    // The data source is fetched on each call and the repository is not stored, so instance reuse
    // depends on the provider given.
    return provideChildRepository(module, provider.get());
  }

  public static ChildRepositoryFactory create(AppModule module,
      javax.inject.Provider<RemoteAuthDataSource> provider) {
    return new ChildRepositoryFactory(module, provider);
  }

  public static PasswordResetRepository provideChildRepository(AppModule instance,
      RemoteAuthDataSource remoteAuthDataSource) {
    // Throws a NullPointerException when the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDeviceTransferRepository(remoteAuthDataSource));
  }
}
