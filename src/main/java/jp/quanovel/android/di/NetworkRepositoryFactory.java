/*
 * Builds a ScheduleRepository by passing a TopicLocalDataSource from the injected provider to
 * AppModule.provideAlreadyReadTopicsRepository; get() delegates to the static
 * provideNetworkRepository.
 */
package jp.quanovel.android.di;

import jp.quanovel.android.data.repository.ScheduleRepository;
import jp.quanovel.android.bound.TopicLocalDataSource;

public final class NetworkRepositoryFactory implements javax.inject.Provider {
  private final AppModule module;

  private final javax.inject.Provider<TopicLocalDataSource> provider;

  public NetworkRepositoryFactory(AppModule module, javax.inject.Provider<TopicLocalDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ScheduleRepository get() {
    // The provider is asked on each call and no repository is stored, so reuse of instances
    // depends on that provider.
    return provideNetworkRepository(module, provider.get());
  }

  public static NetworkRepositoryFactory create(AppModule module,
      javax.inject.Provider<TopicLocalDataSource> provider) {
    return new NetworkRepositoryFactory(module, provider);
  }

  public static ScheduleRepository provideNetworkRepository(AppModule instance,
      TopicLocalDataSource localDataSource) {
    // Throws a NullPointerException when the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAlreadyReadTopicsRepository(localDataSource));
  }
}
