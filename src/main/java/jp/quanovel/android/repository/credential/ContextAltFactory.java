/*
 * Provider that builds a new CredentialLocalDataSource on every get(), taking the Context from the
 * wrapped provider at call time; create wraps a provider and newInstance skips the provider
 * entirely.
 */
package jp.quanovel.android.repository.credential;

import android.content.Context;

public final class ContextAltFactory implements javax.inject.Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public ContextAltFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CredentialLocalDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static ContextAltFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ContextAltFactory(contextProvider);
  }

  public static CredentialLocalDataSource newInstance(Context context) {
    return new CredentialLocalDataSource(context);
  }
}
