package jp.quanovel.android.di;

import jp.quanovel.android.data.repository.RefreshRepository;
import jp.quanovel.android.data.repository.SettingsRepository;
import jp.quanovel.android.data.repository.TokenRepository;
import jp.quanovel.android.di.deviceid.DeviceIdRepository;
import jp.quanovel.android.factory.repository.DeviceTokenRepository;

/**
 * Supplies the RefreshRepository that provideFirebaseTokenManager builds from the token,
 * device-token, device-id and settings repositories and an e.b.a0.a instance.
 */
public final class UseCaseFactory implements f.a.a {
  private final AppModule module;

  private final f.a.a<TokenRepository> provider;

  private final f.a.a<DeviceTokenRepository> provider2;

  private final f.a.a<DeviceIdRepository> provider3;

  private final f.a.a<SettingsRepository> provider4;

  private final f.a.a<e.b.a0.a> provider5;

  public UseCaseFactory(AppModule module, f.a.a<TokenRepository> provider,
      f.a.a<DeviceTokenRepository> provider2, f.a.a<DeviceIdRepository> provider3,
      f.a.a<SettingsRepository> provider4,
      f.a.a<e.b.a0.a> provider5) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
  }

  @Override
  public RefreshRepository get() {
    // All five providers are read on every get() and nothing is kept here, so whether callers
    // share one RefreshRepository is decided by the module.
    return provideUseCase(module, provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
  }

  public static UseCaseFactory create(AppModule module, f.a.a<TokenRepository> provider,
      f.a.a<DeviceTokenRepository> provider2, f.a.a<DeviceIdRepository> provider3,
      f.a.a<SettingsRepository> provider4,
      f.a.a<e.b.a0.a> provider5) {
    return new UseCaseFactory(module, provider, provider2, provider3, provider4, provider5);
  }

  public static RefreshRepository provideUseCase(AppModule instance,
      TokenRepository tokenRepository, DeviceTokenRepository deviceTokenRepository,
      DeviceIdRepository deviceIdRepository, SettingsRepository settingsRepository,
      e.b.a0.a compositeDisposable) {
    return d.a.e_2.d(instance.provideFirebaseTokenManager(tokenRepository, deviceTokenRepository, deviceIdRepository, settingsRepository, compositeDisposable));
  }
}
