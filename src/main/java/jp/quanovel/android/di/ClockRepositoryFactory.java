/*
 * Yields a CheckItemRepository by passing an AlreadyReadLocalDataSource from the injected provider
 * to AppModule.provideAlreadyReadAnnouncementsRepository; get() delegates to the static
 * provideClockRepository.
 */
package jp.quanovel.android.di;

import jp.quanovel.android.data.repository.CheckItemRepository;
import jp.quanovel.android.contextrepo.AlreadyReadLocalDataSource;

public final class ClockRepositoryFactory implements javax.inject.Provider {
  private final AppModule module;

  private final javax.inject.Provider<AlreadyReadLocalDataSource> provider;

  public ClockRepositoryFactory(AppModule module,
      javax.inject.Provider<AlreadyReadLocalDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CheckItemRepository get() {
    // Each call asks the provider again; no repository is cached in this factory, so reuse rests
    // on that provider.
    return provideClockRepository(module, provider.get());
  }

  public static ClockRepositoryFactory create(AppModule module,
      javax.inject.Provider<AlreadyReadLocalDataSource> provider) {
    return new ClockRepositoryFactory(module, provider);
  }

  public static CheckItemRepository provideClockRepository(AppModule instance,
      AlreadyReadLocalDataSource localDataSource) {
    // A null from the module is rejected here with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAlreadyReadAnnouncementsRepository(localDataSource));
  }
}
