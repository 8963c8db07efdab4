/*
 * Supplies a RemoteDeviceTokenDataSource built from a BabyServicePair that is taken from the
 * injected provider. create and the public constructor are the same. newInstance lets a caller
 * build one straight from an existing pair, without a provider.
 */
package jp.quanovel.android.factory.repository;

import jp.quanovel.android.interceptor.BabyServicePair;

public final class RepositoryFactory implements javax.inject.Provider<RemoteDeviceTokenDataSource> {
  private final javax.inject.Provider<BabyServicePair> sourceProvider;

  public RepositoryFactory(javax.inject.Provider<BabyServicePair> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static RepositoryFactory create(javax.inject.Provider<BabyServicePair> sourceProvider) {
    return new RepositoryFactory(sourceProvider);
  }

  public static RemoteDeviceTokenDataSource newInstance(BabyServicePair babyServicePair) {
    return new RemoteDeviceTokenDataSource(babyServicePair);
  }

  @Override
  public RemoteDeviceTokenDataSource get() {
    // A new data source is constructed on every get(), from whatever pair the provider returns at
    // that moment.
    return newInstance(sourceProvider.get());
  }
}
