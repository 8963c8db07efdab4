package jp.quanovel.android.factory.repository;

public final class ServiceFactory implements f.a.a<DeviceTokenRepository> {
  private final f.a.a<RemoteDeviceTokenDataSource> repositoryProvider;

  public ServiceFactory(f.a.a<RemoteDeviceTokenDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ServiceFactory create(f.a.a<RemoteDeviceTokenDataSource> repositoryProvider) {
    return new ServiceFactory(repositoryProvider);
  }

  public static DeviceTokenRepository newInstance(RemoteDeviceTokenDataSource remoteRepository) {
    return new DeviceTokenRepository(remoteRepository);
  }

  @Override
  public DeviceTokenRepository get() {
    return newInstance(repositoryProvider.get());
  }
}
