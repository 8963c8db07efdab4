/*
 * Collects five dependencies from separate providers on every get() and passes them to AppModule
 * in a fixed order. Two of them match types built elsewhere in this package: TokenRepository comes
 * from AuthRepositoryFactory and SettingsRepository from ReminderRepositoryFactory. The static
 * create and provideUseCase mirror the constructor and get() so code without a factory instance
 * follows the same path.
 */
package jp.quanovel.android.di;

import jp.quanovel.android.data.repository.RefreshRepository;
import jp.quanovel.android.data.repository.SettingsRepository;
import jp.quanovel.android.data.repository.TokenRepository;
import jp.quanovel.android.di.deviceid.DeviceIdRepository;
import jp.quanovel.android.factory.repository.DeviceTokenRepository;

/**
 * Supplies the RefreshRepository that provideFirebaseTokenManager builds from the token,
 * device-token, device-id and settings repositories and a CompositeDisposable instance.
 */
public final class UseCaseFactory implements javax.inject.Provider {
  private final AppModule module;

  /**
   * Token repository, first argument to the module.
   */
  private final javax.inject.Provider<TokenRepository> provider;

  /**
   * Device-token repository, second argument.
   */
  private final javax.inject.Provider<DeviceTokenRepository> provider2;

  /**
   * Device-id repository, third argument.
   */
  private final javax.inject.Provider<DeviceIdRepository> provider3;

  /**
   * Settings repository, fourth argument.
   */
  private final javax.inject.Provider<SettingsRepository> provider4;

  /**
   * RxJava CompositeDisposable, last argument; this factory only passes it through.
   */
  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> provider5;

  public UseCaseFactory(AppModule module, javax.inject.Provider<TokenRepository> provider,
      javax.inject.Provider<DeviceTokenRepository> provider2, javax.inject.Provider<DeviceIdRepository> provider3,
      javax.inject.Provider<SettingsRepository> provider4,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> provider5) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
  }

  @Override
  public RefreshRepository get() {
    // Providers are queried left to right, from token repository to disposable. An exception from
    // one skips the rest, and no result is cached between calls.
    return provideUseCase(module, provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
  }

  public static UseCaseFactory create(AppModule module, javax.inject.Provider<TokenRepository> provider,
      javax.inject.Provider<DeviceTokenRepository> provider2, javax.inject.Provider<DeviceIdRepository> provider3,
      javax.inject.Provider<SettingsRepository> provider4,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> provider5) {
    return new UseCaseFactory(module, provider, provider2, provider3, provider4, provider5);
  }

  public static RefreshRepository provideUseCase(AppModule instance,
      TokenRepository tokenRepository, DeviceTokenRepository deviceTokenRepository,
      DeviceIdRepository deviceIdRepository, SettingsRepository settingsRepository,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    // Argument order must match provideFirebaseTokenManager's parameter list;
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFirebaseTokenManager(tokenRepository, deviceTokenRepository, deviceIdRepository, settingsRepository, compositeDisposable));
  }
}
