package jp.quanovel.android.di;

import jp.quanovel.android.data.repository.SettingsRepository;
import jp.quanovel.android.service.FirebaseTokenLocalDataSource;

/**
 * Supplies the SettingsRepository that provideFirebaseTokenRepository builds from a
 * FirebaseTokenLocalDataSource.
 */
public final class ReminderRepositoryFactory implements f.a.a {
  private final AppModule module;

  private final f.a.a<FirebaseTokenLocalDataSource> provider;

  public ReminderRepositoryFactory(AppModule module,
      f.a.a<FirebaseTokenLocalDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SettingsRepository get() {
    // The data source is fetched on every call, and no instance is kept here.
    return provideReminderRepository(module, provider.get());
  }

  public static ReminderRepositoryFactory create(AppModule module,
      f.a.a<FirebaseTokenLocalDataSource> provider) {
    return new ReminderRepositoryFactory(module, provider);
  }

  public static SettingsRepository provideReminderRepository(AppModule instance,
      FirebaseTokenLocalDataSource localDataSource) {
    return d.a.e_2.d(instance.provideFirebaseTokenRepository(localDataSource));
  }
}
