/*
 * Provider that constructs a fresh SharingLocalDataSource on every get(), passing the Context its
 * wrapped provider returns at that call; the static newInstance does the same construction from a
 * Context supplied directly.
 */
package jp.quanovel.android.repository.sharing;

import android.content.Context;

public final class ContextProviderFactory implements javax.inject.Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public ContextProviderFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharingLocalDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static ContextProviderFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ContextProviderFactory(contextProvider);
  }

  public static SharingLocalDataSource newInstance(Context context) {
    return new SharingLocalDataSource(context);
  }
}
