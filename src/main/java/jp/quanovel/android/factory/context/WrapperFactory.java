package jp.quanovel.android.factory.context;

public final class WrapperFactory implements f.a.a<LocalDataSourceAdapter> {
  private final f.a.a<LocalDataSource> delegateProvider;

  public WrapperFactory(f.a.a<LocalDataSource> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static WrapperFactory create(f.a.a<LocalDataSource> delegateProvider) {
    return new WrapperFactory(delegateProvider);
  }

  public static LocalDataSourceAdapter newInstance(LocalDataSource delegate) {
    return new LocalDataSourceAdapter(delegate);
  }

  @Override
  public LocalDataSourceAdapter get() {
    return newInstance(delegateProvider.get());
  }
}
