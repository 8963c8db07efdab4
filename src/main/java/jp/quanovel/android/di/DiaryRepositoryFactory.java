/*
 * Builds a RecordSyncRepository from a remote and a local device-transfer data source, each drawn
 * from its own provider, by way of AppModule.provideDeviceTransferCodeRepository. get() and the
 * static provideDiaryRepository share one path, so both enforce the same non-null rule.
 */
package jp.quanovel.android.di;

import jp.quanovel.android.data.repository.RecordSyncRepository;
import jp.quanovel.android.context.DeviceTransferLocalDataSource;
import jp.quanovel.android.context.DeviceTransferRemoteDataSource;

public final class DiaryRepositoryFactory implements javax.inject.Provider {
  private final AppModule module;

  private final javax.inject.Provider<DeviceTransferRemoteDataSource> provider;

  /**
   * Feeds the second argument, so the remote and local sources must stay in this order when passed
   * to the module.
   */
  private final javax.inject.Provider<DeviceTransferLocalDataSource> provider2;

  public DiaryRepositoryFactory(AppModule module,
      javax.inject.Provider<DeviceTransferRemoteDataSource> provider,
      javax.inject.Provider<DeviceTransferLocalDataSource> provider2) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
  }

  @Override
  public RecordSyncRepository get() {
    // Both providers are queried on every call, the remote source before the local one, and
    // nothing is cached here.
    return provideDiaryRepository(module, provider.get(), provider2.get());
  }

  public static DiaryRepositoryFactory create(AppModule module,
      javax.inject.Provider<DeviceTransferRemoteDataSource> provider,
      javax.inject.Provider<DeviceTransferLocalDataSource> provider2) {
    return new DiaryRepositoryFactory(module, provider, provider2);
  }

  public static RecordSyncRepository provideDiaryRepository(AppModule instance,
      DeviceTransferRemoteDataSource remoteDataSource,
      DeviceTransferLocalDataSource localDataSource) {
    // A null from the module is turned into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDeviceTransferCodeRepository(remoteDataSource, localDataSource));
  }
}
