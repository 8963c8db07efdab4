/*
 * Builds a LocalDataSource from a Context provider. get() pulls a Context from the provider on
 * each call and passes it to newInstance, so each call constructs a new LocalDataSource.
 * newInstance can also be called directly with a Context, without any provider.
 */
package jp.quanovel.android.factory.context;

import android.content.Context;

public final class ContextFactory implements javax.inject.Provider<LocalDataSource> {
  private final javax.inject.Provider<Context> contextProvider;

  public ContextFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static LocalDataSource newInstance(Context context) {
    return new LocalDataSource(context);
  }

  @Override
  public LocalDataSource get() {
    return newInstance(contextProvider.get());
  }
}
