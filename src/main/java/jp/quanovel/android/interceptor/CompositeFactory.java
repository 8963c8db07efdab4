package jp.quanovel.android.interceptor;

import android.content.Context;

import jp.quanovel.android.data.repository.TokenRepository;

/**
 * Builds a BabyRefreshTokenInterceptor from five sources, one of which supplies a
 * BabyHeaderInterceptor.
 */
public final class CompositeFactory implements f.a.a<BabyRefreshTokenInterceptor> {
  private final f.a.a<Context> contextProvider;

  private final f.a.a<BabyHeaderInterceptor> modelProvider;

  private final f.a.a<h.g0.a> clockProvider;

  private final f.a.a<c.d.b.f_2> settingsProvider;

  private final f.a.a<TokenRepository> repositoryProvider;

  public CompositeFactory(f.a.a<Context> contextProvider,
      f.a.a<BabyHeaderInterceptor> modelProvider, f.a.a<h.g0.a> clockProvider,
      f.a.a<c.d.b.f_2> settingsProvider, f.a.a<TokenRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.modelProvider = modelProvider;
    this.clockProvider = clockProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BabyRefreshTokenInterceptor get() {
    // Every get reads all five sources and constructs a new interceptor. The argument order must
    // match the constructor call in newInstance.
    return newInstance(contextProvider.get(), modelProvider.get(), clockProvider.get(), settingsProvider.get(), repositoryProvider.get());
  }

  public static CompositeFactory create(f.a.a<Context> contextProvider,
      f.a.a<BabyHeaderInterceptor> modelProvider, f.a.a<h.g0.a> clockProvider,
      f.a.a<c.d.b.f_2> settingsProvider, f.a.a<TokenRepository> repositoryProvider) {
    return new CompositeFactory(contextProvider, modelProvider, clockProvider, settingsProvider, repositoryProvider);
  }

  /**
   * Parameters pass straight through, in the same order the constructor takes them.
   */
  public static BabyRefreshTokenInterceptor newInstance(Context context,
      BabyHeaderInterceptor model, h.g0.a clock, c.d.b.f_2 settings,
      TokenRepository repository) {
    return new BabyRefreshTokenInterceptor(context, model, clock, settings, repository);
  }
}
