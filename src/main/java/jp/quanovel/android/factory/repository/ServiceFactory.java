/*
 * Supplies a DeviceTokenRepository built on a RemoteDeviceTokenDataSource. RepositoryFactory
 * implements the provider type this class needs, so the two can form a chain: a BabyServicePair
 * becomes a data source, and the data source becomes a repository, with each step resolved only
 * when get() is called.
 */
package jp.quanovel.android.factory.repository;

public final class ServiceFactory implements javax.inject.Provider<DeviceTokenRepository> {
  private final javax.inject.Provider<RemoteDeviceTokenDataSource> repositoryProvider;

  public ServiceFactory(javax.inject.Provider<RemoteDeviceTokenDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ServiceFactory create(javax.inject.Provider<RemoteDeviceTokenDataSource> repositoryProvider) {
    return new ServiceFactory(repositoryProvider);
  }

  public static DeviceTokenRepository newInstance(RemoteDeviceTokenDataSource remoteRepository) {
    return new DeviceTokenRepository(remoteRepository);
  }

  @Override
  public DeviceTokenRepository get() {
    // The data source is resolved here, at call time, so each repository gets whatever instance
    // the provider returns right then.
    return newInstance(repositoryProvider.get());
  }
}
