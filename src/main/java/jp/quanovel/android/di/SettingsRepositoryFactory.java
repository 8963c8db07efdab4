package jp.quanovel.android.di;

import jp.quanovel.android.settings.DoctorMessageRemoteDataSource;
import jp.quanovel.android.settings.DoctorMessageRepository;

/**
 * Supplies the DoctorMessageRepository that provideDoctorMessageRepository builds from its remote
 * data source.
 */
public final class SettingsRepositoryFactory implements f.a.a {
  private final AppModule module;

  private final f.a.a<DoctorMessageRemoteDataSource> provider;

  public SettingsRepositoryFactory(AppModule module,
      f.a.a<DoctorMessageRemoteDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DoctorMessageRepository get() {
    // The data source is fetched on every call, and no instance is kept here.
    return provideSettingsRepository(module, provider.get());
  }

  public static SettingsRepositoryFactory create(AppModule module,
      f.a.a<DoctorMessageRemoteDataSource> provider) {
    return new SettingsRepositoryFactory(module, provider);
  }

  public static DoctorMessageRepository provideSettingsRepository(AppModule instance,
      DoctorMessageRemoteDataSource remoteDataSource) {
    return d.a.e_2.d(instance.provideDoctorMessageRepository(remoteDataSource));
  }
}
