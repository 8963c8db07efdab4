/*
 * Provider that builds a new SharingRemoteDataSource around a BabyServicePair on every get(),
 * pulling that service from the wrapped provider each time; create stores the provider and
 * newInstance constructs from a service given directly.
 */
package jp.quanovel.android.repository.sharing;

import jp.quanovel.android.interceptor.BabyServicePair;

public final class DataSourceFactory implements javax.inject.Provider {
  private final javax.inject.Provider<BabyServicePair> dataProvider;

  public DataSourceFactory(javax.inject.Provider<BabyServicePair> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public SharingRemoteDataSource get() {
    return newInstance(dataProvider.get());
  }

  public static DataSourceFactory create(javax.inject.Provider<BabyServicePair> dataProvider) {
    return new DataSourceFactory(dataProvider);
  }

  public static SharingRemoteDataSource newInstance(BabyServicePair service) {
    return new SharingRemoteDataSource(service);
  }
}
