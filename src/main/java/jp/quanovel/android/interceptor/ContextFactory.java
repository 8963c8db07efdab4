/*
 * Supplies BabyHeaderInterceptor instances: get() resolves the Context and TokenRepository
 * providers on each call and hands both to newInstance, which runs the constructor, while create
 * only stores the providers.
 */
package jp.quanovel.android.interceptor;

import android.content.Context;

import jp.quanovel.android.data.repository.TokenRepository;

public final class ContextFactory implements javax.inject.Provider<BabyHeaderInterceptor> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<TokenRepository> repositoryProvider;

  public ContextFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TokenRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BabyHeaderInterceptor get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static ContextFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TokenRepository> repositoryProvider) {
    return new ContextFactory(contextProvider, repositoryProvider);
  }

  /**
   * Builds the interceptor straight from values that are already resolved, so a caller needs no
   * providers.
   */
  public static BabyHeaderInterceptor newInstance(Context context, TokenRepository repository) {
    return new BabyHeaderInterceptor(context, repository);
  }
}
