/*
 * Provider that builds a new ScreenPrefsDataSource on each get() call, taking the Context from the
 * wrapped provider at that moment; create and newInstance are static shortcuts to the same
 * construction.
 */
package jp.quanovel.android.di.context;

import android.content.Context;

public final class ContextFactory implements javax.inject.Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public ContextFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenPrefsDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static ScreenPrefsDataSource newInstance(Context context) {
    return new ScreenPrefsDataSource(context);
  }
}
