/*
 * Builds a DoctorMessageRepository by passing a DoctorMessageRemoteDataSource from the injected
 * provider to AppModule.provideDoctorMessageRepository; get() delegates to the static
 * provideSettingsRepository.
 */
package jp.quanovel.android.di;

import jp.quanovel.android.settings.DoctorMessageRemoteDataSource;
import jp.quanovel.android.settings.DoctorMessageRepository;

public final class SettingsRepositoryFactory implements javax.inject.Provider {
  private final AppModule module;

  private final javax.inject.Provider<DoctorMessageRemoteDataSource> provider;

  public SettingsRepositoryFactory(AppModule module,
      javax.inject.Provider<DoctorMessageRemoteDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DoctorMessageRepository get() {
    // The remote data source is fetched on every call and the repository is not kept, so any reuse
    // depends on that provider.
    return provideSettingsRepository(module, provider.get());
  }

  public static SettingsRepositoryFactory create(AppModule module,
      javax.inject.Provider<DoctorMessageRemoteDataSource> provider) {
    return new SettingsRepositoryFactory(module, provider);
  }

  public static DoctorMessageRepository provideSettingsRepository(AppModule instance,
      DoctorMessageRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDoctorMessageRepository(remoteDataSource));
  }
}
