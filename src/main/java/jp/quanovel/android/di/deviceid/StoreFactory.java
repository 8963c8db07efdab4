package jp.quanovel.android.di.deviceid;

/**
 * Factory for DeviceIdRepository. Each get() builds a new repository, and whether repositories
 * share a store depends only on what storeProvider returns.
 */
public final class StoreFactory implements f.a.a {
  private final f.a.a<DeviceIdLocalDataSource> storeProvider;

  public StoreFactory(f.a.a<DeviceIdLocalDataSource> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DeviceIdRepository get() {
    return newInstance(storeProvider.get());
  }

  public static StoreFactory create(f.a.a<DeviceIdLocalDataSource> storeProvider) {
    return new StoreFactory(storeProvider);
  }

  public static DeviceIdRepository newInstance(DeviceIdLocalDataSource store) {
    return new DeviceIdRepository(store);
  }
}
