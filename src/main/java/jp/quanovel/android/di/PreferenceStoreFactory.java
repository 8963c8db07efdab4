/*
 * Hands the Retrofit instance to AppModule.provideBabyService and returns the QuanoVelApi it
 * yields; get() delegates to the static providePreferenceStore, so both entry points run the same
 * code.
 */
package jp.quanovel.android.di;

import jp.quanovel.android.data.api.QuanoVelApi;

/**
 * Supplies the QuanoVelApi that provideBabyService builds from the Retrofit instance.
 */
public final class PreferenceStoreFactory implements javax.inject.Provider {
  private final AppModule module;

  private final javax.inject.Provider<retrofit2.Retrofit> provider;

  public PreferenceStoreFactory(AppModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public QuanoVelApi get() {
    // The Retrofit provider is read on every call.
    return providePreferenceStore(module, provider.get());
  }

  public static PreferenceStoreFactory create(AppModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
    return new PreferenceStoreFactory(module, provider);
  }

  public static QuanoVelApi providePreferenceStore(AppModule instance, retrofit2.Retrofit config) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null QuanoVelApi.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBabyService(config));
  }
}
