package jp.quanovel.android.interceptor;

import android.content.Context;

import jp.quanovel.android.data.repository.TokenRepository;

/**
 * Builds a BabyHeaderInterceptor from a Context and a TokenRepository.
 */
public final class ContextFactory implements f.a.a<BabyHeaderInterceptor> {
  private final f.a.a<Context> contextProvider;

  private final f.a.a<TokenRepository> repositoryProvider;

  public ContextFactory(f.a.a<Context> contextProvider,
      f.a.a<TokenRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BabyHeaderInterceptor get() {
    // Reads both sources on every call, so each get returns a new interceptor rather than a shared
    // one.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static ContextFactory create(f.a.a<Context> contextProvider,
      f.a.a<TokenRepository> repositoryProvider) {
    return new ContextFactory(contextProvider, repositoryProvider);
  }

  public static BabyHeaderInterceptor newInstance(Context context, TokenRepository repository) {
    return new BabyHeaderInterceptor(context, repository);
  }
}
