package jp.quanovel.android.factory.repository;

import jp.quanovel.android.interceptor.BabyServicePair;

public final class RepositoryFactory implements f.a.a<RemoteDeviceTokenDataSource> {
  private final f.a.a<BabyServicePair> sourceProvider;

  public RepositoryFactory(f.a.a<BabyServicePair> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static RepositoryFactory create(f.a.a<BabyServicePair> sourceProvider) {
    return new RepositoryFactory(sourceProvider);
  }

  public static RemoteDeviceTokenDataSource newInstance(BabyServicePair babyServicePair) {
    return new RemoteDeviceTokenDataSource(babyServicePair);
  }

  @Override
  public RemoteDeviceTokenDataSource get() {
    return newInstance(sourceProvider.get());
  }
}
