/*
 * Provider that wraps a DeviceIdLocalDataSource provider and on each get() builds a new
 * DeviceIdRepository around the store it returns; StoreContextFactory yields that store type, so
 * the two can be chained.
 */
package jp.quanovel.android.di.deviceid;

public final class StoreFactory implements javax.inject.Provider {
  private final javax.inject.Provider<DeviceIdLocalDataSource> storeProvider;

  public StoreFactory(javax.inject.Provider<DeviceIdLocalDataSource> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DeviceIdRepository get() {
    return newInstance(storeProvider.get());
  }

  public static StoreFactory create(javax.inject.Provider<DeviceIdLocalDataSource> storeProvider) {
    return new StoreFactory(storeProvider);
  }

  public static DeviceIdRepository newInstance(DeviceIdLocalDataSource store) {
    return new DeviceIdRepository(store);
  }
}
