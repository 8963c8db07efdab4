package jp.quanovel.android.di;

import jp.quanovel.android.data.repository.PasswordResetRepository;
import jp.quanovel.android.session.RemoteAuthDataSource;

/**
 * Supplies the PasswordResetRepository that provideDeviceTransferRepository builds from a
 * RemoteAuthDataSource.
 */
public final class ChildRepositoryFactory implements f.a.a {
  private final AppModule module;

  private final f.a.a<RemoteAuthDataSource> provider;

  public ChildRepositoryFactory(AppModule module, f.a.a<RemoteAuthDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PasswordResetRepository get() {
    // The data source is fetched on every call, and no instance is kept here.
    return provideChildRepository(module, provider.get());
  }

  public static ChildRepositoryFactory create(AppModule module,
      f.a.a<RemoteAuthDataSource> provider) {
    return new ChildRepositoryFactory(module, provider);
  }

  public static PasswordResetRepository provideChildRepository(AppModule instance,
      RemoteAuthDataSource remoteAuthDataSource) {
    return d.a.e_2.d(instance.provideDeviceTransferRepository(remoteAuthDataSource));
  }
}
