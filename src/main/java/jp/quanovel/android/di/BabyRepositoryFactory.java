/*
 * Builds an ActionFlagRepository by passing a LocalDataSource from the injected provider to
 * AppModule.provideActionFlagRepository; get() and the static provideBabyRepository share that one
 * path.
 */
package jp.quanovel.android.di;

import jp.quanovel.android.data.repository.ActionFlagRepository;
import jp.quanovel.android.factory.context.LocalDataSource;

public final class BabyRepositoryFactory implements javax.inject.Provider {
  private final AppModule module;

  private final javax.inject.Provider<LocalDataSource> provider;

  public BabyRepositoryFactory(AppModule module, javax.inject.Provider<LocalDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ActionFlagRepository get() {
    // The provider is asked on every call and the result is not kept, so any reuse of instances
    // comes from that provider.
    return provideBabyRepository(module, provider.get());
  }

  public static BabyRepositoryFactory create(AppModule module,
      javax.inject.Provider<LocalDataSource> provider) {
    return new BabyRepositoryFactory(module, provider);
  }

  public static ActionFlagRepository provideBabyRepository(AppModule instance,
      LocalDataSource localDataSource) {
    // A null from the module becomes a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideActionFlagRepository(localDataSource));
  }
}
