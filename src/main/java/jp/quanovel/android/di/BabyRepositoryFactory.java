package jp.quanovel.android.di;

import jp.quanovel.android.data.repository.ActionFlagRepository;
import jp.quanovel.android.factory.context.LocalDataSource;

/**
 * Supplies the ActionFlagRepository that provideActionFlagRepository builds from a
 * LocalDataSource.
 */
public final class BabyRepositoryFactory implements f.a.a {
  private final AppModule module;

  private final f.a.a<LocalDataSource> provider;

  public BabyRepositoryFactory(AppModule module, f.a.a<LocalDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ActionFlagRepository get() {
    // The data source is fetched on every call.
    return provideBabyRepository(module, provider.get());
  }

  public static BabyRepositoryFactory create(AppModule module,
      f.a.a<LocalDataSource> provider) {
    return new BabyRepositoryFactory(module, provider);
  }

  public static ActionFlagRepository provideBabyRepository(AppModule instance,
      LocalDataSource localDataSource) {
    return d.a.e_2.d(instance.provideActionFlagRepository(localDataSource));
  }
}
