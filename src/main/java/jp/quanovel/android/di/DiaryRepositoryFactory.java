package jp.quanovel.android.di;

import jp.quanovel.android.data.repository.RecordSyncRepository;
import jp.quanovel.android.context.DeviceTransferLocalDataSource;
import jp.quanovel.android.context.DeviceTransferRemoteDataSource;

/**
 * Supplies the RecordSyncRepository that provideDeviceTransferCodeRepository builds from the
 * remote and local device-transfer data sources.
 */
public final class DiaryRepositoryFactory implements f.a.a {
  private final AppModule module;

  private final f.a.a<DeviceTransferRemoteDataSource> provider;

  private final f.a.a<DeviceTransferLocalDataSource> provider2;

  public DiaryRepositoryFactory(AppModule module,
      f.a.a<DeviceTransferRemoteDataSource> provider,
      f.a.a<DeviceTransferLocalDataSource> provider2) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
  }

  @Override
  public RecordSyncRepository get() {
    // Both data sources are pulled from their providers on every call, and nothing is cached here.
    return provideDiaryRepository(module, provider.get(), provider2.get());
  }

  public static DiaryRepositoryFactory create(AppModule module,
      f.a.a<DeviceTransferRemoteDataSource> provider,
      f.a.a<DeviceTransferLocalDataSource> provider2) {
    return new DiaryRepositoryFactory(module, provider, provider2);
  }

  public static RecordSyncRepository provideDiaryRepository(AppModule instance,
      DeviceTransferRemoteDataSource remoteDataSource,
      DeviceTransferLocalDataSource localDataSource) {
    return d.a.e_2.d(instance.provideDeviceTransferCodeRepository(remoteDataSource, localDataSource));
  }
}
