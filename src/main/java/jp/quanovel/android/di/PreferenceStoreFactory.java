package jp.quanovel.android.di;

import jp.quanovel.android.data.api.QuanoVelApi;

/**
 * Supplies the QuanoVelApi that provideBabyService builds from the l.s instance.
 */
public final class PreferenceStoreFactory implements f.a.a {
  private final AppModule module;

  private final f.a.a<l.s> provider;

  public PreferenceStoreFactory(AppModule module, f.a.a<l.s> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public QuanoVelApi get() {
    // The l.s provider is read on every call.
    return providePreferenceStore(module, provider.get());
  }

  public static PreferenceStoreFactory create(AppModule module, f.a.a<l.s> provider) {
    return new PreferenceStoreFactory(module, provider);
  }

  public static QuanoVelApi providePreferenceStore(AppModule instance, l.s config) {
    return d.a.e_2.d(instance.provideBabyService(config));
  }
}
