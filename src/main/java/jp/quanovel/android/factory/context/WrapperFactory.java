/*
 * Wraps a LocalDataSource in a LocalDataSourceAdapter. get() asks the delegate provider for a
 * source and hands it to newInstance, which builds a new adapter on every call. The static create
 * method and the public constructor give the same result.
 */
package jp.quanovel.android.factory.context;

public final class WrapperFactory implements javax.inject.Provider<LocalDataSourceAdapter> {
  private final javax.inject.Provider<LocalDataSource> delegateProvider;

  public WrapperFactory(javax.inject.Provider<LocalDataSource> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static WrapperFactory create(javax.inject.Provider<LocalDataSource> delegateProvider) {
    return new WrapperFactory(delegateProvider);
  }

  public static LocalDataSourceAdapter newInstance(LocalDataSource delegate) {
    return new LocalDataSourceAdapter(delegate);
  }

  @Override
  public LocalDataSourceAdapter get() {
    // The delegate is fetched when get() runs, not in the constructor, so a provider can be wired
    // up before any source has been made.
    return newInstance(delegateProvider.get());
  }
}
