/*
 * Builds a SettingsRepository by passing a FirebaseTokenLocalDataSource from the injected provider
 * to AppModule.provideFirebaseTokenRepository. UseCaseFactory takes a SettingsRepository provider
 * as one of its inputs.
 */
package jp.quanovel.android.di;

import jp.quanovel.android.data.repository.SettingsRepository;
import jp.quanovel.android.service.FirebaseTokenLocalDataSource;

public final class ReminderRepositoryFactory implements javax.inject.Provider {
  private final AppModule module;

  private final javax.inject.Provider<FirebaseTokenLocalDataSource> provider;

  public ReminderRepositoryFactory(AppModule module,
      javax.inject.Provider<FirebaseTokenLocalDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SettingsRepository get() {
    // The provider is queried on every call and the repository is not cached here.
    return provideReminderRepository(module, provider.get());
  }

  public static ReminderRepositoryFactory create(AppModule module,
      javax.inject.Provider<FirebaseTokenLocalDataSource> provider) {
    return new ReminderRepositoryFactory(module, provider);
  }

  public static SettingsRepository provideReminderRepository(AppModule instance,
      FirebaseTokenLocalDataSource localDataSource) {
    // A null from the module is turned into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFirebaseTokenRepository(localDataSource));
  }
}
